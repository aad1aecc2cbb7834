// Stand-in for Forge 39: fired on the FORGE bus when a biome is loaded, so mods can add features to it.
package net.minecraftforge.event.world;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.eventbus.api.Event;

public class BiomeLoadingEvent extends Event {
    private final ResourceLocation name;
    private final Biome.ClimateSettings climate;
    private final Biome.BiomeCategory category;
    private final BiomeGenerationSettingsBuilder gen;

    /**
     * Unlike Forge's, this event carries no spawns, effects or getName, and climate and category
     * cannot be replaced.
     */
    public BiomeLoadingEvent(ResourceLocation name, Biome.ClimateSettings climate, Biome.BiomeCategory category,
                             BiomeGenerationSettingsBuilder gen) {
        this.name = name;
        this.climate = climate;
        this.category = category;
        this.gen = gen;
    }

    public Biome.ClimateSettings getClimate() {
        return this.climate;
    }

    public Biome.BiomeCategory getCategory() {
        return this.category;
    }

    public BiomeGenerationSettingsBuilder getGeneration() {
        return this.gen;
    }
}
