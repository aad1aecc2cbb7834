// Stand-in for Minecraft 1.18.1: one step of a placed feature's placement.
package net.minecraft.world.level.levelgen.placement;

public abstract class PlacementModifier {
}
