/*
 * Scatters a random number of red coral attempts around the origin. Each attempt takes a random
 * horizontal offset and sinks through water and air to the floor. It places coral only where the
 * final position holds water and the coral's m_60710_ check passes. Returns true when at least one
 * coral was placed.
 */
package com.selvirel.epidemics.common.features;

import com.mojang.serialization.Codec;
import com.selvirel.epidemics.core.init.BlockInit;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.CountConfiguration;

/**
 * Places up to count red corals on the floor of the water around the origin, where the floor holds them.
 */
public class RedCoralFeature extends Feature<CountConfiguration> {

    public RedCoralFeature(Codec<CountConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<CountConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        BlockPos origin = context.m_159777_();
        Random random = context.m_159776_();
        // The count is sampled once per call with the context's random, so separate calls can make
        // different numbers of attempts.
        int count = context.m_159778_().m_160727_().m_142270_(random);
        BlockState coral = BlockInit.RED_CORAL_BLOCK.get().m_49966_();
        int placed = 0;

        for (int i = 0; i < count; ++i) {
            // Each axis offset is nextInt(8) - nextInt(8), in -7..7 and most often 0, so attempts
            // cluster near the origin; for example, 5 - 2 gives an offset of 3. The height starts
            // at the origin's.
            BlockPos pos = origin.m_142082_(random.nextInt(8) - random.nextInt(8), 0, random.nextInt(8) - random.nextInt(8));
            // sink through air and water to the floor
            while (pos.m_123342_() > -64 && (level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_49990_) || level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50016_))) {
                pos = pos.m_7495_();
            }
            // Requiring water here keeps coral under water on a floor. A position that already got
            // coral no longer holds water, so a repeated offset is skipped instead of being
            // counted twice.
            if (level.m_8055_(pos).m_60713_(Blocks.f_49990_) && coral.m_60710_(level, pos)) {
                level.m_7731_(pos, coral, 2);
                ++placed;
            }
        }

        return placed > 0;
    }
}
