// Stand-in for Minecraft 1.18.1: marks a block that can hold water (its WATERLOGGED property); buckets are not simulated.
package net.minecraft.world.level.block;

public interface SimpleWaterloggedBlock {
}
