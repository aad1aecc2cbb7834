// Stand-in for Minecraft 1.18.1: a test on a block state (which blocks an ore may replace, manure rules).
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.Random;

import net.minecraft.world.level.block.state.BlockState;

public abstract class RuleTest {
    /** test */
    public abstract boolean m_7715_(BlockState state, Random random);
}
