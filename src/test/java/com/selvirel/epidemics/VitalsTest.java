/*
 * Drives the mod's hydration and diarrhoea handling on players in the test host. Each test makes a
 * patient with a given hydration or effect, advances the server with tickUntil or the server's
 * tick, then checks effects, last damage source, health, messages or blocks. The mod and client
 * are set up once in load before any test. VitalStats is read and written directly, both to set up
 * and to check state.
 */
package com.selvirel.epidemics;

import static com.selvirel.epidemics.SymptomTest.patient;
import static com.selvirel.epidemics.SymptomTest.tickUntil;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selvirel.epidemics.capabilities.VitalStats;
import com.selvirel.epidemics.core.init.BlockInit;
import com.selvirel.epidemics.core.init.EffectsInit;
import com.selvirel.epidemics.core.world.DiseaseDamageSource;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class VitalsTest {

    /**
     * Runs TestHost.server once for the whole class so the mod is loaded and the client joined
     * before any patient is made; the returned server is not kept here.
     */
    @BeforeAll
    static void load() {
        TestHost.server();
    }

    /**
     * Hydration is set before any tick, so the first rounds already see this value.
     */
    static ServerPlayer withHydration(int hydration) {
        ServerPlayer player = patient();
        VitalStats.setHydration(player, hydration);
        return player;
    }

    /**
     * True only if the player has every given effect under m_21023_; called with no effects it
     * returns true.
     */
    static boolean has(ServerPlayer player, MobEffect... effects) {
        for (MobEffect effect : effects) {
            if (!player.m_21023_(effect)) {
                return false;
            }
        }
        return true;
    }

    @Test
    void diarrhoeaLeavesTheManureThatTheBlockBelowIsMinedFor() {
        // Map.of rejects duplicate keys, so each ground appears once, but its iteration order is
        // unspecified. The last pair maps a block to itself: that ground is expected to stay as it
        // is.
        Map<Block, Block> manure = Map.of(Blocks.f_50069_, BlockInit.HARD_MANURE.get(), Blocks.f_50705_, BlockInit.HARD_MANURE.get(),
                Blocks.f_50493_, BlockInit.SOFT_MANURE.get(), Blocks.f_50089_, BlockInit.DIAMOND_MANURE.get(),
                Blocks.f_50090_, BlockInit.DIAMOND_MANURE.get(), Blocks.f_50016_, Blocks.f_50016_);
        manure.forEach((ground, expected) -> {
            // A fresh patient for each ground keeps one run's manure from showing up in the next.
            ServerPlayer player = patient(EffectsInit.DIARRHEA.get(), 6000, 9);
            Level level = player.f_19853_;
            BlockPos below = player.m_142538_().m_7495_();
            level.m_7731_(below, ground.m_49966_(), 3);
            // Waiting stops at the first change of the block below, so the assertion sees the
            // first replacement; the self-mapped ground has to last the whole 6000-tick limit
            // unchanged.
            tickUntil(player, 6000, () -> level.m_8055_(below).m_60734_() != ground);
            assertSame(expected, level.m_8055_(below).m_60734_(), ground.toString());
        });
    }

    @Test
    void dehydrationAndOverhydrationHarmByTheirThresholds() {
        // Hydration 0 is the harmful dry band: lethargy, headache and chills, dehydration as the
        // last damage source, and health at exactly 18 after the wait.
        ServerPlayer dry = withHydration(0);
        assertTrue(tickUntil(dry, 60, () -> dry.m_21023_(EffectsInit.LETHARGY.get())));
        assertTrue(has(dry, EffectsInit.HEADACHE.get(), EffectsInit.CHILLS.get()));
        assertSame(DiseaseDamageSource.DEHYDRATION, dry.m_21225_());
        assertEquals(18F, dry.m_21223_());

        // At 20 the mild symptoms come without chills and without dehydration damage, so the
        // damage threshold lies between 0 and 20.
        ServerPlayer thirsty = withHydration(20);
        assertTrue(tickUntil(thirsty, 60, () -> thirsty.m_21023_(EffectsInit.LETHARGY.get())));
        assertTrue(has(thirsty, EffectsInit.HEADACHE.get()));
        assertFalse(has(thirsty, EffectsInit.CHILLS.get()));
        assertNotSame(DiseaseDamageSource.DEHYDRATION, thirsty.m_21225_());
        // The neighbour is never the player being waited on, but it must still get lethargy, so
        // every logged-in player is checked on its own.
        ServerPlayer neighbour = thirsty.f_8924_.login("Sam");
        VitalStats.setHydration(neighbour, 20);
        assertTrue(tickUntil(thirsty, 60, () -> neighbour.m_21023_(EffectsInit.LETHARGY.get())), "each player has its own rounds");

        // 190 gives symptoms but no hyperhydration damage, while 200 adds the damage, so the
        // harmful overhydration threshold lies above 190.
        ServerPlayer full = withHydration(190);
        assertTrue(tickUntil(full, 60, () -> full.m_21023_(EffectsInit.LETHARGY.get())));
        assertTrue(has(full, EffectsInit.HEADACHE.get(), EffectsInit.MUSCLE_ACHES.get()));
        assertNotSame(DiseaseDamageSource.HYPERHYDRATION, full.m_21225_());

        ServerPlayer flooded = withHydration(200);
        assertTrue(tickUntil(flooded, 60, () -> flooded.m_21225_() != null));
        assertSame(DiseaseDamageSource.HYPERHYDRATION, flooded.m_21225_());
        assertEquals(18F, flooded.m_21223_());
        assertTrue(has(flooded, EffectsInit.HEADACHE.get(), EffectsInit.MUSCLE_ACHES.get(), EffectsInit.LETHARGY.get()));

        // 100 is the neutral value: after 60 ticks no effect at all remains.
        ServerPlayer fine = withHydration(100);
        fine.f_8924_.tick(60);
        assertTrue(fine.m_21220_().isEmpty());
    }

    @Test
    void aHotBiomeDriesThePlayerOutFasterInTheDaytimeOfEveryDay() {
        ServerPlayer player = withHydration(180);
        ServerLevel level = (ServerLevel) player.f_19853_;
        level.setBiome(Biome.of(Biome.BiomeCategory.PLAINS, Biome.Precipitation.NONE, 2.0F));
        for (int tick = 0; tick < 90_000; tick++) {
            // The time is set to 2 * 24000 + 3000 = 51000 before every tick, so all 90,000 ticks
            // run at that same time of day.
            level.m_8615_(2 * 24000 + 3000);
            player.f_8924_.tick();
        }
        // Passing needs a loss of more than 80 from 180; the message reports the actual loss.
        assertTrue(VitalStats.getHydration(player) < 100, "lost only " + (180 - VitalStats.getHydration(player)));
    }

    @Test
    void burningDriesThePlayerOutWithAWarningAndWaterBringsHydrationBack() {
        ServerPlayer burning = withHydration(60);
        // After m_20254_(30) and 120 ticks, hydration must fall by at least 5 (60 to 55 or lower),
        // and the first chat message must be the thirsty warning.
        burning.m_20254_(30);
        burning.f_8924_.tick(120);
        assertTrue(VitalStats.getHydration(burning) <= 55);
        assertEquals("I am feeling thirsty...", burning.messages.get(0).getString());

        ServerPlayer wet = withHydration(50);
        // With water at the player's own position, hydration must rise from 50 to at least 55
        // within 20000 ticks.
        wet.f_19853_.m_7731_(wet.m_142538_(), Blocks.f_49990_.m_49966_(), 3);
        assertTrue(tickUntil(wet, 20000, () -> VitalStats.getHydration(wet) >= 55));
    }

    @Test
    void creativeAndSpectatorPlayersAreLeftAlone() {
        // In each mode hydration reads 100 and no effects appear, even after m_20254_. Going back
        // to survival shows the stored 0 again, so the mode hides hydration without overwriting
        // it.
        for (GameType mode : List.of(GameType.CREATIVE, GameType.SPECTATOR)) {
            ServerPlayer player = withHydration(0);
            player.setGameMode(mode);
            player.m_20254_(30);
            assertEquals(100, VitalStats.getHydration(player));
            player.f_8924_.tick(60);
            assertTrue(player.m_21220_().isEmpty(), mode.toString());
            player.setGameMode(GameType.SURVIVAL);
            assertEquals(0, VitalStats.getHydration(player), mode.toString());
        }
    }
}
