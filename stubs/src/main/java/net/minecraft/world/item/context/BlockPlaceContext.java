// Stand-in for Minecraft 1.18.1: a UseOnContext for placing a block: the clicked block if replaceable, else the one beside the clicked face.
package net.minecraft.world.item.context;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos relativePos;
    protected boolean replaceClicked = true;

    public BlockPlaceContext(UseOnContext context) {
        this(context.m_43725_(), context.m_43723_(), context.m_43724_(), context.m_43722_(), context.m_43718_());
    }

    protected BlockPlaceContext(Level level, @Nullable Player player, InteractionHand hand, ItemStack itemStack, BlockHitResult hitResult) {
        super(level, player, hand, itemStack, hitResult);
        this.relativePos = hitResult.m_82425_().m_142300_(hitResult.m_82434_());
        this.replaceClicked = level.m_8055_(hitResult.m_82425_()).m_60629_(this);
    }

    /** getClickedPos: where the block goes */
    @Override
    public BlockPos m_8083_() {
        return this.replaceClicked ? super.m_8083_() : this.relativePos;
    }

    /** canPlace */
    public boolean m_7059_() {
        return this.replaceClicked || this.m_43725_().m_8055_(this.m_8083_()).m_60629_(this);
    }

    /** getNearestLookingDirection: the axis direction closest to the player's line of sight (DOWN without a player) */
    public Direction m_7820_() {
        Player player = this.m_43723_();
        if (player == null) {
            return Direction.DOWN;
        }
        // Minecraft takes sine and cosine from its lookup table (Mth), so at angles near a tie
        // between two axes its pick can differ from this one's.
        float xRot = player.m_146909_() * ((float) Math.PI / 180F);
        float yRot = -player.m_146908_() * ((float) Math.PI / 180F);
        float sinX = (float) Math.sin(xRot);
        float cosX = (float) Math.cos(xRot);
        float sinY = (float) Math.sin(yRot);
        float cosY = (float) Math.cos(yRot);
        boolean east = sinY > 0.0F;
        boolean up = sinX < 0.0F;
        boolean south = cosY > 0.0F;
        float ew = east ? sinY : -sinY;
        float ud = up ? -sinX : sinX;
        float ns = south ? cosY : -cosY;
        float ewScaled = ew * cosX;
        float nsScaled = ns * cosX;
        Direction ewDir = east ? Direction.EAST : Direction.WEST;
        Direction udDir = up ? Direction.UP : Direction.DOWN;
        Direction nsDir = south ? Direction.SOUTH : Direction.NORTH;
        if (ew > ns) {
            return ud > ewScaled ? udDir : ewDir;
        }
        return ud > nsScaled ? udDir : nsDir;
    }
}
