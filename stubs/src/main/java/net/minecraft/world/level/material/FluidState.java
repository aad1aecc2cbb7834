// Stand-in for Minecraft 1.18.1: the fluid in a block (type, amount 0..8, falling).
package net.minecraft.world.level.material;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.Tag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public final class FluidState {
    private final Fluid type;
    final int amount;
    final boolean falling;

    FluidState(Fluid type, int amount, boolean falling) {
        this.type = type;
        this.amount = amount;
        this.falling = falling;
    }

    /** getType */
    public Fluid m_76152_() {
        return this.type;
    }

    /** is: the fluid is a member of the tag */
    public boolean m_76153_(Tag<Fluid> tag) {
        return tag.m_8110_(this.type);
    }

    /** is: the fluid is this one */
    public boolean m_192917_(Fluid fluid) {
        return this.type == fluid;
    }

    /** isSource */
    public boolean m_76170_() {
        return this.type.m_7444_(this);
    }

    /** isEmpty */
    public boolean m_76178_() {
        return this.type instanceof EmptyFluid;
    }

    /** getAmount */
    public int m_76186_() {
        return this.type.m_7430_(this);
    }

    /** getOwnHeight: the height of the liquid in its block */
    public float m_76182_() {
        return this.m_76186_() / 9.0F;
    }

    /** createLegacyBlock: the block for this fluid alone (water, lava, or air when empty) */
    public BlockState m_76188_() {
        return this.type.m_5804_(this);
    }

    /** tick: a scheduled fluid tick */
    public void m_76163_(Level level, BlockPos pos) {
        this.type.m_6292_(level, pos, this);
    }
}
