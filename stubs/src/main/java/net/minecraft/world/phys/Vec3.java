// Stand-in for Minecraft 1.18.1: an immutable 3D vector (positions, ray ends).
package net.minecraft.world.phys;

import net.minecraft.core.Position;

/**
 * Immutable vector with only add, subtract, scale and squared-length operations; Minecraft's Vec3
 * also offers ZERO, length, normalize, dot and cross, which are absent here.
 */
public class Vec3 implements Position {
    /** x */
    public final double f_82479_;
    /** y */
    public final double f_82480_;
    /** z */
    public final double f_82481_;

    public Vec3(double x, double y, double z) {
        this.f_82479_ = x;
        this.f_82480_ = y;
        this.f_82481_ = z;
    }

    /** add */
    public Vec3 m_82520_(double x, double y, double z) {
        return new Vec3(this.f_82479_ + x, this.f_82480_ + y, this.f_82481_ + z);
    }

    /** add */
    public Vec3 m_82549_(Vec3 other) {
        return this.m_82520_(other.f_82479_, other.f_82480_, other.f_82481_);
    }

    /** subtract */
    public Vec3 m_82546_(Vec3 other) {
        return this.m_82520_(-other.f_82479_, -other.f_82480_, -other.f_82481_);
    }

    /** scale */
    public Vec3 m_82490_(double factor) {
        return new Vec3(this.f_82479_ * factor, this.f_82480_ * factor, this.f_82481_ * factor);
    }

    /** lengthSqr */
    public double m_82556_() {
        return this.f_82479_ * this.f_82479_ + this.f_82480_ * this.f_82480_ + this.f_82481_ * this.f_82481_;
    }

    /** distanceToSqr */
    public double m_82557_(Vec3 other) {
        return this.m_82546_(other).m_82556_();
    }

    @Override
    public double m_7096_() {
        return this.f_82479_;
    }

    @Override
    public double m_7098_() {
        return this.f_82480_;
    }

    @Override
    public double m_7094_() {
        return this.f_82481_;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof Vec3 v
                && Double.compare(v.f_82479_, this.f_82479_) == 0
                && Double.compare(v.f_82480_, this.f_82480_) == 0
                && Double.compare(v.f_82481_, this.f_82481_) == 0;
    }

    @Override
    public int hashCode() {
        return (Double.hashCode(this.f_82479_) * 31 + Double.hashCode(this.f_82480_)) * 31 + Double.hashCode(this.f_82481_);
    }
}
