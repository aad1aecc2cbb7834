// Stand-in for Minecraft 1.18.1: sets a position's y to a random height between two anchors (uniform or triangular).
package net.minecraft.world.level.levelgen.placement;

import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.VerticalAnchor;

public class HeightRangePlacement extends PlacementModifier {
    private final VerticalAnchor minInclusive;
    private final VerticalAnchor maxInclusive;
    private final boolean triangle;

    private HeightRangePlacement(VerticalAnchor minInclusive, VerticalAnchor maxInclusive, boolean triangle) {
        this.minInclusive = minInclusive;
        this.maxInclusive = maxInclusive;
        this.triangle = triangle;
    }

    /** uniform */
    public static HeightRangePlacement m_191692_(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) {
        return new HeightRangePlacement(minInclusive, maxInclusive, false);
    }

    /** triangle: heights near the middle of the range are likeliest. */
    public static HeightRangePlacement m_191680_(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) {
        return new HeightRangePlacement(minInclusive, maxInclusive, true);
    }

    @Override
    public Stream<BlockPos> getPositions(PlacementContext context, Random random, BlockPos pos) {
        return Stream.of(new BlockPos(pos.m_123341_(), this.sample(random, context), pos.m_123343_()));
    }

    private int sample(Random random, PlacementContext context) {
        int min = this.minInclusive.resolveY(context);
        int max = this.maxInclusive.resolveY(context);
        if (min > max) {
            return min;
        }
        if (!this.triangle) {
            return between(random, min, max);
        }
        // trapezoid with no plateau: the sum of two uniform halves
        int range = max - min;
        int low = range / 2;
        return min + between(random, 0, range - low) + between(random, 0, low);
    }

    private static int between(Random random, int min, int max) {
        return random.nextInt(max - min + 1) + min;
    }
}
