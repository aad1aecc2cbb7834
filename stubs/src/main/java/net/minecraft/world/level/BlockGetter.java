// Stand-in for Minecraft 1.18.1: read access to blocks, fluids and block entities, and ray clipping through them.
package net.minecraft.world.level;

import java.util.function.BiFunction;
import java.util.function.Function;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public interface BlockGetter {
    /** getBlockEntity */
    @Nullable
    BlockEntity m_7702_(BlockPos pos);

    /** getBlockState */
    BlockState m_8055_(BlockPos pos);

    /** getFluidState */
    FluidState m_6425_(BlockPos pos);

    /**
     * clip: walks the blocks along the ray and returns the nearest hit on a block shape (as the context picks it)
     * or a fluid it may pick; a miss at the ray's end when nothing is hit.
     */
    default BlockHitResult m_45547_(ClipContext context) {
        return traverseBlocks(context.m_45693_(), context.m_45702_(), context, (ctx, pos) -> {
            BlockState state = this.m_8055_(pos);
            FluidState fluid = this.m_6425_(pos);
            Vec3 from = ctx.m_45693_();
            Vec3 to = ctx.m_45702_();
            // Minecraft keeps this hit's location but takes its face from the block's interaction
            // shape when that shape is hit nearer; this stub always keeps this shape's face.
            BlockHitResult blockHit = ctx.m_45694_(state, this, pos).m_83220_(from, to, pos);
            BlockHitResult fluidHit = ctx.m_45698_(fluid, this, pos).m_83220_(from, to, pos);
            double blockDistance = blockHit == null ? Double.MAX_VALUE : from.m_82557_(blockHit.m_82450_());
            double fluidDistance = fluidHit == null ? Double.MAX_VALUE : from.m_82557_(fluidHit.m_82450_());
            return blockDistance <= fluidDistance ? blockHit : fluidHit;
        }, ctx -> {
            Vec3 back = ctx.m_45693_().m_82546_(ctx.m_45702_());
            return BlockHitResult.m_82426_(ctx.m_45702_(), Direction.m_122372_((float) back.f_82479_, (float) back.f_82480_, (float) back.f_82481_), new BlockPos(ctx.m_45702_()));
        });
    }

    /** traverseBlocks: visits each block the segment passes through, in order, until the visitor returns a result. */
    static <T, C> T traverseBlocks(Vec3 from, Vec3 to, C context, BiFunction<C, BlockPos, T> visitor, Function<C, T> onMiss) {
        if (from.equals(to)) {
            return onMiss.apply(context);
        }
        double endX = to.f_82479_ + -1.0E-7D * (from.f_82479_ - to.f_82479_);
        double endY = to.f_82480_ + -1.0E-7D * (from.f_82480_ - to.f_82480_);
        double endZ = to.f_82481_ + -1.0E-7D * (from.f_82481_ - to.f_82481_);
        double startX = from.f_82479_ + -1.0E-7D * (to.f_82479_ - from.f_82479_);
        double startY = from.f_82480_ + -1.0E-7D * (to.f_82480_ - from.f_82480_);
        double startZ = from.f_82481_ + -1.0E-7D * (to.f_82481_ - from.f_82481_);
        int x = (int) Math.floor(startX);
        int y = (int) Math.floor(startY);
        int z = (int) Math.floor(startZ);
        // Each visited position is a new BlockPos here, while Minecraft passes one mutable
        // position that it moves after each call, so a visitor there must copy it to keep it.
        T hit = visitor.apply(context, new BlockPos(x, y, z));
        if (hit != null) {
            return hit;
        }
        double dx = endX - startX;
        double dy = endY - startY;
        double dz = endZ - startZ;
        int stepX = (int) Math.signum(dx);
        int stepY = (int) Math.signum(dy);
        int stepZ = (int) Math.signum(dz);
        double deltaX = stepX == 0 ? Double.MAX_VALUE : stepX / dx;
        double deltaY = stepY == 0 ? Double.MAX_VALUE : stepY / dy;
        double deltaZ = stepZ == 0 ? Double.MAX_VALUE : stepZ / dz;
        double tX = deltaX * (stepX > 0 ? 1.0D - frac(startX) : frac(startX));
        double tY = deltaY * (stepY > 0 ? 1.0D - frac(startY) : frac(startY));
        double tZ = deltaZ * (stepZ > 0 ? 1.0D - frac(startZ) : frac(startZ));
        while (tX <= 1.0D || tY <= 1.0D || tZ <= 1.0D) {
            if (tX < tY) {
                if (tX < tZ) {
                    x += stepX;
                    tX += deltaX;
                } else {
                    z += stepZ;
                    tZ += deltaZ;
                }
            } else if (tY < tZ) {
                y += stepY;
                tY += deltaY;
            } else {
                z += stepZ;
                tZ += deltaZ;
            }
            hit = visitor.apply(context, new BlockPos(x, y, z));
            if (hit != null) {
                return hit;
            }
        }
        return onMiss.apply(context);
    }

    private static double frac(double value) {
        return value - Math.floor(value);
    }
}
