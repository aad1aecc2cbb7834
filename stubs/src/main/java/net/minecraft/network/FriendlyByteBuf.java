// Stand-in for Minecraft 1.18.1: a growable byte buffer with reader/writer indexes; NBT goes through it as bytes.
package net.minecraft.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Arrays;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;

public class FriendlyByteBuf {
    private byte[] bytes = new byte[64];
    private int readerIndex;
    private int writerIndex;

    /** Host: an empty buffer (the game wraps a netty ByteBuf here). */
    public FriendlyByteBuf() {
    }

    public int readableBytes() {
        return this.writerIndex - this.readerIndex;
    }

    public FriendlyByteBuf writeByte(int value) {
        if (this.writerIndex == this.bytes.length) {
            this.bytes = Arrays.copyOf(this.bytes, this.bytes.length * 2);
        }
        this.bytes[this.writerIndex++] = (byte) value;
        return this;
    }

    public byte readByte() {
        if (this.readerIndex >= this.writerIndex) {
            throw new IndexOutOfBoundsException("readerIndex(" + this.readerIndex + ") + 1 exceeds writerIndex(" + this.writerIndex + ")");
        }
        return this.bytes[this.readerIndex++];
    }

    /** writeNbt: a root compound in binary NBT, or a single 0 byte for null */
    public FriendlyByteBuf m_130079_(@Nullable CompoundTag tag) {
        if (tag == null) {
            this.writeByte(0);
        } else {
            try {
                NbtIo.m_128941_(tag, new DataOutputStream(new OutputStream() {
                    @Override
                    public void write(int b) {
                        FriendlyByteBuf.this.writeByte(b);
                    }
                }));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return this;
    }

    /** readNbt: the compound written by writeNbt, or null */
    @Nullable
    public CompoundTag m_130260_() {
        int start = this.readerIndex;
        if (this.readByte() == 0) {
            return null;
        }
        this.readerIndex = start;
        try {
            return NbtIo.m_128928_(new DataInputStream(new InputStream() {
                @Override
                public int read() {
                    return FriendlyByteBuf.this.readableBytes() > 0 ? FriendlyByteBuf.this.readByte() & 255 : -1;
                }
            }));
        } catch (IOException e) {
            // This stub throws UncheckedIOException and never stops on size; the game throws
            // netty's EncoderException and fails past a size limit.
            throw new UncheckedIOException(e);
        }
    }
}
