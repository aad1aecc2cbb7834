// Stand-in for Minecraft 1.18.1: heightmap kinds, each saying which block states count as the top of a column.
package net.minecraft.world.level.levelgen;

import java.util.function.Predicate;

import net.minecraft.world.level.block.state.BlockState;

public class Heightmap {
    public enum Types {
        /** The highest block whose material blocks motion (the ocean floor while generating). */
        OCEAN_FLOOR_WG(state -> state.m_60767_().m_76334_());

        private final Predicate<BlockState> isOpaque;

        Types(Predicate<BlockState> isOpaque) {
            this.isOpaque = isOpaque;
        }
    }
}
