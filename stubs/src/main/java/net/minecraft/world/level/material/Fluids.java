// Stand-in for Minecraft 1.18.1: the vanilla fluids.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;

public class Fluids {
    /** EMPTY */
    public static final Fluid f_76191_ = new EmptyFluid();
    private static final FlowingFluid[] WATER_PAIR = FlowingFluid.pair(5, () -> Blocks.f_49990_);
    /**
     * Lava's tick delay is fixed at 30 here; Minecraft uses 10 in the Nether.
     */
    private static final FlowingFluid[] LAVA_PAIR = FlowingFluid.pair(30, () -> Blocks.f_49991_);
    /** FLOWING_WATER */
    public static final FlowingFluid f_76192_ = WATER_PAIR[1];
    /** WATER */
    public static final FlowingFluid f_76193_ = WATER_PAIR[0];
    /** LAVA */
    public static final FlowingFluid f_76195_ = LAVA_PAIR[0];
}
