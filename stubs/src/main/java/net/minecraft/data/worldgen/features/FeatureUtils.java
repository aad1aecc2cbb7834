// Stand-in for Minecraft 1.18.1: registers configured features by name (the built-in registry is a map here).
package net.minecraft.data.worldgen.features;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public class FeatureUtils {
    /** Host: the registered configured features, by name. */
    public static final Map<ResourceLocation, ConfiguredFeature<?, ?>> CONFIGURED_FEATURES = new LinkedHashMap<>();

    /** register */
    public static <FC extends FeatureConfiguration> ConfiguredFeature<FC, ?> m_195005_(String name, ConfiguredFeature<FC, ?> feature) {
        CONFIGURED_FEATURES.put(new ResourceLocation(name), feature);
        return feature;
    }
}
