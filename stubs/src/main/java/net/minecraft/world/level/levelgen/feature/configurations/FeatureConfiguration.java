// Stand-in for Minecraft 1.18.1: marker for the configuration a feature is placed with.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
}
