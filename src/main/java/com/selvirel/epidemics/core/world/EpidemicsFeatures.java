/*
 * Builds the mod's ore, salt-block, sulfur-block and coral world-generation features and sorts the
 * placed results into public lists grouped by where they belong. registerOres registers each
 * configured feature under a name, wraps it in placement modifiers and registers the placed
 * version. It then appends each placed version to OVERWORLD_ORES, OCEAN_FEATURES or
 * NO_COLD_OCEAN_FEATURES. The lists start empty and are filled only by registerOres, so reading
 * them before that call finds nothing. NETHER_ORES and END_ORES are never filled here.
 */
package com.selvirel.epidemics.core.world;

import com.selvirel.epidemics.core.init.BlockInit;
import com.selvirel.epidemics.core.init.FeaturesInit;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.features.OreFeatures;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.CountConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

public class EpidemicsFeatures {

    public static final List<PlacedFeature> OVERWORLD_ORES = new ArrayList<>();
    public static final List<PlacedFeature> OCEAN_FEATURES = new ArrayList<>();
    public static final List<PlacedFeature> NO_COLD_OCEAN_FEATURES = new ArrayList<>();
    public static final List<PlacedFeature> NETHER_ORES = new ArrayList<>();
    public static final List<PlacedFeature> END_ORES = new ArrayList<>();

    /**
     * Built during static initialization, so loading this class calls BlockInit's get() on the ore
     * blocks, and those blocks must already be available at that point. Each entry pairs a
     * replaceable-block rule with the block state to place there.
     */
    public static final List<OreConfiguration.TargetBlockState> ORE_SALT_TARGET_LIST = List.of(
            OreConfiguration.m_161021_(OreFeatures.f_195072_, BlockInit.SALT_ORE.get().m_49966_()),
            OreConfiguration.m_161021_(OreFeatures.f_195073_, BlockInit.DEEPSLATE_SALT_ORE.get().m_49966_()));

    public static final List<OreConfiguration.TargetBlockState> ORE_SULFUR_TARGET_LIST = List.of(
            OreConfiguration.m_161021_(OreFeatures.f_195072_, BlockInit.SULFUR_ORE.get().m_49966_()),
            OreConfiguration.m_161021_(OreFeatures.f_195073_, BlockInit.DEEPSLATE_SULFUR_ORE.get().m_49966_()));


    public static void registerOres() {

        // The second OreConfiguration argument is the vein size: 20 here, 64 for the ocean salt
        // block, 9 for sulfur ore and 25 for the sulfur block.
        ConfiguredFeature<?, ?> ORE_SALT = FeatureUtils.m_195005_("ore_salt_epidemics", Feature.f_65731_.m_65815_(new OreConfiguration(ORE_SALT_TARGET_LIST, 20)));
        ConfiguredFeature<?, ?> OCEAN_SALT = FeatureUtils.m_195005_("ore_salt_ocean_epidemics", Feature.f_65731_.m_65815_(new OreConfiguration(OreFeatures.f_195072_, BlockInit.SALT_BLOCK.get().m_49966_(), 64)));

        ConfiguredFeature<?, ?> ORE_SULFUR = FeatureUtils.m_195005_("ore_sulfur_epidemics", Feature.f_65731_.m_65815_(new OreConfiguration(ORE_SULFUR_TARGET_LIST, 9)));
        ConfiguredFeature<?, ?> BLOCK_SULFUR_LAVA = FeatureUtils.m_195005_("ore_sulfur_lava_epidemics", Feature.f_65731_.m_65815_(new OreConfiguration(OreFeatures.f_195073_, BlockInit.SULFUR_BLOCK.get().m_49966_(), 25)));


        PlacedFeature PLACED_ORE_SALT = PlacementUtils.m_195368_("ore_salt_epidemics", ORE_SALT.m_190821_(
                commonOrePlacement(4, HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(23), VerticalAnchor.m_158922_(103)))
        ));
        // The same OCEAN_SALT feature is placed twice under two names: 2 attempts with anchors
        // from 5 and 63 here, and 3 attempts with anchors from 29 and 63 below. The two use
        // different HeightRangePlacement methods.
        PlacedFeature PLACED_ORE_SALT_OCEAN_BOTTOM = PlacementUtils.m_195368_("ore_salt_ocean_bottom_epidemics", OCEAN_SALT.m_190821_(
                commonOrePlacement(2, HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(5), VerticalAnchor.m_158922_(63)))
        ));
        PlacedFeature PLACED_ORE_SALT_OCEAN_TOP = PlacementUtils.m_195368_("ore_salt_ocean_top_epidemics", OCEAN_SALT.m_190821_(
                commonOrePlacement(3, HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(29), VerticalAnchor.m_158922_(63)))
        ));

        // Sulfur ore mixes anchor kinds, m_158930_ for -80 and m_158922_ for 16. The sulfur block
        // below uses m_158930_ for both -40 and 40, with 15 attempts.
        PlacedFeature PLACED_ORE_SULFUR = PlacementUtils.m_195368_("ore_sulfur_epidemics", ORE_SULFUR.m_190821_(
                commonOrePlacement(5, HeightRangePlacement.m_191692_(VerticalAnchor.m_158930_(-80), VerticalAnchor.m_158922_(16)))
        ));
        PlacedFeature PLACED_BLOCK_SULFUR = PlacementUtils.m_195368_("block_sulfur_epidemics", BLOCK_SULFUR_LAVA.m_190821_(
                commonOrePlacement(15, HeightRangePlacement.m_191692_(VerticalAnchor.m_158930_(-40), VerticalAnchor.m_158930_(40)))
        ));


        ConfiguredFeature<?, ?> RED_CORAL = FeatureUtils.m_195005_("red_coral", FeaturesInit.RED_CORAL.get().m_65815_(new CountConfiguration(20)));
        // Coral is placed without the ore helpers: a RarityFilter of 16 comes first, then square
        // spread, PlacementUtils.f_195353_ and the biome filter.
        PlacedFeature PLACED_RED_CORAL = PlacementUtils.m_195368_("red_coral", RED_CORAL.m_190823_(RarityFilter.m_191900_(16), InSquarePlacement.m_191715_(), PlacementUtils.f_195353_, BiomeFilter.m_191561_()));


        // Each call appends again, so calling registerOres twice puts every placed feature in its
        // list twice and registers the same names a second time.
        OVERWORLD_ORES.add(PLACED_ORE_SALT);
        OVERWORLD_ORES.add(PLACED_ORE_SULFUR);
        OVERWORLD_ORES.add(PLACED_BLOCK_SULFUR);

        OCEAN_FEATURES.add(PLACED_ORE_SALT_OCEAN_TOP);
        OCEAN_FEATURES.add(PLACED_ORE_SALT_OCEAN_BOTTOM);

        NO_COLD_OCEAN_FEATURES.add(PLACED_RED_CORAL);
    }

    /**
     * Modifiers apply in list order: count, spread within the chunk square, height and biome
     * filter. The returned list is immutable.
     */
    private static List<PlacementModifier> orePlacement(PlacementModifier countPlacement, PlacementModifier heightRange) {
        return List.of(countPlacement, InSquarePlacement.m_191715_(), heightRange, BiomeFilter.m_191561_());
    }

    private static List<PlacementModifier> commonOrePlacement(int count, PlacementModifier heightRange) {
        return orePlacement(CountPlacement.m_191628_(count), heightRange);
    }
}
