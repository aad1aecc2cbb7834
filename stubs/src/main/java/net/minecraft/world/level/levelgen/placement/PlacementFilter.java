// Stand-in for Minecraft 1.18.1: a placement modifier that keeps or drops positions.
package net.minecraft.world.level.levelgen.placement;

public abstract class PlacementFilter extends PlacementModifier {
}
