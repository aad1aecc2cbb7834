// Stand-in for Minecraft 1.18.1: an ore vein's size and which block replaces which (target rule -> ore state).
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;

public class OreConfiguration implements FeatureConfiguration {
    /** CODEC (nothing is serialized in the stand-in; it only identifies the configuration type). */
    public static final Codec<OreConfiguration> f_67837_ = new Codec<OreConfiguration>() {
        @Override
        public String toString() {
            return "OreConfiguration codec";
        }
    };

    /** targetStates */
    public final List<OreConfiguration.TargetBlockState> f_161005_;
    /** size */
    public final int f_67839_;

    /**
     * The game's version also holds a chance to drop ore exposed to air.
     */
    public OreConfiguration(List<OreConfiguration.TargetBlockState> targetStates, int size) {
        this.f_161005_ = List.copyOf(targetStates);
        this.f_67839_ = size;
    }

    public OreConfiguration(RuleTest target, BlockState state, int size) {
        this(List.of(m_161021_(target, state)), size);
    }

    /** target */
    public static OreConfiguration.TargetBlockState m_161021_(RuleTest target, BlockState state) {
        return new OreConfiguration.TargetBlockState(target, state);
    }

    public static class TargetBlockState {
        /** target */
        public final RuleTest f_161031_;
        /** state */
        public final BlockState f_161032_;

        TargetBlockState(RuleTest target, BlockState state) {
            this.f_161031_ = target;
            this.f_161032_ = state;
        }
    }
}
