// Stand-in for Minecraft 1.18.1: a point with double coordinates (Vec3 is one).
package net.minecraft.core;

public interface Position {
    /** x */
    double m_7096_();

    /** y */
    double m_7098_();

    /** z */
    double m_7094_();
}
