// Stand-in for Minecraft 1.18.1: one statistic: a stat type and the value it counts for.
package net.minecraft.stats;

public class Stat<T> {
    private final StatType<T> type;
    private final T value;

    Stat(StatType<T> type, T value) {
        this.type = type;
        this.value = value;
    }
}
