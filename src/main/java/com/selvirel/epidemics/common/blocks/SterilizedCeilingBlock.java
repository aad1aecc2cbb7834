/*
 * A horizontally facing ceiling panel that, when used with one particular item, is swapped on the
 * server for the ceiling light block at full stage and consumes that item. Placement faces
 * opposite the direction the player looks nearest to, falling back to north for vertical looks,
 * and rotation turns the facing.
 */
package com.selvirel.epidemics.common.blocks;

import com.selvirel.epidemics.core.init.BlockInit;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;

public class SterilizedCeilingBlock extends Block {
    public SterilizedCeilingBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH));
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult result) {
        ItemStack itemstack = player.m_21120_(hand);
        // Only this one item converts the panel. Any other item returns FAIL.
        if (itemstack.m_41720_() == Items.f_42525_) {
            if (!world.f_46443_) {
                Direction direction = result.m_82434_();
                // Clicking a top or bottom face uses the opposite of the player's horizontal
                // facing. Example: a player facing east clicks the underside, giving west. A side
                // face is used as it is.
                Direction facing = direction.m_122434_() == Direction.Axis.Y ? player.m_6350_().m_122424_() : direction;
                world.m_5594_(null, pos, SoundEvents.f_12088_, SoundSource.BLOCKS, 1.0F, 1.0F);
                // The light starts at LIGHT 3, the brightest stage of the light block.
                world.m_7731_(pos, BlockInit.STERILIZED_CEILING_LIGHT.get().m_49966_().m_61124_(SterilizedCeilingLightBlock.FACING, facing).m_61124_(SterilizedCeilingLightBlock.LIGHT, 3), 11);
                // The item is consumed and the block replaced only on the server, while SUCCESS is
                // returned on both sides.
                itemstack.m_41774_(1);
            }

            return InteractionResult.SUCCESS;
        } else {
            return InteractionResult.FAIL;
        }
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        // Example: a player looking nearest to south gets a panel facing north. Looking nearest
        // straight up or down gives north.
        Direction direction = context.m_7820_().m_122424_();
        if (direction.equals(Direction.UP) || direction.equals(Direction.DOWN)) {
            direction = Direction.NORTH;
        }
        return this.m_49966_().m_61124_(FACING, direction);
    }

    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Only the facing changes on rotation. The block has no other property.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(FACING);
    }

    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
}
