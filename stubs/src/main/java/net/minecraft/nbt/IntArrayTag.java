// Stand-in for Minecraft 1.18.1: an int[] NBT value.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class IntArrayTag implements Tag {
    private int[] data;

    public IntArrayTag(int[] data) {
        this.data = data;
    }

    /** getAsIntArray */
    public int[] m_128648_() {
        return this.data;
    }

    @Override
    public void m_6434_(DataOutput out) throws IOException {
        out.writeInt(this.data.length);
        for (int i : this.data) {
            out.writeInt(i);
        }
    }

    @Override
    public byte m_7060_() {
        return TAG_INT_ARRAY;
    }

    @Override
    public IntArrayTag m_6426_() {
        return new IntArrayTag(this.data.clone());
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof IntArrayTag t && Arrays.equals(t.data, this.data));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.data);
    }
}
