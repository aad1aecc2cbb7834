// Stand-in for Minecraft 1.18.1: a level as blocks see it: read, write, schedule ticks, play sounds, add entities.
package net.minecraft.world.level;

import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;

public interface LevelAccessor extends LevelReader {
    /** setBlock, with the game's default update depth */
    default boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        return this.m_6933_(pos, state, flags, 512);
    }

    /**
     * setBlock: flags 1 notify neighbours (neighborChanged), 2 send to clients, 4 no re-render, 16 no neighbour
     * shape updates, 32 no drops from neighbours destroyed by shape updates, 64 moved by a piston.
     */
    boolean m_6933_(BlockPos pos, BlockState state, int flags, int recursionLeft);

    /** removeBlock: leaves the block's fluid (or air) */
    boolean m_7471_(BlockPos pos, boolean isMoving);

    /** destroyBlock */
    boolean m_7740_(BlockPos pos, boolean dropBlock, @Nullable Entity entity, int recursionLeft);

    /** addFreshEntity */
    boolean m_7967_(Entity entity);

    /** scheduleTick: the block at pos gets a tick after delay game ticks */
    void m_186460_(BlockPos pos, Block block, int delay);

    /** scheduleTick: the fluid at pos gets a tick after delay game ticks */
    void m_186469_(BlockPos pos, Fluid fluid, int delay);

    /** getRandom */
    Random m_5822_();

    /** playSound at the centre of a block */
    void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

    /** dayTime */
    long m_8044_();
}
