// Stand-in for Minecraft 1.18.1: a map of named NBT values with the typed get/put members the game uses.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags;

    public CompoundTag() {
        this(new HashMap<>());
    }

    protected CompoundTag(Map<String, Tag> tags) {
        this.tags = tags;
    }

    /** put */
    @Nullable
    public Tag m_128365_(String key, Tag value) {
        if (value == null) {
            throw new IllegalArgumentException("Invalid null NBT value with key " + key);
        }
        return this.tags.put(key, value);
    }

    /** get */
    @Nullable
    public Tag m_128423_(String key) {
        return this.tags.get(key);
    }

    /** contains */
    public boolean m_128441_(String key) {
        return this.tags.containsKey(key);
    }

    /** putInt */
    public void m_128405_(String key, int value) {
        this.tags.put(key, IntTag.m_128679_(value));
    }

    /** putDouble */
    public void m_128347_(String key, double value) {
        this.tags.put(key, DoubleTag.m_128500_(value));
    }

    /** putIntArray */
    public void m_128385_(String key, int[] value) {
        this.tags.put(key, new IntArrayTag(value));
    }

    /** getInt: 0 when missing or of another type */
    public int m_128451_(String key) {
        // Only an IntTag counts here: the game's getInt reads any numeric tag, so a DoubleTag
        // under the key gives its value cut to an int there but 0 in this stub.
        return this.tags.get(key) instanceof IntTag t ? t.m_7047_() : 0;
    }

    /** getDouble: 0 when missing or of another type */
    public double m_128459_(String key) {
        Tag tag = this.tags.get(key);
        if (tag instanceof DoubleTag t) {
            return t.m_7061_();
        }
        return tag instanceof IntTag t ? t.m_7047_() : 0.0D;
    }

    /** getIntArray: empty when missing or of another type */
    public int[] m_128465_(String key) {
        return this.tags.get(key) instanceof IntArrayTag t ? t.m_128648_() : new int[0];
    }

    /** getCompound: a new empty compound when missing or of another type */
    public CompoundTag m_128469_(String key) {
        return this.tags.get(key) instanceof CompoundTag t ? t : new CompoundTag();
    }

    @Override
    public void m_6434_(DataOutput out) throws IOException {
        for (Map.Entry<String, Tag> e : this.tags.entrySet()) {
            Tag tag = e.getValue();
            out.writeByte(tag.m_7060_());
            if (tag.m_7060_() != TAG_END) {
                out.writeUTF(e.getKey());
                tag.m_6434_(out);
            }
        }
        out.writeByte(TAG_END);
    }

    /** Reads the payload written by m_6434_. */
    static CompoundTag readPayload(DataInput in, int depth) throws IOException {
        // The game's reader throws an unchecked exception past this depth and also charges each
        // tag against a size quota; this stub throws IOException and sets no size limit.
        if (depth > 512) {
            throw new IOException("Tried to read NBT tag with too high complexity, depth > 512");
        }
        CompoundTag compound = new CompoundTag();
        byte id;
        while ((id = in.readByte()) != TAG_END) {
            String key = in.readUTF();
            compound.tags.put(key, readTag(id, in, depth + 1));
        }
        return compound;
    }

    /** Reads the payload of one tag of the given type id. */
    static Tag readTag(byte id, DataInput in, int depth) throws IOException {
        switch (id) {
            case TAG_INT:
                return IntTag.m_128679_(in.readInt());
            case TAG_DOUBLE:
                return DoubleTag.m_128500_(in.readDouble());
            case TAG_STRING:
                return StringTag.m_129297_(in.readUTF());
            case TAG_COMPOUND:
                return readPayload(in, depth);
            case TAG_INT_ARRAY: {
                int n = in.readInt();
                int[] data = new int[n];
                for (int i = 0; i < n; i++) {
                    data[i] = in.readInt();
                }
                return new IntArrayTag(data);
            }
            default:
                throw new IOException("Unknown or unsupported NBT tag type " + id);
        }
    }

    @Override
    public byte m_7060_() {
        return TAG_COMPOUND;
    }

    @Override
    public CompoundTag m_6426_() {
        Map<String, Tag> copy = new HashMap<>();
        this.tags.forEach((k, v) -> copy.put(k, v.m_6426_()));
        return new CompoundTag(copy);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof CompoundTag c && this.tags.equals(c.tags));
    }

    @Override
    public int hashCode() {
        return this.tags.hashCode();
    }
}
