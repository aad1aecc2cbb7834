// Stand-in for Minecraft 1.18.1: a height given absolutely or from the bottom of the world, as a placement keeps it.
package net.minecraft.world.level.levelgen;

public abstract class VerticalAnchor {

    /** absolute */
    public static VerticalAnchor m_158922_(int y) {
        return new VerticalAnchor() {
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
            public String toString() {
                return offset + " above bottom";
            }
        };
    }
}
