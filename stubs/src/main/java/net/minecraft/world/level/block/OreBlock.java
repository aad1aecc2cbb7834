// Stand-in for Minecraft 1.18.1: an ore block (a plain block here; experience drops are not simulated).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class OreBlock extends Block {
    public OreBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
