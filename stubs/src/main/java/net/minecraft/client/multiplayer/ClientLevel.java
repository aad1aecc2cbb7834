// Stand-in for Minecraft 1.18.1: the client's copy of the level (a client-side Level).
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel() {
        super(true);
    }
}
