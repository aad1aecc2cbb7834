// Stand-in for Minecraft 1.18.1: what placement modifiers see: the level, its generation range, the feature being placed.
package net.minecraft.world.level.levelgen.placement;

import java.util.Optional;

import net.minecraft.world.level.WorldGenLevel;

public class PlacementContext {
    private final WorldGenLevel level;
    private final int minGenY;
    private final int genDepth;
    private final Optional<PlacedFeature> topFeature;

    public PlacementContext(WorldGenLevel level, int minGenY, int genDepth, Optional<PlacedFeature> topFeature) {
        this.level = level;
        this.minGenY = minGenY;
        this.genDepth = genDepth;
        this.topFeature = topFeature;
    }

    public WorldGenLevel getLevel() {
        return this.level;
    }

    /** Lowest y that is generated. */
    public int getMinGenY() {
        return this.minGenY;
    }

    /** Number of generated layers above getMinGenY(). */
    public int getGenDepth() {
        return this.genDepth;
    }

    /** The placed feature being generated, for the biome check. */
    public Optional<PlacedFeature> topFeature() {
        return this.topFeature;
    }
}
