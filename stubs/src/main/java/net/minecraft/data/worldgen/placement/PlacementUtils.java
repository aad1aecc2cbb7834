// Stand-in for Minecraft 1.18.1: registers placed features by name (a map here) and holds common placements.
package net.minecraft.data.worldgen.placement;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.placement.HeightmapPlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class PlacementUtils {
    /** Host: the registered placed features, by name. */
    public static final Map<ResourceLocation, PlacedFeature> PLACED_FEATURES = new LinkedHashMap<>();

    /** HEIGHTMAP_TOP_SOLID: onto the highest motion-blocking block (the ocean floor under water). */
    public static final PlacementModifier f_195353_ = HeightmapPlacement.onHeightmap(Heightmap.Types.OCEAN_FLOOR_WG);

    /** register */
    public static PlacedFeature m_195368_(String name, PlacedFeature feature) {
        PLACED_FEATURES.put(new ResourceLocation(name), feature);
        return feature;
    }
}
