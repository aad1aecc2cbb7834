// Stand-in for Minecraft 1.18.1: keeps a position only if the biome there lists the feature being placed.
package net.minecraft.world.level.levelgen.placement;

import java.util.Random;

import net.minecraft.core.BlockPos;

public class BiomeFilter extends PlacementFilter {
    private static final BiomeFilter INSTANCE = new BiomeFilter();

    /** biome */
    public static BiomeFilter m_191561_() {
        return INSTANCE;
    }

    @Override
    protected boolean shouldPlace(PlacementContext context, Random random, BlockPos pos) {
        PlacedFeature feature = context.topFeature()
                .orElseThrow(() -> new IllegalStateException("Tried to biome check an unregistered feature"));
        return context.getLevel().m_46857_(pos).m_47536_().hasFeature(feature);
    }
}
