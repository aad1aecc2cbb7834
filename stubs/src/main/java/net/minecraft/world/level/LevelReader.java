// Stand-in for Minecraft 1.18.1: a block getter that also knows its side and its biomes.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.biome.Biome;

public interface LevelReader extends BlockGetter {
    /** getBiome */
    Biome m_46857_(BlockPos pos);

    /** isClientSide */
    boolean m_5776_();
}
