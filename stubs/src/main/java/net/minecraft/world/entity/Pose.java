// Stand-in for Minecraft 1.18.1: the body poses of an entity.
package net.minecraft.world.entity;

public enum Pose {
    STANDING,
    FALL_FLYING,
    SLEEPING,
    SWIMMING,
    SPIN_ATTACK,
    CROUCHING,
    /**
     * Lacks LONG_JUMPING, unlike Minecraft.
     */
    DYING
}
