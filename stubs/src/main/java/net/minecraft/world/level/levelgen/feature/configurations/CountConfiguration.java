// Stand-in for Minecraft 1.18.1: a feature configuration holding how many of something to place.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;

import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.IntProvider;

public class CountConfiguration implements FeatureConfiguration {
    /** CODEC (nothing is serialized in the stand-in; it only identifies the configuration type). */
    public static final Codec<CountConfiguration> f_67568_ = new Codec<CountConfiguration>() {
        @Override
        public String toString() {
            return "CountConfiguration codec";
        }
    };

    private final IntProvider count;

    public CountConfiguration(int count) {
        this(ConstantInt.m_146483_(count));
    }

    public CountConfiguration(IntProvider count) {
        this.count = count;
    }

    /** count */
    public IntProvider m_160727_() {
        return this.count;
    }
}
