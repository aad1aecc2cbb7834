// Stand-in for Minecraft 1.18.1: a height given absolutely or from the bottom of the world, resolved at placement.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.levelgen.placement.PlacementContext;

public abstract class VerticalAnchor {
    /** The y this anchor stands for in the given generation context. */
    public abstract int resolveY(PlacementContext context);

    /** absolute */
    public static VerticalAnchor m_158922_(int y) {
        return new VerticalAnchor() {
            @Override
            public int resolveY(PlacementContext context) {
                return y;
            }

            @Override
            public String toString() {
                return y + " absolute";
            }
        };
    }

    /** aboveBottom */
    public static VerticalAnchor m_158930_(int offset) {
        return new VerticalAnchor() {
            @Override
            public int resolveY(PlacementContext context) {
                return context.getMinGenY() + offset;
            }

            @Override
            public String toString() {
                return offset + " above bottom";
            }
        };
    }
}
