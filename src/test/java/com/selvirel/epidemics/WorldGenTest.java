/*
 * Checks the mod's world generation and fishing loot through the test host. It covers which placed
 * features biome loading adds for each biome category, where the red_coral configured feature puts
 * blocks in a built pool, and how often fishing yields red coral. Each test calls TestHost.server
 * for a fresh server. Features are found by their registered names in
 * PlacementUtils.PLACED_FEATURES and FeatureUtils.CONFIGURED_FEATURES, so the mod must have
 * registered them while loading.
 */
package com.selvirel.epidemics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selvirel.epidemics.core.init.BlockInit;
import com.selvirel.epidemics.core.init.ItemInit;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biome.BiomeCategory;
import net.minecraft.world.level.biome.Biome.Precipitation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import org.junit.jupiter.api.Test;

class WorldGenTest {

    /**
     * The lists are compared with assertEquals, so the order of names here is the order the
     * features must be added in.
     */
    private static final List<String> LAND = List.of("ore_salt_epidemics", "ore_sulfur_epidemics", "block_sulfur_epidemics");
    private static final List<String> OCEAN = List.of("ore_salt_ocean_top_epidemics", "ore_salt_ocean_bottom_epidemics");

    @Test
    void biomeLoadingAddsTheFeaturesBuiltAtSetupByCategory() {
        TestHost.server();
        assertEquals(LAND, underground("plains", Precipitation.RAIN, 0.8F, BiomeCategory.PLAINS));
        assertEquals(List.of(), underground("nether_wastes", Precipitation.NONE, 2.0F, BiomeCategory.NETHER));
        assertEquals(List.of(), underground("the_end", Precipitation.NONE, 0.5F, BiomeCategory.THEEND));
        // Ocean biomes get the land features first and then the two ocean salt features.
        List<String> warm = new ArrayList<>(LAND);
        warm.addAll(OCEAN);
        assertEquals(warm, underground("frozen_ocean", Precipitation.SNOW, 0.0F, BiomeCategory.OCEAN));
        // Only warm_ocean adds red_coral. It differs from frozen_ocean in name, precipitation and
        // temperature (0.5 against 0.0), all within the same OCEAN category.
        warm.add("red_coral");
        assertEquals(warm, underground("warm_ocean", Precipitation.RAIN, 0.5F, BiomeCategory.OCEAN));
    }

    /** The placed features of the loaded biome by their registered names; all must be in the underground-ores step. */
    private static List<String> underground(String name, Precipitation rain, float temperature, BiomeCategory category) {
        Biome biome = Biome.load(new ResourceLocation(name), new Biome.ClimateSettings(rain, temperature), category);
        List<String> names = new ArrayList<>();
        // One list of suppliers per generation step; the list index is compared with the step
        // ordinal.
        List<List<Supplier<PlacedFeature>>> steps = biome.m_47536_().m_47818_();
        for (int step = 0; step < steps.size(); step++) {
            for (var feature : steps.get(step)) {
                // Every feature found must sit at the UNDERGROUND_ORES index; the biome name in
                // the message shows which biome failed.
                assertEquals(GenerationStep.Decoration.UNDERGROUND_ORES.ordinal(), step, name);
                // Reverse lookup by identity (==) in the registry; orElseThrow fails the test for
                // a feature that was never registered. The key's m_135815_ value is what gets
                // compared with the expected names.
                names.add(PlacementUtils.PLACED_FEATURES.entrySet().stream().filter(e -> e.getValue() == feature.get())
                        .findFirst().orElseThrow().getKey().m_135815_());
            }
        }
        return names;
    }

    @Test
    void redCoralFeaturePlacesCoralOnTheWaterFloorAndNoneOnDryLand() {
        ServerLevel sea = pool(TestHost.server(), true);
        ConfiguredFeature<?, ?> coral = FeatureUtils.CONFIGURED_FEATURES.get(new ResourceLocation("red_coral"));
        // The origin y 63 is above the top water layer at 62; placing must succeed and put 1 to 20
        // coral blocks, each at y 60 (the first layer above the stone at 59) and waterlogged.
        assertTrue(coral.place(sea, new Random(), new BlockPos(0, 63, 0)));
        List<BlockPos> corals = corals(sea);
        assertTrue(!corals.isEmpty() && corals.size() <= 20, corals.toString());
        for (BlockPos pos : corals) {
            assertEquals(60, pos.m_123342_(), "on the floor: " + pos);
            assertTrue(sea.m_8055_(pos).m_61143_(BlockStateProperties.f_61362_), "waterlogged: " + pos);
        }

        // Relies on the fresh server's level not holding the sea pool's coral; with only air over
        // the stone, placing must fail and leave no coral.
        ServerLevel dry = pool(TestHost.server(), false);
        assertFalse(coral.place(dry, new Random(), new BlockPos(0, 63, 0)));
        assertEquals(List.of(), corals(dry));
    }

    /** A stone floor at y 59 over the feature's reach (x, z -7..7), under three blocks of water or of air. */
    private static ServerLevel pool(MinecraftServer server, boolean water) {
        ServerLevel level = server.m_129783_();
        for (int x = -7; x <= 7; x++) {
            for (int z = -7; z <= 7; z++) {
                level.m_7731_(new BlockPos(x, 59, z), Blocks.f_50069_.m_49966_(), 2);
                // The water check sits in the loop condition, so a dry pool gets only the stone
                // floor, while a wet one gets layers 60, 61 and 62.
                for (int y = 60; water && y <= 62; y++) {
                    level.m_7731_(new BlockPos(x, y, z), Blocks.f_49990_.m_49966_(), 2);
                }
            }
        }
        return level;
    }

    private static List<BlockPos> corals(ServerLevel level) {
        List<BlockPos> found = new ArrayList<>();
        // The scan reaches x and z out to 9 and y from 50 to 70, beyond the built pool, so coral
        // placed past its edge would still be counted.
        for (int x = -9; x <= 9; x++) {
            for (int z = -9; z <= 9; z++) {
                for (int y = 50; y <= 70; y++) {
                    BlockState state = level.m_8055_(new BlockPos(x, y, z));
                    if (state.m_60713_(BlockInit.RED_CORAL_BLOCK.get())) {
                        found.add(new BlockPos(x, y, z));
                    }
                }
            }
        }
        return found;
    }

    @Test
    void fishingGivesRedCoralAboutOneCatchInFive() {
        MinecraftServer server = TestHost.server();
        ServerPlayer player = server.login("Angler");
        int catches = 10000;
        for (int i = 0; i < catches; i++) {
            server.fish(player, List.of(new ItemStack(Items.f_42526_)));
        }
        int cod = 0;
        int coral = 0;
        // Every ItemEntity in the player's level is counted, adding stack sizes, so one stack of
        // several items counts as several.
        for (var entity : player.f_19853_.entities) {
            if (entity instanceof ItemEntity item) {
                ItemStack stack = item.m_32055_();
                cod += stack.m_41720_() == Items.f_42526_ ? stack.m_41613_() : 0;
                coral += stack.m_41720_() == ItemInit.RED_CORAL.get() ? stack.m_41613_() : 0;
            }
        }
        // Each catch offers exactly one cod, so the cod total shows red coral is added alongside
        // the catch rather than replacing it.
        assertEquals(catches, cod, "every catch still lands");
        // mean 2000, sd 40: outside 1750..2250 (6.25 sd) has a chance below 1e-9
        assertTrue(coral >= 1750 && coral <= 2250, "red coral from " + catches + " catches: " + coral);
    }
}
