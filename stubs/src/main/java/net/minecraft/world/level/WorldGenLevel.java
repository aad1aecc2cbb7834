// Stand-in for Minecraft 1.18.1: the level as world generation sees it (features read and set blocks through it).
package net.minecraft.world.level;

public interface WorldGenLevel extends LevelAccessor {
}
