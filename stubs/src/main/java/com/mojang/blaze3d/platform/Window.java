// Stand-in for Minecraft 1.18.1: the game window, known by its GUI-scaled size.
package com.mojang.blaze3d.platform;

public final class Window {
    private int guiScaledWidth = 427;
    private int guiScaledHeight = 240;

    /** Host: sets the GUI-scaled size (default 427x240: 854x480 at GUI scale 2). */
    public void setGuiScaledSize(int width, int height) {
        this.guiScaledWidth = width;
        this.guiScaledHeight = height;
    }

    /** getGuiScaledWidth */
    public int m_85445_() {
        return this.guiScaledWidth;
    }

    /** getGuiScaledHeight */
    public int m_85446_() {
        return this.guiScaledHeight;
    }
}
