// Stand-in for Forge 39: a mutable copy of a biome's generation settings that BiomeLoadingEvent listeners add to.
package net.minecraftforge.common.world;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class BiomeGenerationSettingsBuilder {
    private final List<List<Supplier<PlacedFeature>>> features = new ArrayList<>();

    /**
     * Copies only the feature steps. Forge's builder also copies the carvers.
     */
    public BiomeGenerationSettingsBuilder(BiomeGenerationSettings orig) {
        for (List<Supplier<PlacedFeature>> step : orig.m_47818_()) {
            this.features.add(new ArrayList<>(step));
        }
    }

    /** The mutable list of features generated in a step. */
    public List<Supplier<PlacedFeature>> getFeatures(GenerationStep.Decoration stage) {
        while (this.features.size() <= stage.ordinal()) {
            this.features.add(new ArrayList<>());
        }
        return this.features.get(stage.ordinal());
    }

    /** Host (the game's Builder.build): the settings as they stand now. */
    public BiomeGenerationSettings build() {
        List<List<Supplier<PlacedFeature>>> steps = new ArrayList<>();
        for (List<Supplier<PlacedFeature>> step : this.features) {
            steps.add(List.copyOf(step));
        }
        return new BiomeGenerationSettings(List.copyOf(steps));
    }
}
