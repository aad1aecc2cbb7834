// Stand-in for Minecraft 1.18.1: the biome check among a placed feature's modifiers, as the mod lists it.
package net.minecraft.world.level.levelgen.placement;

public class BiomeFilter extends PlacementFilter {
    private static final BiomeFilter INSTANCE = new BiomeFilter();

    /** biome */
    public static BiomeFilter m_191561_() {
        return INSTANCE;
    }
}
