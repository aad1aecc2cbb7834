// Stand-in for Minecraft 1.18.1: the height range (uniform or triangular) between two anchors, as a placed feature keeps it.
package net.minecraft.world.level.levelgen.placement;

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
}
