// Stand-in for Minecraft 1.18.1: moves a position up or down onto the top of its column, by a heightmap kind.
package net.minecraft.world.level.levelgen.placement;

import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.Heightmap;

public class HeightmapPlacement extends PlacementModifier {
    private final Heightmap.Types heightmap;

    private HeightmapPlacement(Heightmap.Types heightmap) {
        this.heightmap = heightmap;
    }

    public static HeightmapPlacement onHeightmap(Heightmap.Types heightmap) {
        return new HeightmapPlacement(heightmap);
    }

    @Override
    public Stream<BlockPos> getPositions(PlacementContext context, Random random, BlockPos pos) {
        int x = pos.m_123341_();
        int z = pos.m_123343_();
        int y = this.height(context, x, z);
        return y > context.getMinGenY() ? Stream.of(new BlockPos(x, y, z)) : Stream.empty();
    }

    /** One above the highest block of the column that the heightmap counts; the bottom if none does. */
    private int height(PlacementContext context, int x, int z) {
        int bottom = context.getMinGenY();
        for (int y = bottom + context.getGenDepth() - 1; y >= bottom; --y) {
            if (this.heightmap.isOpaque().test(context.getLevel().m_8055_(new BlockPos(x, y, z)))) {
                return y + 1;
            }
        }
        return bottom;
    }
}
