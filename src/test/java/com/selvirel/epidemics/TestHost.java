package com.selvirel.epidemics;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.ModLoader;

/**
 * What the tests share of the host's part: the mod loaded once through the stand-in's loader, the single player
 * client joined, and a fresh server for each test.
 */
final class TestHost {

    private TestHost() {
    }

    static MinecraftServer server() {
        ModLoader.loadMods();
        Minecraft client = Minecraft.m_91087_();
        // The client joins only on the first call, so every later server shares the one client
        // player.
        if (client.f_91074_ == null) {
            client.f_91073_ = new ClientLevel();
            client.f_91074_ = new LocalPlayer(client.f_91073_, "Steve");
        }
        // Each call gives a new server, so tests share no levels or players.
        return new MinecraftServer();
    }
}
