// Stand-in for Minecraft 1.18.1: where a message is shown: the chat, a system line, or the action bar.
package net.minecraft.network.chat;

public enum ChatType {
    CHAT((byte) 0, false),
    SYSTEM((byte) 1, true),
    GAME_INFO((byte) 2, true);

    private final byte index;
    private final boolean interrupt;

    ChatType(byte index, boolean interrupt) {
        this.index = index;
        this.interrupt = interrupt;
    }

    /** getIndex */
    public byte m_130580_() {
        return index;
    }

    /** shouldInterrupt */
    public boolean m_130585_() {
        return interrupt;
    }
}
