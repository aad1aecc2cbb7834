/*
 * Drives the client side of the mod through the test host and checks what it renders: the render
 * layer each block is registered under, the thirst bar icons for a range of hydration values, and
 * the full-screen overlays that certain effects draw, including how two of them animate frame by
 * frame. Each HUD check goes through frame(), which clears RenderSystem.DRAWN, renders one GUI
 * frame and returns a copy of what was drawn after confirming that every texture exists under
 * /assets on the classpath. overlays() and overlay() narrow that list to textures outside the
 * thirst set. Tests that change the client player's absorption, effects or game mode put them back
 * in finally blocks, so the client is left as it was found.
 */
package com.selvirel.epidemics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.systems.RenderSystem.Drawn;
import com.selvirel.epidemics.capabilities.VitalStats;
import com.selvirel.epidemics.core.init.BlockInit;
import com.selvirel.epidemics.core.init.EffectsInit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class ClientTest {

    /**
     * Path prefix, inside the epidemics namespace, shared by every HUD texture the tests expect;
     * overlays() also uses it to tell thirst icons apart from overlays.
     */
    private static final String GUI = "textures/gui/";

    @Test
    void clientSetupPutsCoralInCutoutAndGlassInTranslucent() {
        // Called only for its side effects, before any registry object below is resolved with
        // get().
        TestHost.server();
        Map<Block, String> expected = new HashMap<>();
        for (RegistryObject<Block> block : List.of(BlockInit.RED_CORAL_BLOCK, BlockInit.DEAD_RED_CORAL_BLOCK)) {
            expected.put(block.get(), "cutout");
        }
        for (RegistryObject<Block> block : List.of(BlockInit.FLASK_GLASS, BlockInit.FLASK_GLASS_TALL, BlockInit.FLASK_GLASS_OLD,
                BlockInit.FLASK_GLASS_OLD_TALL, BlockInit.FLASK_PRONTOSIL, BlockInit.FLASK_SULFANILAMIDE,
                BlockInit.GALLON_FLASK_BLOCK, BlockInit.FIVE_GALLON_FLASK_BLOCK, BlockInit.INCUBATOR,
                BlockInit.INCUBATOR_ACTIVE, BlockInit.INCUBATOR_PETRI)) {
            expected.put(block.get(), "translucent");
        }
        Map<Block, String> set = new HashMap<>();
        // Render types are compared by their toString(), so the expected names must match what
        // that method prints; any extra block in the table also breaks the map equality.
        ItemBlockRenderTypes.TYPE_BY_BLOCK.forEach((block, type) -> set.put(block, type.toString()));
        assertEquals(expected, set);
    }

    @Test
    void thirstBarShowsTheHydrationLastReadOnTheServer() {
        ServerPlayer player = TestHost.server().login("Steve");
        Minecraft mc = Minecraft.m_91087_();
        // Left edge of the ten icons is half the screen width (the same width full-screen overlays
        // are checked against) less 94, and each icon sits 8 pixels right of the one before; with
        // a width of 400 the first icon is at x 106 and the tenth at 178.
        int left = mc.m_91268_().m_85445_() / 2 - 94;
        int top = mc.m_91268_().m_85446_() - 53; // over one row of hearts
        // hydration, absorption, icons (F full, H half, E empty, 1..3 too full)
        Object[][] cases = {{100, 0, "FFFFFFFFFF"}, {56, 0, "FFFFHEEEEE"}, {20, 0, "EEEEEEEEEE"}, {110, 0, "1111111111"},
                {142, 0, "2222222222"}, {178, 0, "3333333333"}, {100, 20, "FFFFFFFFFF"}};
        try {
            for (Object[] c : cases) {
                VitalStats.setHydration(player, (int) c[0]);
                VitalStats.getHydration(player); // the server-side read the HUD answers from
                mc.f_91074_.m_7911_((int) c[1]);
                int y = top - ((int) c[1] > 0 ? 10 : 0); // a second row of hearts lifts the bar
                List<Drawn> expected = new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    // Maps each letter of the case string to an icon name, and digits fall to the
                    // default to give thirst_too_full_1 to 3; for example, the case with hydration
                    // 56 expects four full icons, one half and five empty.
                    String icon = switch (((String) c[2]).charAt(i)) {
                        case 'F' -> "thirst_full";
                        case 'H' -> "thirst_half";
                        case 'E' -> "thirst_empty";
                        default -> "thirst_too_full_" + ((String) c[2]).charAt(i);
                    };
                    // Each icon is expected at 16 by 16 even though icons are spaced 8 apart, so
                    // neighbouring draw rectangles overlap.
                    expected.add(new Drawn(new ResourceLocation("epidemics", GUI + icon + ".png"),
                            left + i * 8, y, 16, 16));
                }
                assertEquals(expected, frame(), "hydration " + c[0] + ", absorption " + c[1]);
            }
            // With the local game mode set to creative the whole frame must be empty, not merely
            // free of thirst icons.
            mc.f_91072_.setLocalMode(GameType.CREATIVE);
            assertEquals(List.of(), frame(), "no bar without the survival HUD");
        } finally {
            // Runs even when an assertion fails, so later tests see zero absorption and survival
            // mode.
            mc.f_91074_.m_7911_(0);
            mc.f_91072_.setLocalMode(GameType.SURVIVAL);
        }
    }

    @Test
    void headacheEyeSoresAndVomitingCoverTheScreen() {
        TestHost.server();
        // Pairs each effect with the texture name its overlay is expected to use.
        Map<MobEffect, String> overlays = Map.of(EffectsInit.HEADACHE.get(), "headaches", EffectsInit.EYE_SORES.get(), "eyesores",
                EffectsInit.VOMITING.get(), "vomiting");
        Minecraft mc = Minecraft.m_91087_();
        overlays.forEach((effect, texture) -> {
            // The effect lasts 200 ticks, which is far longer than the single frame checked.
            mc.f_91074_.m_7292_(new MobEffectInstance(effect, 200));
            try {
                Drawn drawn = new Drawn(new ResourceLocation("epidemics", GUI + texture + ".png"), 0, 0,
                        mc.m_91268_().m_85445_(), mc.m_91268_().m_85446_());
                // Thirst icons are filtered out first, so the frame must hold exactly this one
                // overlay across the whole screen.
                assertEquals(List.of(drawn), overlays(frame()));
            } finally {
                // The effect is removed before the next entry, so each check sees one active
                // overlay at a time.
                mc.f_91074_.m_21195_(effect);
            }
        });
    }

    @Test
    void shortnessOfBreathAndSweatingAnimateTheirOverlays() {
        TestHost.server();
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91074_.m_7292_(new MobEffectInstance(EffectsInit.SHORTNESS_OF_BREATH.get(), 1000));
        List<String> breath = new ArrayList<>();
        try {
            // Eighty frames are two full cycles if each of the two images shows for twenty frames.
            for (int i = 0; i < 80; i++) {
                breath.add(overlay());
            }
        } finally {
            mc.f_91074_.m_21195_(EffectsInit.SHORTNESS_OF_BREATH.get());
        }
        for (int i = 0; i < 60; i++) { // twenty frames of each, in turn
            // Frame i must differ from frame i+20 and equal frame i%40+40, which together fix a
            // period of 40 frames that switches every 20; for example, frame 5 is compared with
            // frame 25 (must differ) and with frame 45 (must match).
            assertNotEquals(breath.get(i), breath.get(i + 20), breath.toString());
            assertEquals(breath.get(i), breath.get(i % 40 + 40), breath.toString());
        }
        // Only the two names may appear, which also rules out a frame with no overlay ("") and a
        // frame with two overlays (a "+" suffix).
        assertEquals(List.of("shortnessofbreath1", "shortnessofbreath2"), breath.stream().distinct().sorted().toList());

        mc.f_91074_.m_7292_(new MobEffectInstance(EffectsInit.SWEATING.get(), 1000));
        List<String> sweat = new ArrayList<>();
        try {
            // The bound of 300 stops the loop from running forever if the empty frame never comes.
            for (int i = 0; i < 300 && !"".equals(overlay()); i++) { // up to the frame where the cycle starts over
            }
            // 281 frames are seven images of 40 frames each, sweat1 to sweat7, followed by the
            // single empty frame that closes the cycle.
            for (int i = 0; i < 281; i++) {
                sweat.add(overlay());
            }
        } finally {
            mc.f_91074_.m_21195_(EffectsInit.SWEATING.get());
        }
        List<String> expected = new ArrayList<>();
        for (int i = 0; i < 280; i++) {
            // i/40+1 steps through sweat1 to sweat7; for example, frame 85 expects sweat3.
            expected.add("sweat" + (i / 40 + 1));
        }
        expected.add("");
        assertEquals(expected, sweat);
    }

    /** One HUD frame through the stand-in: what was drawn, each texture checked to be on the classpath. */
    private static List<Drawn> frame() {
        // DRAWN is a shared static list, so it is cleared first or draws from earlier frames would
        // be counted.
        RenderSystem.DRAWN.clear();
        Minecraft.m_91087_().renderGui(0.0F);
        for (Drawn drawn : RenderSystem.DRAWN) {
            // Builds /assets/<namespace>/<path> from the texture location, which is where the
            // texture has to be packaged.
            String path = "/assets/" + drawn.texture().m_135827_() + "/" + drawn.texture().m_135815_();
            assertNotNull(ClientTest.class.getResource(path), path);
        }
        // A copy is returned because the next frame() call clears DRAWN.
        return List.copyOf(RenderSystem.DRAWN);
    }

    private static List<Drawn> overlays(List<Drawn> drawn) {
        // Removes every thirst icon by its path prefix, so only overlays remain.
        return drawn.stream().filter(d -> !d.texture().m_135815_().startsWith(GUI + "thirst")).toList();
    }

    /** The name of the one full-screen overlay drawn in the next frame, "" if none. */
    private static String overlay() {
        List<Drawn> drawn = overlays(frame());
        Minecraft mc = Minecraft.m_91087_();
        for (Drawn d : drawn) {
            // Every overlay must start at the origin and span the whole screen; the expected
            // values are written as doubles so the list equality matches Drawn's coordinates.
            assertEquals(List.of(0.0, 0.0, (double) mc.m_91268_().m_85445_(), (double) mc.m_91268_().m_85446_()),
                    List.of(d.x(), d.y(), d.w(), d.h()));
        }
        // Strips the prefix and .png from the first texture and adds one "+" for each further
        // overlay, so "sweat2+" would mean two overlays were drawn in one frame.
        return drawn.isEmpty() ? "" : drawn.get(0).texture().m_135815_().replace(GUI, "").replace(".png", "") + "+".repeat(drawn.size() - 1);
    }
}
