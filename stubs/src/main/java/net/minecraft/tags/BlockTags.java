// Stand-in for Minecraft 1.18.1: the block tags the mod and world generation check, with the vanilla members among the stand-in's blocks.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public final class BlockTags {
    /** DIAMOND_ORES */
    public static final Tag.Named<Block> f_144259_ = new SetTag<>("diamond_ores", Blocks.f_50089_);
    /** STONE_ORE_REPLACEABLES */
    public static final Tag.Named<Block> f_144266_ = new SetTag<>("stone_ore_replaceables", Blocks.f_50069_);
    /** DEEPSLATE_ORE_REPLACEABLES */
    public static final Tag.Named<Block> f_144267_ = new SetTag<>("deepslate_ore_replaceables", Blocks.f_152550_);
    /** DIRT */
    public static final Tag.Named<Block> f_144274_ = new SetTag<>("dirt", Blocks.f_50493_);
    /** MINEABLE_WITH_AXE */
    public static final Tag.Named<Block> f_144280_ = new SetTag<>("mineable/axe", Blocks.f_50705_);
    /** MINEABLE_WITH_HOE */
    public static final Tag.Named<Block> f_144281_ = new SetTag<>("mineable/hoe");
    /** MINEABLE_WITH_PICKAXE */
    public static final Tag.Named<Block> f_144282_ = new SetTag<>("mineable/pickaxe",
            Blocks.f_50069_, Blocks.f_152550_, Blocks.f_50089_, Blocks.f_50090_);
    /** MINEABLE_WITH_SHOVEL */
    public static final Tag.Named<Block> f_144283_ = new SetTag<>("mineable/shovel", Blocks.f_50493_);
    /** FEATURES_CANNOT_REPLACE */
    public static final Tag.Named<Block> f_144287_ = new SetTag<>("features_cannot_replace");

    private BlockTags() {
    }
}
