/*
 * Draws the mod's overlays on the client after each game overlay render event, but only for the
 * ALL element type. Status bars are drawn when the check on mc.f_91072_ passes. Each active effect
 * draws an overlay chosen by the index passed to ModRender.modRender. Breathing and sweating are
 * animated by static counters. These counters keep their values between events and advance once
 * per matching render call, not once per game tick.
 */
package com.selvirel.epidemics.client.events;

import com.selvirel.epidemics.Epidemics;
import com.selvirel.epidemics.capabilities.VitalStats;
import com.selvirel.epidemics.client.render.ModRender;
import com.selvirel.epidemics.core.init.EffectsInit;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = Epidemics.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientForgeEvents {
	
	/**
	 * Cycles through 0 to 39. Values 0–19 draw overlay 4 and values 20–39 draw overlay 3, so the
	 * breath overlay alternates every 20 rendered calls.
	 */
	static int tickcount = 0;
	/**
	 * Steps through overlays 5 to 11, with 40 counts for each one.
	 */
	static int sweatcount = 0;
	
	@SubscribeEvent
	public static void renderGameOverlay(final RenderGameOverlayEvent.Post event) {
		final Minecraft mc = Minecraft.m_91087_();
		LocalPlayer player = mc.f_91074_;
		
		// The ALL check makes the bars draw once per render pass rather than once for every
		// overlay element.
		if(mc.f_91072_.m_105205_() && event.getType() == RenderGameOverlayEvent.ElementType.ALL) {
			ModRender thirst = new ModRender(Minecraft.m_91087_());
			thirst.renderToolbars(Minecraft.m_91087_(), player);
		}
		
		if (player.m_21023_(EffectsInit.HEADACHE.get()) && event.getType() == RenderGameOverlayEvent.ElementType.ALL) { //headache onscreen
			ModRender render = new ModRender(Minecraft.m_91087_());
			render.modRender(Minecraft.m_91087_(), 0);
		}
		
		if (player.m_21023_(EffectsInit.EYE_SORES.get()) && event.getType() == RenderGameOverlayEvent.ElementType.ALL) { //eye sores onscreen
			ModRender render = new ModRender(Minecraft.m_91087_());
			render.modRender(Minecraft.m_91087_(), 1);
		}
		
		if (player.m_21023_(EffectsInit.VOMITING.get()) && event.getType() == RenderGameOverlayEvent.ElementType.ALL) { //vomit onscreen
			ModRender render = new ModRender(Minecraft.m_91087_());
			render.modRender(Minecraft.m_91087_(), 2);
		}
		
		if (player.m_21023_(EffectsInit.SHORTNESS_OF_BREATH.get()) && event.getType() == RenderGameOverlayEvent.ElementType.ALL) { //shortness of breath onscreen
			// The reset runs before the frame test. For example, when tickcount reaches 40 it is
			// set to 0, overlay 4 is drawn, and the counter moves to 1.
			if (tickcount > 39) {
				tickcount = 0;
			}
			if (tickcount > 19) {
				ModRender render = new ModRender(Minecraft.m_91087_());
				render.modRender(Minecraft.m_91087_(), 3);
			}
			else {
				ModRender render = new ModRender(Minecraft.m_91087_());
				render.modRender(Minecraft.m_91087_(), 4);
			}
			tickcount++;
		}
		
		if (player.m_21023_(EffectsInit.SWEATING.get()) && event.getType() == RenderGameOverlayEvent.ElementType.ALL) { //sweating onscreen
			// When sweatcount reaches 281 it resets and nothing is drawn on that call. The counter
			// then moves to 1, so the next call draws overlay 5.
			if (sweatcount > 280) {
				sweatcount = 0;
			}
			else if (sweatcount > 240) {
				ModRender render = new ModRender(Minecraft.m_91087_());
				render.modRender(Minecraft.m_91087_(), 11);
			}
			else if (sweatcount > 200) {
				ModRender render = new ModRender(Minecraft.m_91087_());
				render.modRender(Minecraft.m_91087_(), 10);
			}
			else if (sweatcount > 160) {
				ModRender render = new ModRender(Minecraft.m_91087_());
				render.modRender(Minecraft.m_91087_(), 9);
			}
			else if (sweatcount > 120) {
				ModRender render = new ModRender(Minecraft.m_91087_());
				render.modRender(Minecraft.m_91087_(), 8);
			}
			else if (sweatcount > 80) {
				ModRender render = new ModRender(Minecraft.m_91087_());
				render.modRender(Minecraft.m_91087_(), 7);
			}
			else if (sweatcount > 40) {
				ModRender render = new ModRender(Minecraft.m_91087_());
				render.modRender(Minecraft.m_91087_(), 6);
			}
			else {
				ModRender render = new ModRender(Minecraft.m_91087_());
				render.modRender(Minecraft.m_91087_(), 5);
			}
			sweatcount++;
		}
		
		if (VitalStats.getHydration(player) < 27) { //add death message for pressing escape while passed out
		}
		if (VitalStats.getHydration(player) > 173) { //add death message for pressing escape while passed out
		}
	}
	
}
