// Stand-in for Minecraft 1.18.1: one state of a block (its property values); the level stores these.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public class BlockState extends BlockBehaviour.BlockStateBase {
    public BlockState(Block owner, StateDefinition<Block, BlockState> definition, int[] valueIndexes) {
        super(owner, definition, valueIndexes);
    }

    @Override
    protected BlockState m_7160_() {
        return this;
    }
}
