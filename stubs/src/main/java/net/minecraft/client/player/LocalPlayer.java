// Stand-in for Minecraft 1.18.1: the client's own player.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.world.level.Level;

public class LocalPlayer extends AbstractClientPlayer {
    /** The profile is the offline one for the name, as the integrated server gives its player of that name. */
    public LocalPlayer(Level clientLevel, String name) {
        super(clientLevel, new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name));
    }
}
