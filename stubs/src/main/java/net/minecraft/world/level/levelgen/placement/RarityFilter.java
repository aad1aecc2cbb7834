// Stand-in for Minecraft 1.18.1: the one-in-n chance of a placed feature, as it keeps it.
package net.minecraft.world.level.levelgen.placement;

public class RarityFilter extends PlacementFilter {
    private final int chance;

    private RarityFilter(int chance) {
        this.chance = chance;
    }

    /** onAverageOnceEvery */
    public static RarityFilter m_191900_(int chance) {
        return new RarityFilter(chance);
    }
}
