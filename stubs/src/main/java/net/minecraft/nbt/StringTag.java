// Stand-in for Minecraft 1.18.1: a string NBT value.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class StringTag implements Tag {
    private final String data;

    private StringTag(String data) {
        this.data = data;
    }

    /** valueOf */
    public static StringTag m_129297_(String data) {
        return new StringTag(data);
    }

    @Override
    public void m_6434_(DataOutput out) throws IOException {
        out.writeUTF(this.data);
    }

    @Override
    public byte m_7060_() {
        return TAG_STRING;
    }

    @Override
    public StringTag m_6426_() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof StringTag t && t.data.equals(this.data));
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }
}
