// Stand-in for Minecraft 1.18.1: the game modes.
package net.minecraft.world.level;

public enum GameType {
    SURVIVAL(0, "survival"),
    CREATIVE(1, "creative"),
    ADVENTURE(2, "adventure"),
    SPECTATOR(3, "spectator");

    private final int id;
    private final String name;

    GameType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /** getId */
    public int m_46392_() {
        return this.id;
    }

    /** getName */
    public String m_46405_() {
        return this.name;
    }

    /** isBlockPlacingRestricted */
    public boolean m_46408_() {
        return this == ADVENTURE || this == SPECTATOR;
    }

    /** isCreative */
    public boolean m_46407_() {
        return this == CREATIVE;
    }

    /** isSurvival: survival or adventure (the modes with health, hunger and experience) */
    public boolean m_46409_() {
        return this == SURVIVAL || this == ADVENTURE;
    }
}
