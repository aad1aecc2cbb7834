/*
 * Replaces the block at a given position with one of three manure blocks, chosen by testing that
 * block's state against the matchers declared here. The tests run in a fixed order: the diamond
 * ore tag or single diamond block first, then the pickaxe or axe tags, then the hoe or shovel
 * tags. A block matching several gets the first branch's manure, and a block matching none is left
 * as it is.
 */
package com.selvirel.epidemics.core.events.vitals;

import com.selvirel.epidemics.core.init.BlockInit;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "epidemics", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DefecationEvent
{
    public static final TagMatchTest IS_DIRT = new TagMatchTest(BlockTags.f_144274_);
    public static final TagMatchTest IS_PICKAXE = new TagMatchTest(BlockTags.f_144282_);
    public static final TagMatchTest IS_AXE = new TagMatchTest(BlockTags.f_144280_);
    public static final TagMatchTest IS_HOE = new TagMatchTest(BlockTags.f_144281_);
    public static final TagMatchTest IS_SHOVEL = new TagMatchTest(BlockTags.f_144283_);
    public static final TagMatchTest IS_DIAMOND_ORE = new TagMatchTest(BlockTags.f_144259_);
    public static final BlockMatchTest IS_DIAMOND_BLOCK = new BlockMatchTest(Blocks.f_50090_);
    public static final TagMatchTest NON_REPLACABLE = new TagMatchTest(BlockTags.f_144287_);



    /**
     * Reads the block state from the player's own level, so pos must lie in that level; each test
     * reads the state again rather than once.
     */
    public static void defecateOnBlock(Player entity, BlockPos pos)
    {
        Level world = entity.f_19853_;
        Random rand = new Random();
        // Manure type depends on the tool that mines the block below
        if (IS_DIAMOND_ORE.m_7715_(world.m_8055_(pos), rand)||IS_DIAMOND_BLOCK.m_7715_(world.m_8055_(pos), rand)) {
            // Places the manure block's default state, with flag 2, over whatever was matched.
            world.m_7731_(pos, BlockInit.DIAMOND_MANURE.get().m_49966_(), 2);
        } else if (IS_PICKAXE.m_7715_(world.m_8055_(pos), rand)||IS_AXE.m_7715_(world.m_8055_(pos), rand)) {
            world.m_7731_(pos, BlockInit.HARD_MANURE.get().m_49966_(), 2);
        } else if (IS_HOE.m_7715_(world.m_8055_(pos), rand)||IS_SHOVEL.m_7715_(world.m_8055_(pos), rand)) {
            world.m_7731_(pos, BlockInit.SOFT_MANURE.get().m_49966_(), 2);
        }
    }
}
