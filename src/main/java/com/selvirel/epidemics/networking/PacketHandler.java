/*
 * Sets up the mod's single network channel and provides helpers to send messages over it. register
 * must run before any send so that DiseasesPacket has its id and codec on the channel.
 */
package com.selvirel.epidemics.networking;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class PacketHandler {
    /**
     * Both client and server accept only this exact string, "1", so a peer with any other value is
     * refused.
     */
    private static final String PROTOCOL_VERSION = Integer.toString(1);
    private static final SimpleChannel HANDLER = NetworkRegistry.ChannelBuilder.named(
                    new ResourceLocation("epidemics", "main_channel"))
            .clientAcceptedVersions(PROTOCOL_VERSION::equals)
            .serverAcceptedVersions(PROTOCOL_VERSION::equals)
            .networkProtocolVersion(() -> PROTOCOL_VERSION)
            .simpleChannel();

    public static void register() {
        // Ids follow the order of registration, starting at 0 for DiseasesPacket, so both sides
        // must register the same messages in the same order.
        int id = 0;
        HANDLER.registerMessage(id++, DiseasesPacket.class, DiseasesPacket::encode, DiseasesPacket::decode, DiseasesPacket.Handler::handle);
    }

    public static void sendTo(Object msg, ServerPlayer player) {
        // FakePlayer instances are skipped, so sendTo and sendToAllPlayers send nothing to them.
        if (!(player instanceof FakePlayer)) {
            HANDLER.sendTo(msg, player.f_8906_.f_9742_, NetworkDirection.PLAY_TO_CLIENT);
        }
    }

    public static void sendToServer(Object msg) {
        HANDLER.sendToServer(msg);
    }

    public static void sendToAllPlayers(Object msg, MinecraftServer server) {
        // Each entry goes through sendTo, so the FakePlayer check applies per player.
        List<ServerPlayer> list = server.m_6846_().m_11314_();
        for (ServerPlayer p : list) {
            sendTo(msg, p);
        }
    }

}
