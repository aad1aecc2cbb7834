// Stand-in for Minecraft 1.18.1: the placed features a biome generates, one list per decoration step.
package net.minecraft.world.level.biome;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * No carvers here, unlike the game's class.
 */
public class BiomeGenerationSettings {
    /** A biome that generates nothing. */
    public static final BiomeGenerationSettings EMPTY = new BiomeGenerationSettings(List.of());

    private final List<List<Supplier<PlacedFeature>>> features;

    /** features: index = GenerationStep.Decoration ordinal. */
    public BiomeGenerationSettings(List<List<Supplier<PlacedFeature>>> features) {
        this.features = features;
    }

    /** features */
    public List<List<Supplier<PlacedFeature>>> m_47818_() {
        return this.features;
    }
}
