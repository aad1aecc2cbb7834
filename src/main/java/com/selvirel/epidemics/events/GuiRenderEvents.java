/*
 * Draws the mod's HUD on the client after the game overlay, through ModRender. Toolbars are drawn
 * first when func_78755_b() is true. After that, modRender is called once per active symptom or
 * hydration extreme, with an index that selects the image: 0 headache, 1 eye sores, 2 vomiting, 3
 * and 4 alternating for shortness of breath, 5 to 11 cycling for sweating, and 12 and 13 for low
 * and high hydration. Every branch also requires ElementType.ALL, because Post fires once per
 * overlay element and this limits drawing to a single pass per frame.
 */
package com.selvirel.epidemics.events;

import com.selvirel.epidemics.gui.ModRender;
import com.selvirel.epidemics.init.EffectsInit;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * value = Dist.CLIENT registers this subscriber only on the client, where the Minecraft client
 * classes it uses exist.
 */
@Mod.EventBusSubscriber(modid = "epidemics", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class GuiRenderEvents {

    //Class used to handle GUI features.

    static int tickcount = 0;
    /**
     * Both counters count rendered ALL passes, not game ticks, and keep their value after an
     * effect ends, so an animation resumes mid-cycle the next time the effect is active.
     */
    static int sweatcount = 0;

    @SubscribeEvent
    public static void renderGameOverlay(RenderGameOverlayEvent.Post event) {

        Minecraft mc = Minecraft.func_71410_x();
        ClientPlayerEntity player = mc.field_71439_g;
        // Check if the player is not in creative mode, or spectator mode
        if (mc.field_71442_b.func_78755_b() && event.getType() == RenderGameOverlayEvent.ElementType.ALL) {
            // A new ModRender is built for each draw call; the handler keeps none between frames.
            ModRender toolbars = new ModRender(Minecraft.func_71410_x());
            toolbars.renderToolbars(Minecraft.func_71410_x(), player);
        }
        //Overlays for active symptoms.
        if (player.func_70644_a(EffectsInit.HEADACHE.get()) && event.getType() == RenderGameOverlayEvent.ElementType.ALL) {
            ModRender render = new ModRender(Minecraft.func_71410_x());
            render.modRender(Minecraft.func_71410_x(),0);
        }
        if (player.func_70644_a(EffectsInit.EYE_SORES.get()) && event.getType() == RenderGameOverlayEvent.ElementType.ALL) {
            ModRender render = new ModRender(Minecraft.func_71410_x());
            render.modRender(Minecraft.func_71410_x(), 1);
        }
        if (player.func_70644_a(EffectsInit.VOMITING.get()) && event.getType() == RenderGameOverlayEvent.ElementType.ALL) {
            ModRender render = new ModRender(Minecraft.func_71410_x());
            render.modRender(Minecraft.func_71410_x(), 2);
        }
        if (player.func_70644_a(EffectsInit.SHORTNESS_OF_BREATH.get()) && event.getType() == RenderGameOverlayEvent.ElementType.ALL) {
            // The cycle is 40 passes: counts 0 to 19 draw index 4, counts 20 to 39 draw index 3,
            // and at 40 the count returns to 0.
            if (tickcount > 39) {
                tickcount = 0;
            }
            if (tickcount > 19) {
                ModRender render = new ModRender(Minecraft.func_71410_x());
                render.modRender(Minecraft.func_71410_x(), 3);
            } else {
                ModRender render = new ModRender(Minecraft.func_71410_x());
                render.modRender(Minecraft.func_71410_x(), 4);
            }
            tickcount++;
        }
        if (player.func_70644_a(EffectsInit.SWEATING.get()) && event.getType() == RenderGameOverlayEvent.ElementType.ALL) {
            // Each band is about 40 passes: 0 to 40 draws index 5, 41 to 80 draws index 6, and so
            // on up to 241 to 280, which draws index 11. At 281 the counter resets, and after the
            // increment the next cycle starts at 1.
            if (sweatcount > 280) {
                sweatcount = 0;
            } else if (sweatcount > 240) {
                ModRender render = new ModRender(Minecraft.func_71410_x());
                render.modRender(Minecraft.func_71410_x(), 11);
            } else if (sweatcount > 200) {
                ModRender render = new ModRender(Minecraft.func_71410_x());
                render.modRender(Minecraft.func_71410_x(), 10);
            } else if (sweatcount > 160) {
                ModRender render = new ModRender(Minecraft.func_71410_x());
                render.modRender(Minecraft.func_71410_x(), 9);
            } else if (sweatcount > 120) {
                ModRender render = new ModRender(Minecraft.func_71410_x());
                render.modRender(Minecraft.func_71410_x(), 8);
            } else if (sweatcount > 80) {
                ModRender render = new ModRender(Minecraft.func_71410_x());
                render.modRender(Minecraft.func_71410_x(), 7);
            } else if (sweatcount > 40) {
                ModRender render = new ModRender(Minecraft.func_71410_x());
                render.modRender(Minecraft.func_71410_x(), 6);
            } else {
                ModRender render = new ModRender(Minecraft.func_71410_x());
                render.modRender(Minecraft.func_71410_x(), 5);
            }
            sweatcount++;
        }
        // Hydration below 27 draws index 12 and above 173 draws index 13. The two conditions
        // cannot both hold, and values from 27 to 173 draw neither.
        if (VitalStats.getHydration(player) < 27 && event.getType() == RenderGameOverlayEvent.ElementType.ALL) {
            ModRender render = new ModRender(Minecraft.func_71410_x());
            render.modRender(Minecraft.func_71410_x(), 12);
        }
        if (VitalStats.getHydration(player) > 173 && event.getType() == RenderGameOverlayEvent.ElementType.ALL) {
            ModRender render = new ModRender(Minecraft.func_71410_x());
            render.modRender(Minecraft.func_71410_x(), 13);
        }
    }
}
