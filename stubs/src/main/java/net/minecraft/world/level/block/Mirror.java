// Stand-in for Minecraft 1.18.1: a mirroring across a vertical plane.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

/**
 * Lacks the game's NONE value.
 */
public enum Mirror {
    LEFT_RIGHT,
    FRONT_BACK;

    /** getRotation: the rotation that mirrors a block facing that direction */
    public Rotation m_54846_(Direction direction) {
        Direction.Axis axis = direction.m_122434_();
        return (this != LEFT_RIGHT || axis != Direction.Axis.Z) && (this != FRONT_BACK || axis != Direction.Axis.X)
                ? Rotation.NONE : Rotation.CLOCKWISE_180;
    }
}
