// Stand-in for Minecraft 1.18.1: the players on the server; messages can be broadcast to all of them.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    /** getPlayers: the players in the order they joined */
    public List<ServerPlayer> m_11314_() {
        return this.players;
    }

    /** broadcastMessage: every player is sent the message */
    public void m_11264_(Component message, ChatType type, UUID sender) {
        for (ServerPlayer player : new ArrayList<>(this.players)) {
            // The type goes unused here, unlike the game.
            player.m_6352_(message, sender);
        }
    }

    /** Host: a player joins the list (MinecraftServer.login). */
    public void add(ServerPlayer player) {
        this.players.add(player);
    }
}
