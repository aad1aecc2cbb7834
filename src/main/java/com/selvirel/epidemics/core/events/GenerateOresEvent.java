/*
 * Adds the mod's placed features to each biome's underground ore step as the biome loads, choosing
 * the lists by biome category.
 */
package com.selvirel.epidemics.core.events;

import com.selvirel.epidemics.core.world.EpidemicsFeatures;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "epidemics", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class GenerateOresEvent
{
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void biomeLoading(BiomeLoadingEvent e)
    {

        // getFeatures returns the biome's own list, so adding to it changes generation. HIGHEST
        // priority runs this before lower-priority handlers see the list.
        List<Supplier<PlacedFeature>> base = e.getGeneration().getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES);

        // Arrow cases do not fall through, so exactly one of the three lists is added. Ocean
        // biomes land in default and get the overworld ores.
        switch (e.getCategory())
        {
            // Each feature is wrapped in a supplier that returns the captured instance.
            case NETHER -> EpidemicsFeatures.NETHER_ORES.forEach(ore -> base.add((() -> ore)));
            case THEEND -> EpidemicsFeatures.END_ORES.forEach(ore -> base.add((() -> ore)));
            default -> EpidemicsFeatures.OVERWORLD_ORES.forEach(ore -> base.add((() -> ore)));
        }

        // Ocean Features
        if (e.getCategory() == Biome.BiomeCategory.OCEAN)
            EpidemicsFeatures.OCEAN_FEATURES.forEach(ore -> base.add((() -> ore)));

        // For example, a snowy ocean gets the overworld ores plus OCEAN_FEATURES, while a rainy
        // ocean also gets NO_COLD_OCEAN_FEATURES.
        if (e.getCategory() == Biome.BiomeCategory.OCEAN && e.getClimate().f_47680_ != Biome.Precipitation.SNOW)
            EpidemicsFeatures.NO_COLD_OCEAN_FEATURES.forEach(ore -> base.add((() -> ore)));

    }
}
