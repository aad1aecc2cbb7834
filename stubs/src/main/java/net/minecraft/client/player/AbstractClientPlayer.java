// Stand-in for Minecraft 1.18.1: a player as the client holds it.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class AbstractClientPlayer extends Player {
    /** Appears where the server puts a logging-in player (0, 64, 0), facing south. */
    public AbstractClientPlayer(Level clientLevel, GameProfile profile) {
        // Fixed spot here; the game uses the level's shared spawn.
        super(clientLevel, new BlockPos(0, 64, 0), 0.0F, profile);
    }
}
