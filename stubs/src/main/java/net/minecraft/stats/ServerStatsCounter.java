// Stand-in for Minecraft 1.18.1: the statistic counts the server keeps for one player.
package net.minecraft.stats;

public class ServerStatsCounter extends StatsCounter {
}
