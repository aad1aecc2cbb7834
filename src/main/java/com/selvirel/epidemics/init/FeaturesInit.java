/*
 * Builds ore generation features for the sulfur and salt ore blocks and registers each in the
 * world-generation registry of configured features under the epidemics namespace. The results are
 * kept in static fields that stay null until setup runs, and setup must run after the ore blocks
 * exist because it reads their default states.
 */
package com.selvirel.epidemics.init;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "epidemics", bus = Mod.EventBusSubscriber.Bus.MOD)
public class FeaturesInit {
	
	public static ConfiguredFeature<?, ?> ORE_SULFUR_CONFIG,
										  ORE_SALT_CONFIG; 
	
	public static void setup(final FMLCommonSetupEvent event) {
		
		// Both ores replace base stone in veins of size 9, but the trailing calls differ: sulfur
		// gets a height range of 64 and 10 attempts per chunk, salt 85 and 20.
		ORE_SULFUR_CONFIG = register("ore_sulfur", Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.field_241882_a, BlockInit.SULFUR_ORE.get().func_176223_P(), 9)).func_242733_d(64).func_242728_a().func_242731_b(10));
		ORE_SALT_CONFIG = register("ore_salt", Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.field_241882_a, BlockInit.SALT_ORE.get().func_176223_P(), 9)).func_242733_d(85).func_242728_a().func_242731_b(20));
						
	}
	
	/**
	 * Registers the feature as epidemics:key and returns the same object, so setup can assign the
	 * result directly.
	 */
	private static <FC extends IFeatureConfig> ConfiguredFeature<FC, ?> register(String key, ConfiguredFeature<FC, ?> configuredFeature) {
		return Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("epidemics", key), configuredFeature);
	}
	
}
