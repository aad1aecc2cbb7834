// Stand-in for Minecraft 1.18.1: where a message is shown: the chat or a system line.
package net.minecraft.network.chat;

public enum ChatType {
    CHAT((byte) 0, false),
    SYSTEM((byte) 1, true);

    private final byte index;
    private final boolean interrupt;

    ChatType(byte index, boolean interrupt) {
        this.index = index;
        this.interrupt = interrupt;
    }
}
