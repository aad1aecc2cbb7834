// Stand-in for Minecraft 1.18.1: a fluid type (empty, water, lava) with its states, tick delay and legacy block.
package net.minecraft.world.level.material;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Fluid {
    private final FluidState defaultFluidState;

    protected Fluid() {
        this.defaultFluidState = new FluidState(this, 0, false);
    }

    /** defaultFluidState */
    public final FluidState m_76145_() {
        return this.defaultFluidState;
    }

    /** isSame: the same liquid (source and flowing water are the same) */
    public boolean m_6212_(Fluid fluid) {
        return fluid == this;
    }

    /** getTickDelay: ticks between two flow steps */
    public abstract int m_6718_(LevelReader level);

    /** isSource */
    protected abstract boolean m_7444_(FluidState state);

    /** getAmount: 8 for a source, less as it flows away */
    protected abstract int m_7430_(FluidState state);

    /** createLegacyBlock: the block standing for this fluid state */
    protected abstract BlockState m_5804_(FluidState state);

    /**
     * tick: a scheduled fluid tick. The stand-in does not simulate flow, so water and lava stay where they are
     * (a scheduled tick is taken off the queue and does nothing).
     */
    protected void m_6292_(Level level, BlockPos pos, FluidState state) {
    }
}
