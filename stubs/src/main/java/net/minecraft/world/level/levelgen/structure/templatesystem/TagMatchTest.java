// Stand-in for Minecraft 1.18.1: passes block states whose block is in a tag.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.Random;

import net.minecraft.tags.Tag;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class TagMatchTest extends RuleTest {
    private final Tag<Block> tag;

    public TagMatchTest(Tag<Block> tag) {
        this.tag = tag;
    }

    @Override
    public boolean m_7715_(BlockState state, Random random) {
        return state.m_60620_(this.tag);
    }
}
