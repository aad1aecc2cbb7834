// Stand-in for Minecraft 1.18.1: the fluid tags (water, with its flowing form).
package net.minecraft.tags;

import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

public final class FluidTags {
    /** WATER */
    public static final Tag.Named<Fluid> f_13131_ = new SetTag<>("water", Fluids.f_76193_, Fluids.f_76192_);

    private FluidTags() {
    }
}
