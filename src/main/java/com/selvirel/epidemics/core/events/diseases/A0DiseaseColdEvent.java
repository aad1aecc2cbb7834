/*
 * Runs an active cold (disease id 0, level 1) for each player on the server. Every 20 ticks while
 * the level is 1 and the countdown is above zero, it applies lethargy, rolls for other symptoms
 * and lowers the countdown by one. Once the countdown is no longer above zero, it clears both
 * level and countdown, which ends the illness.
 */
package com.selvirel.epidemics.core.events.diseases;

import com.selvirel.epidemics.capabilities.GetDiseases;
import com.selvirel.epidemics.core.init.EffectsInit;

import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "epidemics", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class A0DiseaseColdEvent
{
	/**
	 * Per-player tick counter shared by every call of the handler; weak keys let entries go with
	 * their Player objects. It keeps counting while the player is healthy, so a cold that has just
	 * started is handled on the very next tick.
	 */
	static Map<Player, Integer> tickcount = new WeakHashMap<>();

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event)
	{
		if(event.side == LogicalSide.SERVER && event.phase == TickEvent.Phase.START)
		{
			// This fires every 20 ticks: after the reset to 0, the merge below makes the counter
			// 1, and it next exceeds 19 twenty ticks later.
			if(tickcount.getOrDefault(event.player, 0) > 19 && GetDiseases.getSickness(event.player, 0) == 1)
			{
				tickcount.put(event.player, 0);
				if(GetDiseases.getSicknessTime(event.player, 0) > 0)
				{

					// A 600-tick instance is created every 20-tick cycle, so lethargy is renewed
					// long before it could run out.
					event.player.m_7292_(new MobEffectInstance(EffectsInit.LETHARGY.get(), 600));

					Random rand = new Random();
					// Values 1 and 2 of 0..99 give coughing or sneezing, each 1 in 100 per cycle
					// and never both in the same cycle.
					int roll = rand.nextInt(100);
					if(roll == 1)
					{
						event.player.m_7292_(new MobEffectInstance(EffectsInit.COUGHING.get(), 600));
					}
					if(roll == 2)
					{
						event.player.m_7292_(new MobEffectInstance(EffectsInit.SNEEZING.get(), 600));
					}
					roll = rand.nextInt(200);
					if(roll == 1)
					{
						event.player.m_7292_(new MobEffectInstance(EffectsInit.NASAL_CONGESTION.get(), 600));
					}
					if(roll == 2)
					{
						event.player.m_7292_(new MobEffectInstance(EffectsInit.SORE_THROAT.get(), 600));
					}
					// Only value 2 counts, so muscle aches come at 1 in 400 per cycle.
					roll = rand.nextInt(400);
					if(roll == 2)
					{
						event.player.m_7292_(new MobEffectInstance(EffectsInit.MUSCLE_ACHES.get(), 600));
					}


					GetDiseases.changeSicknessTime(0, -1, event.player);
				}
				else
				{
					// Reached on the cycle after the countdown drops to 0, for example from 1 to 0
					// by the decrement above.
					GetDiseases.setSickness(0, 0, event.player);
					GetDiseases.setSicknessTime(0, 0, event.player);
				}
			}
			tickcount.merge(event.player, 1, Integer::sum);
		}
	}
}
