// Stand-in for Minecraft 1.18.1: the vanilla rules for which blocks an overworld ore may replace.
package net.minecraft.data.worldgen.features;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;

public class OreFeatures {
    /** STONE_ORE_REPLACEABLES */
    public static final RuleTest f_195072_ = new TagMatchTest(BlockTags.f_144266_);
    /** DEEPSLATE_ORE_REPLACEABLES */
    public static final RuleTest f_195073_ = new TagMatchTest(BlockTags.f_144267_);
}
