// Stand-in for Minecraft 1.18.1: data and work attached to one block in a level (its type, position, state, level).
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
    private final BlockEntityType<?> type;
    /** level */
    @Nullable
    protected Level f_58857_;
    /** worldPosition */
    protected final BlockPos f_58858_;
    /** remove */
    protected boolean f_58859_;
    private BlockState blockState;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos;
        this.blockState = state;
    }

    /** setLevel */
    public void m_142339_(Level level) {
        this.f_58857_ = level;
    }

    /** hasLevel */
    public boolean m_58898_() {
        return this.f_58857_ != null;
    }

    /** getBlockPos */
    public BlockPos m_58899_() {
        return this.f_58858_;
    }

    /** getBlockState */
    public BlockState m_58900_() {
        return this.blockState;
    }

    /** setBlockState: the level hands over the block's new state */
    public void m_155250_(BlockState state) {
        this.blockState = state;
    }

    /** getType */
    public BlockEntityType<?> m_58903_() {
        return this.type;
    }

    /** isRemoved */
    public boolean m_58901_() {
        return this.f_58859_;
    }

    /** setRemoved */
    public void m_7651_() {
        // Forge's game method also invalidates the block entity's capabilities; this one only sets
        // the flag.
        this.f_58859_ = true;
    }

    /** clearRemoved */
    public void m_6339_() {
        this.f_58859_ = false;
    }

    /** load: reads the block entity's data; the base has none of its own */
    public void m_142466_(CompoundTag tag) {
    }

    /** save: writes the block entity's position (as the game's metadata x, y, z) and returns the tag */
    public CompoundTag save(CompoundTag tag) {
        tag.m_128405_("x", this.f_58858_.m_123341_());
        tag.m_128405_("y", this.f_58858_.m_123342_());
        tag.m_128405_("z", this.f_58858_.m_123343_());
        return tag;
    }
}
