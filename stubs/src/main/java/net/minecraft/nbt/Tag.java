// Stand-in for Minecraft 1.18.1: an NBT value, written to and read from bytes in the game's binary format.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
    byte TAG_END = 0;
    byte TAG_INT = 3;
    byte TAG_DOUBLE = 6;
    byte TAG_STRING = 8;
    byte TAG_COMPOUND = 10;
    byte TAG_INT_ARRAY = 11;

    /** write: the payload of this tag (no id, no name) */
    void m_6434_(DataOutput out) throws IOException;

    /** getId */
    byte m_7060_();

    /** copy */
    Tag m_6426_();
}
