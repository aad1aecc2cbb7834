// Stand-in for Minecraft 1.18.1: a biome's climate, category and the features generated in it.
package net.minecraft.world.level.biome;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;

public class Biome {
    private final Biome.ClimateSettings climateSettings;
    private final Biome.BiomeCategory biomeCategory;
    private final BiomeGenerationSettings generationSettings;

    public Biome(Biome.ClimateSettings climate, Biome.BiomeCategory category, BiomeGenerationSettings generation) {
        this.climateSettings = climate;
        this.biomeCategory = category;
        this.generationSettings = generation;
    }

    /** Host: a biome with the given climate that generates nothing (not passed through BiomeLoadingEvent). */
    public static Biome of(Biome.BiomeCategory category, Biome.Precipitation precipitation, float baseTemperature) {
        return new Biome(new Biome.ClimateSettings(precipitation, baseTemperature), category, BiomeGenerationSettings.EMPTY);
    }

    /**
     * Host: loads a biome as Forge does when the game reads it: fires BiomeLoadingEvent on the FORGE bus with a
     * builder of its (empty) generation settings, and builds the biome from what the listeners left.
     */
    public static Biome load(ResourceLocation name, Biome.ClimateSettings climate, Biome.BiomeCategory category) {
        BiomeGenerationSettingsBuilder generation = new BiomeGenerationSettingsBuilder(BiomeGenerationSettings.EMPTY);
        BiomeLoadingEvent event = new BiomeLoadingEvent(name, climate, category, generation);
        MinecraftForge.EVENT_BUS.post(event);
        return new Biome(event.getClimate(), event.getCategory(), event.getGeneration().build());
    }

    /** getBaseTemperature */
    public float m_47554_() {
        return this.climateSettings.f_47681_;
    }

    /** getGenerationSettings */
    public BiomeGenerationSettings m_47536_() {
        return this.generationSettings;
    }

    /**
     * Four categories only; the game's enum also has NONE, TAIGA, FOREST, DESERT and others.
     */
    public enum BiomeCategory {
        PLAINS, THEEND, OCEAN, NETHER
    }

    public enum Precipitation {
        NONE, RAIN, SNOW
    }

    /**
     * No downfall or temperature modifier, unlike the game's.
     */
    public static class ClimateSettings {
        /** precipitation */
        public final Biome.Precipitation f_47680_;
        /** temperature */
        public final float f_47681_;

        public ClimateSettings(Biome.Precipitation precipitation, float temperature) {
            this.f_47680_ = precipitation;
            this.f_47681_ = temperature;
        }
    }
}
