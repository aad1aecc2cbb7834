// Stand-in for Minecraft 1.18.1: the number of attempts per chunk, as a placed feature keeps it.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.IntProvider;

public class CountPlacement extends PlacementModifier {
    private final IntProvider count;

    private CountPlacement(IntProvider count) {
        this.count = count;
    }

    /** of */
    public static CountPlacement m_191628_(int count) {
        return new CountPlacement(ConstantInt.m_146483_(count));
    }
}
