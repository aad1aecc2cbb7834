// Stand-in for Minecraft 1.18.1: repeats a position a number of times (attempts per chunk).
package net.minecraft.world.level.levelgen.placement;

import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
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

    @Override
    public Stream<BlockPos> getPositions(PlacementContext context, Random random, BlockPos pos) {
        return IntStream.range(0, this.count.m_142270_(random)).mapToObj(i -> pos);
    }
}
