// Stand-in for Minecraft 1.18.1: a feature with its configuration; placed(...) adds where and how often.
package net.minecraft.world.level.levelgen.feature;

import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>> {
    /** feature */
    public final F f_65377_;
    /** config */
    public final FC f_65378_;

    public ConfiguredFeature(F feature, FC config) {
        this.f_65377_ = feature;
        this.f_65378_ = config;
    }

    /** placed */
    public PlacedFeature m_190821_(List<PlacementModifier> placement) {
        return new PlacedFeature(() -> this, List.copyOf(placement));
    }

    /** placed */
    public PlacedFeature m_190823_(PlacementModifier... placement) {
        return this.m_190821_(List.of(placement));
    }

    /** Host: places the feature at origin (the game's place(level, chunkGenerator, random, origin)). */
    public boolean place(WorldGenLevel level, Random random, BlockPos origin) {
        return this.f_65377_.m_142674_(new FeaturePlaceContext<>(level, random, origin, this.f_65378_));
    }
}
