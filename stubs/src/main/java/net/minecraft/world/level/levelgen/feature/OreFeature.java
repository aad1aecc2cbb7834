// Stand-in for Minecraft 1.18.1: the ore vein: a chain of small spheres along a random line, replacing target blocks.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class OreFeature extends Feature<OreConfiguration> {
    public OreFeature(Codec<OreConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
        Random random = context.m_159776_();
        BlockPos origin = context.m_159777_();
        WorldGenLevel level = context.m_159774_();
        OreConfiguration config = context.m_159778_();
        int size = config.f_67839_;

        // The vein runs along a line of length size/4 through the origin, at a random angle.
        float angle = random.nextFloat() * (float) Math.PI;
        float half = size / 8.0F;
        double x0 = origin.m_123341_() + Math.sin(angle) * half;
        double x1 = origin.m_123341_() - Math.sin(angle) * half;
        double z0 = origin.m_123343_() + Math.cos(angle) * half;
        double z1 = origin.m_123343_() - Math.cos(angle) * half;
        double y0 = origin.m_123342_() + random.nextInt(3) - 2;
        double y1 = origin.m_123342_() + random.nextInt(3) - 2;

        Set<BlockPos> visited = new HashSet<>();
        int placed = 0;
        for (int k = 0; k < size; ++k) {
            float t = (float) k / size;
            double cx = x0 + t * (x1 - x0);
            double cy = y0 + t * (y1 - y0);
            double cz = z0 + t * (z1 - z0);
            // Spreads are drawn between placements here, so a rule test that uses random changes
            // later spheres, whereas Minecraft draws every sphere's spread before placing any
            // block.
            double spread = random.nextDouble() * size / 16.0D;
            double r = ((Math.sin(Math.PI * t) + 1.0D) * spread + 1.0D) / 2.0D;

            for (int x = (int) Math.floor(cx - r); x <= (int) Math.floor(cx + r); ++x) {
                double dx = (x + 0.5D - cx) / r;
                for (int y = (int) Math.floor(cy - r); y <= (int) Math.floor(cy + r); ++y) {
                    double dy = (y + 0.5D - cy) / r;
                    for (int z = (int) Math.floor(cz - r); z <= (int) Math.floor(cz + r); ++z) {
                        double dz = (z + 0.5D - cz) / r;
                        if (dx * dx + dy * dy + dz * dz >= 1.0D) {
                            continue;
                        }
                        BlockPos pos = new BlockPos(x, y, z);
                        if (!visited.add(pos)) {
                            continue;
                        }
                        BlockState state = level.m_8055_(pos);
                        for (OreConfiguration.TargetBlockState target : config.f_161005_) {
                            // Any matched block is replaced here, without Minecraft's chance of
                            // skipping ore that touches air or its build-height check.
                            if (target.f_161031_.m_7715_(state, random)) {
                                level.m_7731_(pos, target.f_161032_, 2);
                                ++placed;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return placed > 0;
    }
}
