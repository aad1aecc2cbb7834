// Stand-in for Minecraft 1.18.1: a kind of statistic counted per value (e.g. "used" per item); one Stat per value.
package net.minecraft.stats;

import java.util.IdentityHashMap;
import java.util.Map;

public class StatType<T> {
    private final String name;
    private final Map<T, Stat<T>> map = new IdentityHashMap<>();

    public StatType(String name) {
        this.name = name;
    }

    /** get: the statistic of this type for the value (the same object every time) */
    public Stat<T> m_12902_(T value) {
        return this.map.computeIfAbsent(value, v -> new Stat<>(this, v));
    }
}
