// Stand-in for Minecraft 1.18.1: a liquid with a source and a flowing form (water, lava); its states carry amount and falling.
package net.minecraft.world.level.material;

import java.util.function.Supplier;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;

public class FlowingFluid extends Fluid {
    private final boolean source;
    private final int tickDelay;
    private final Supplier<Block> legacyBlock;
    private FlowingFluid flowing;
    private FlowingFluid still;
    /** Source states (not falling, falling). */
    private final FluidState[] sourceStates = new FluidState[2];
    /** Flowing states by amount 1..8 and falling. */
    private final FluidState[][] flowingStates = new FluidState[9][2];

    /** Makes the source and flowing forms of one liquid. */
    static FlowingFluid[] pair(int tickDelay, Supplier<Block> legacyBlock) {
        FlowingFluid still = new FlowingFluid(true, tickDelay, legacyBlock);
        FlowingFluid flowing = new FlowingFluid(false, tickDelay, legacyBlock);
        still.still = flowing.still = still;
        still.flowing = flowing.flowing = flowing;
        return new FlowingFluid[] {still, flowing};
    }

    private FlowingFluid(boolean source, int tickDelay, Supplier<Block> legacyBlock) {
        this.source = source;
        this.tickDelay = tickDelay;
        this.legacyBlock = legacyBlock;
    }

    /** getSource: the source state (amount 8) */
    public FluidState m_76068_(boolean falling) {
        int i = falling ? 1 : 0;
        if (this.still.sourceStates[i] == null) {
            this.still.sourceStates[i] = new FluidState(this.still, 8, falling);
        }
        return this.still.sourceStates[i];
    }

    /** getFlowing: a flowing state of the given amount (1..8) */
    public FluidState m_75953_(int amount, boolean falling) {
        if (amount < 1 || amount > 8) {
            throw new IllegalArgumentException("Cannot set property amount to " + amount + ", it is not an allowed value");
        }
        int i = falling ? 1 : 0;
        if (this.flowing.flowingStates[amount][i] == null) {
            this.flowing.flowingStates[amount][i] = new FluidState(this.flowing, amount, falling);
        }
        return this.flowing.flowingStates[amount][i];
    }

    @Override
    public boolean m_6212_(Fluid fluid) {
        return fluid == this.still || fluid == this.flowing;
    }

    @Override
    public int m_6718_(LevelReader level) {
        // Level ignored: lava always 30; Minecraft uses 10 when ultra-warm.
        return this.tickDelay;
    }

    @Override
    protected boolean m_7444_(FluidState state) {
        return this.source;
    }

    @Override
    protected int m_7430_(FluidState state) {
        // Still default state gives 0; Minecraft sources always give 8.
        return state.amount;
    }

    /** The liquid block of this state: level 0 for a source, 8 - amount when flowing, 8 + when falling. */
    @Override
    protected BlockState m_5804_(FluidState state) {
        // Falling flowing gives 8; Minecraft gives 16 - amount.
        int level = this.source ? 0 : state.falling ? 8 : 8 - state.amount;
        return this.legacyBlock.get().m_49966_().m_61124_(LiquidBlock.f_54688_, level);
    }
}
