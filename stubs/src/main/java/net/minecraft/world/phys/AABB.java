// Stand-in for Minecraft 1.18.1: an axis-aligned box, the pieces block shapes are made of; rays can be clipped against it.
package net.minecraft.world.phys;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class AABB {
    /** minX */
    public final double f_82288_;
    /** minY */
    public final double f_82289_;
    /** minZ */
    public final double f_82290_;
    /** maxX */
    public final double f_82291_;
    /** maxY */
    public final double f_82292_;
    /** maxZ */
    public final double f_82293_;

    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.f_82288_ = Math.min(x1, x2);
        this.f_82289_ = Math.min(y1, y2);
        this.f_82290_ = Math.min(z1, z2);
        this.f_82291_ = Math.max(x1, x2);
        this.f_82292_ = Math.max(y1, y2);
        this.f_82293_ = Math.max(z1, z2);
    }

    /** move: this box shifted by the position */
    public AABB m_82338_(BlockPos pos) {
        return new AABB(this.f_82288_ + pos.m_123341_(), this.f_82289_ + pos.m_123342_(), this.f_82290_ + pos.m_123343_(),
                this.f_82291_ + pos.m_123341_(), this.f_82292_ + pos.m_123342_(), this.f_82293_ + pos.m_123343_());
    }

    /** contains: the point lies strictly inside */
    public boolean m_82393_(double x, double y, double z) {
        return x >= this.f_82288_ && x < this.f_82291_ && y >= this.f_82289_ && y < this.f_82292_ && z >= this.f_82290_ && z < this.f_82293_;
    }

    /**
     * clip: the first hit of the ray from -> to on the boxes (given relative to pos), with the face it entered
     * through; null when the ray misses them all.
     */
    @Nullable
    public static BlockHitResult m_82342_(Iterable<AABB> boxes, Vec3 from, Vec3 to, BlockPos pos) {
        double[] best = {1.0D};
        Direction bestFace = null;
        double dx = to.f_82479_ - from.f_82479_;
        double dy = to.f_82480_ - from.f_82480_;
        double dz = to.f_82481_ - from.f_82481_;
        for (AABB box : boxes) {
            AABB b = box.m_82338_(pos);
            Direction face = clipFace(b, from, dx, dy, dz, best);
            if (face != null) {
                bestFace = face;
            }
        }
        if (bestFace == null) {
            return null;
        }
        double t = best[0];
        return new BlockHitResult(from.m_82520_(dx * t, dy * t, dz * t), bestFace, pos, false);
    }

    /** The face through which the ray enters the box before the best fraction found so far (updated), or null. */
    @Nullable
    private static Direction clipFace(AABB b, Vec3 from, double dx, double dy, double dz, double[] best) {
        Direction face = null;
        if (dx > 1.0E-7D) {
            face = clipPoint(best, face, dx, dy, dz, b.f_82288_, b.f_82289_, b.f_82292_, b.f_82290_, b.f_82293_, Direction.WEST,
                    from.f_82479_, from.f_82480_, from.f_82481_);
        } else if (dx < -1.0E-7D) {
            face = clipPoint(best, face, dx, dy, dz, b.f_82291_, b.f_82289_, b.f_82292_, b.f_82290_, b.f_82293_, Direction.EAST,
                    from.f_82479_, from.f_82480_, from.f_82481_);
        }
        if (dy > 1.0E-7D) {
            face = clipPoint(best, face, dy, dz, dx, b.f_82289_, b.f_82290_, b.f_82293_, b.f_82288_, b.f_82291_, Direction.DOWN,
                    from.f_82480_, from.f_82481_, from.f_82479_);
        } else if (dy < -1.0E-7D) {
            face = clipPoint(best, face, dy, dz, dx, b.f_82292_, b.f_82290_, b.f_82293_, b.f_82288_, b.f_82291_, Direction.UP,
                    from.f_82480_, from.f_82481_, from.f_82479_);
        }
        if (dz > 1.0E-7D) {
            face = clipPoint(best, face, dz, dx, dy, b.f_82290_, b.f_82288_, b.f_82291_, b.f_82289_, b.f_82292_, Direction.NORTH,
                    from.f_82481_, from.f_82479_, from.f_82480_);
        } else if (dz < -1.0E-7D) {
            face = clipPoint(best, face, dz, dx, dy, b.f_82293_, b.f_82288_, b.f_82291_, b.f_82289_, b.f_82292_, Direction.SOUTH,
                    from.f_82481_, from.f_82479_, from.f_82480_);
        }
        return face;
    }

    /** Hit of the ray on one face plane (at coordinate plane on the ray's main axis), inside the face's bounds. */
    @Nullable
    private static Direction clipPoint(double[] best, @Nullable Direction current, double d, double e, double f, double plane,
                                       double minE, double maxE, double minF, double maxF, Direction face,
                                       double start, double startE, double startF) {
        double t = (plane - start) / d;
        double pe = startE + t * e;
        double pf = startF + t * f;
        if (0.0D < t && t < best[0] && minE - 1.0E-7D < pe && pe < maxE + 1.0E-7D && minF - 1.0E-7D < pf && pf < maxF + 1.0E-7D) {
            best[0] = t;
            return face;
        }
        return current;
    }
}
