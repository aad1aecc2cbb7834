// Stand-in for Minecraft 1.18.1: the game window, known by its GUI-scaled size.
package com.mojang.blaze3d.platform;

public final class Window {
    /**
     * Fixed at 427 by 240; Minecraft derives these from the window size and GUI scale.
     */
    private int guiScaledWidth = 427;
    private int guiScaledHeight = 240;

    /** getGuiScaledWidth */
    public int m_85445_() {
        return this.guiScaledWidth;
    }

    /** getGuiScaledHeight */
    public int m_85446_() {
        return this.guiScaledHeight;
    }
}
