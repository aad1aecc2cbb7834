// Stand-in for Minecraft 1.18.1: an int NBT value.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class IntTag implements Tag {
    private final int data;

    private IntTag(int data) {
        this.data = data;
    }

    /** valueOf */
    public static IntTag m_128679_(int data) {
        // Unlike the game, which caches -128 to 1024, always makes a new tag.
        return new IntTag(data);
    }

    /** getAsInt */
    public int m_7047_() {
        return this.data;
    }

    @Override
    public void m_6434_(DataOutput out) throws IOException {
        out.writeInt(this.data);
    }

    @Override
    public byte m_7060_() {
        return TAG_INT;
    }

    @Override
    public IntTag m_6426_() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof IntTag t && t.data == this.data);
    }

    @Override
    public int hashCode() {
        return this.data;
    }
}
