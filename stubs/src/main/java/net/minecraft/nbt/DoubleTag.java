// Stand-in for Minecraft 1.18.1: a double NBT value.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class DoubleTag implements Tag {
    private final double data;

    private DoubleTag(double data) {
        this.data = data;
    }

    /** valueOf */
    public static DoubleTag m_128500_(double data) {
        // Unlike the game, which reuses one tag for 0.0, always makes a new one.
        return new DoubleTag(data);
    }

    /** getAsDouble */
    public double m_7061_() {
        return this.data;
    }

    @Override
    public void m_6434_(DataOutput out) throws IOException {
        out.writeDouble(this.data);
    }

    @Override
    public byte m_7060_() {
        return TAG_DOUBLE;
    }

    @Override
    public DoubleTag m_6426_() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof DoubleTag t && t.data == this.data);
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.data);
    }
}
