// Stand-in for Minecraft 1.18.1: the item of a block; using it on a block places the block (getStateForPlacement, then setBlock).
package net.minecraft.world.item;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    /** The block gets this as its item (Item.byBlock / Block.asItem). */
    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        f_41373_.put(block, this);
    }

    /** getBlock */
    public Block m_40614_() {
        return this.block;
    }

    /** useOn: places the block; an edible block item that places nothing is used like food */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        InteractionResult result = this.m_40576_(new BlockPlaceContext(context));
        if (!result.m_19077_() && this.m_41472_()) {
            InteractionResult used = this.m_7203_(context.m_43725_(), context.m_43723_(), context.m_43724_()).m_19089_();
            return used == InteractionResult.CONSUME ? InteractionResult.CONSUME_PARTIAL : used;
        }
        return result;
    }

    /** place */
    public InteractionResult m_40576_(BlockPlaceContext context) {
        if (!context.m_7059_()) {
            return InteractionResult.FAIL;
        }
        BlockState state = this.m_5965_(context);
        if (state == null) {
            return InteractionResult.FAIL;
        }
        if (!this.m_7429_(context, state)) {
            return InteractionResult.FAIL;
        }
        Level level = context.m_43725_();
        Player player = context.m_43723_();
        ItemStack stack = context.m_43722_();
        // The game also calls setPlacedBy and plays the place sound at this point; this stub does
        // neither.
        if (player == null || !player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    /** getPlacementState: the block's state for this placement, if it can stand there */
    @Nullable
    protected BlockState m_5965_(BlockPlaceContext context) {
        BlockState state = this.block.m_5573_(context);
        return state != null && this.m_40610_(context, state) ? state : null;
    }

    /** canPlace: the state survives at the position */
    protected boolean m_40610_(BlockPlaceContext context, BlockState state) {
        BlockPos pos = context.m_8083_();
        // Only survival is checked here; the game also refuses a spot where an entity obstructs
        // the state's shape.
        return state.m_60710_(context.m_43725_(), pos);
    }

    /** placeBlock: sets the block with flags 11 (update neighbours, send to clients, immediate) */
    protected boolean m_7429_(BlockPlaceContext context, BlockState state) {
        return context.m_43725_().m_7731_(context.m_8083_(), state, 11);
    }
}
