// Stand-in for Minecraft 1.18.1: writes/reads a root CompoundTag in the game's binary NBT format (id, empty name, payload).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NbtIo {
    private NbtIo() {
    }

    /** write(CompoundTag, DataOutput) */
    public static void m_128941_(CompoundTag tag, DataOutput out) throws IOException {
        out.writeByte(tag.m_7060_());
        out.writeUTF("");
        tag.m_6434_(out);
    }

    /** read(DataInput) */
    public static CompoundTag m_128928_(DataInput in) throws IOException {
        byte id = in.readByte();
        if (id != Tag.TAG_COMPOUND) {
            throw new IOException("Root tag must be a named compound tag");
        }
        in.readUTF();
        return CompoundTag.readPayload(in, 0);
    }
}
