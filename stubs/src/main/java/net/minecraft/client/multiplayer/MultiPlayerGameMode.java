// Stand-in for Minecraft 1.18.1: the client's view of its player's game mode.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.GameType;

public class MultiPlayerGameMode {
    private GameType localPlayerMode = GameType.SURVIVAL;

    /** Host (the game's setLocalMode, sent by the server). */
    public void setLocalMode(GameType mode) {
        this.localPlayerMode = mode;
    }

    /** hasExperience: survival or adventure. */
    public boolean m_105205_() {
        return this.localPlayerMode == GameType.SURVIVAL || this.localPlayerMode == GameType.ADVENTURE;
    }
}
