// Stand-in for Minecraft 1.18.1: a block shape as a union of boxes in block units (0..1); rays can be clipped against it.
package net.minecraft.world.phys.shapes;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class VoxelShape {
    private final List<AABB> boxes;

    VoxelShape(List<AABB> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    /** isEmpty */
    public boolean m_83281_() {
        return this.boxes.isEmpty();
    }

    /** toAabbs: the boxes the shape is made of */
    public List<AABB> m_83299_() {
        return this.boxes;
    }

    /** clip: where the ray from -> to first hits this shape placed at pos, or null */
    @Nullable
    public BlockHitResult m_83220_(Vec3 from, Vec3 to, BlockPos pos) {
        if (this.m_83281_()) {
            return null;
        }
        Vec3 ray = to.m_82546_(from);
        if (ray.m_82556_() < 1.0E-7D) {
            return null;
        }
        Vec3 start = from.m_82549_(ray.m_82490_(0.001D));
        double rx = start.f_82479_ - pos.m_123341_();
        double ry = start.f_82480_ - pos.m_123342_();
        double rz = start.f_82481_ - pos.m_123343_();
        for (AABB box : this.boxes) {
            if (box.m_82393_(rx, ry, rz)) {
                Direction facing = Direction.m_122372_((float) ray.f_82479_, (float) ray.f_82480_, (float) ray.f_82481_).m_122424_();
                return new BlockHitResult(start, facing, pos, true);
            }
        }
        return AABB.m_82342_(this.boxes, from, to, pos);
    }
}
