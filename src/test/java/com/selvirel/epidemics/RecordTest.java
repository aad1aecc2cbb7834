/*
 * Checks the per-player disease and vital-stats record held in the GetDiseases capability. Only
 * server players carry it, and each player has its own. It travels through the player's saved tag,
 * and a respawn keeps or resets it depending on the flag. An old version is reset once, and its
 * values reach the player in a DiseasesPacket, which sent reads back as the tag it encodes.
 */
package com.selvirel.epidemics;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selvirel.epidemics.capabilities.GetDiseases;
import com.selvirel.epidemics.capabilities.VitalStats;
import com.selvirel.epidemics.networking.DiseasesPacket;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

class RecordTest {

    /**
     * JUnit creates a new instance for each test method by default, so this field calls
     * TestHost.server() before every test.
     */
    private final MinecraftServer server = TestHost.server();

    @Test
    void serverPlayersGetARecordEachAndTheClientPlayerNone() {
        ServerPlayer alice = server.login("Alice");
        ServerPlayer bob = server.login("Bob");
        assertTrue(GetDiseases.getCap().isRegistered());
        assertTrue(alice.getCapability(GetDiseases.getCap()).isPresent());
        // The client player, Minecraft.m_91087_().f_91074_, must not get the capability.
        assertFalse(Minecraft.m_91087_().f_91074_.getCapability(GetDiseases.getCap()).isPresent());

        GetDiseases.setSickness(1, 1, alice);
        VitalStats.setHydration(alice, 42);
        assertEquals(1, GetDiseases.getSickness(alice, 1));
        // Bob keeps the defaults, sickness 0 and hydration 100, after Alice's record has changed,
        // so records are not shared.
        assertEquals(0, GetDiseases.getSickness(bob, 1));
        assertEquals(100, VitalStats.getHydration(bob));
    }

    @Test
    void theRecordIsSavedAndLoadedWithThePlayer() {
        ServerPlayer before = server.login("Alice");
        GetDiseases.setSickness(4, 2, before);
        GetDiseases.setSicknessTime(4, 1234, before);
        GetDiseases.setVaccination(0, 1, before);
        VitalStats.setHydration(before, 57);
        VitalStats.setTemperature(before, 38);
        // The saved tag goes through a FriendlyByteBuf before the second player loads it, so only
        // what comes back out of the buffer is checked.
        FriendlyByteBuf disk = new FriendlyByteBuf();
        disk.m_130079_(before.m_20240_(new CompoundTag()));

        // A player on a separate MinecraftServer, sharing nothing with the first but the buffer.
        ServerPlayer after = new MinecraftServer().login("Alice");
        after.m_20258_(disk.m_130260_());
        assertEquals(2, GetDiseases.getSickness(after, 4));
        assertEquals(1234, GetDiseases.getSicknessTime(after, 4));
        assertEquals(1, GetDiseases.getVaccinationStatus(0, after));
        assertEquals(57, VitalStats.getHydration(after));
        assertEquals(38, VitalStats.getTemperature(after));
        assertEquals(3.0, GetDiseases.getVersion(after));
    }

    @Test
    void respawningAfterDeathResetsTheRecordButReturningFromTheEndDoesNot() {
        ServerPlayer player = server.login("Alice");
        GetDiseases.setSickness(3, 1, player);
        // With the flag true, sickness 3 survives; with false, it is reset to 0.
        server.respawn(player, true);
        assertEquals(1, GetDiseases.getSickness(player, 3));
        server.respawn(player, false);
        assertEquals(0, GetDiseases.getSickness(player, 3));
    }

    @Test
    void anOldRecordIsResetOnceAndBroughtToVersionThree() {
        ServerPlayer player = server.login("Alice");
        GetDiseases.setVersion(player, 2);
        GetDiseases.setSickness(5, 1, player);
        GetDiseases.setSicknessTime(5, 500, player);
        server.tick();
        assertEquals(3.0, GetDiseases.getVersion(player));
        assertEquals(0, GetDiseases.getSickness(player, 5));

        // Once at version 3, the same values survive a tick, so the reset happens only once.
        GetDiseases.setSickness(5, 1, player);
        GetDiseases.setSicknessTime(5, 500, player);
        server.tick();
        assertEquals(1, GetDiseases.getSickness(player, 5));
    }

    @Test
    void theRecordIsSentToThePlayerOnLogInAndOnStartTracking() {
        ServerPlayer player = server.login("Alice");
        // The live list of what this player's connection received; later packets show up in it.
        List<Object> received = player.f_8906_.f_9742_.received;
        assertEquals(1, received.size());
        assertEquals(100, sent(received.get(0)).m_128451_("hydration"));

        VitalStats.setHydration(player, 77);
        GetDiseases.setSickness(2, 1, player);
        // A second packet reaches this player's connection, carrying the values set just above.
        server.startTracking(player, server.login("Bob"));
        assertEquals(2, received.size());
        CompoundTag tag = sent(received.get(1));
        assertEquals(77, tag.m_128451_("hydration"));
        // Ten entries, one per disease id: setSickness(2, 1) shows as 1 at index 2.
        assertArrayEquals(new int[] {0, 0, 1, 0, 0, 0, 0, 0, 0, 0}, tag.m_128465_("diseases"));
    }

    /** What a packet carries, read back through the buffer it is encoded into. */
    private static CompoundTag sent(Object packet) {
        // The cast fails with ClassCastException for anything that is not a DiseasesPacket.
        FriendlyByteBuf buf = new FriendlyByteBuf();
        DiseasesPacket.encode((DiseasesPacket) packet, buf);
        return buf.m_130260_();
    }
}
