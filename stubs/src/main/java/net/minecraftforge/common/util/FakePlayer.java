// Stand-in for Forge 39: a server player with no client behind it (used by machines); it ignores messages and does not tick.
package net.minecraftforge.common.util;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class FakePlayer extends ServerPlayer {
    /**
     * Forge's constructor takes a GameProfile, not a name.
     */
    public FakePlayer(ServerLevel level, String name) {
        super(level.m_142572_(), level, name);
    }

    @Override
    public void m_6352_(Component component, UUID senderUUID) {
    }

    @Override
    public void tick() {
    }
}
