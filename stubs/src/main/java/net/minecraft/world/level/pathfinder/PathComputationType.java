// Stand-in for Minecraft 1.18.1: how a mob wants to move through a block (walking, swimming, flying).
package net.minecraft.world.level.pathfinder;

public enum PathComputationType {
    LAND,
    WATER,
    AIR
}
