/*
 * Runs the flu (disease id 1) on the server, with level 1 as the mild form and level 2 as the
 * severe one. Every 20 ticks while either level is set and the countdown is above zero, it applies
 * lethargy and muscle aches, rolls for further symptoms at rates that are higher in the severe
 * form, and lowers the countdown by one. Mild flu can turn severe, and severe flu can start
 * pneumonia (id 2) alongside itself, which the pneumonia handler then runs. A countdown at or
 * below zero clears the flu.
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
public class A1DiseaseFluEvent
{
	/**
	 * Per-player counter, separate from the cold's counter but advanced the same way, so it gates
	 * work to every 20 ticks.
	 */
	static Map<Player, Integer> tickcount = new WeakHashMap<>();
	
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event)
	{
		if(event.side == LogicalSide.SERVER && event.phase == TickEvent.Phase.START)
		{
			// Levels other than 1 and 2 are ignored, so a healthy player only has the counter
			// advanced.
			if(tickcount.getOrDefault(event.player, 0) > 19 && (GetDiseases.getSickness(event.player, 1) == 1 || GetDiseases.getSickness(event.player, 1) == 2))
			{
				tickcount.put(event.player, 0);
				if(GetDiseases.getSicknessTime(event.player, 1) > 0)
				{
					if(GetDiseases.getSickness(event.player, 1) == 1)
					{

						event.player.m_7292_(new MobEffectInstance(EffectsInit.LETHARGY.get(), 600));
						event.player.m_7292_(new MobEffectInstance(EffectsInit.MUSCLE_ACHES.get(), 600));

						Random rand = new Random();
						// In 0..149, value 1 gives chills and value 2 gives coughing, each 1 in
						// 150 per cycle.
						int roll = rand.nextInt(150);
						if(roll == 1)
						{
							event.player.m_7292_(new MobEffectInstance(EffectsInit.CHILLS.get(), 600));
						}
						if(roll == 2)
						{
							event.player.m_7292_(new MobEffectInstance(EffectsInit.COUGHING.get(), 600));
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

						roll = rand.nextInt(400);
						if(roll == 2)
						{
							event.player.m_7292_(new MobEffectInstance(EffectsInit.HEADACHE.get(), 600));
						}


						roll = rand.nextInt(1000);
						if(roll == 2)
						{
							event.player.m_7292_(new MobEffectInstance(EffectsInit.EYE_SORES.get(), 600));
						}

						// chance for flu to become severe
						roll = rand.nextInt(15000);
						// At 1 in 15000 per cycle, the flu switches to level 2 and the remaining
						// countdown is replaced with 8000. The decrement below still runs in the
						// same cycle, leaving 7999.
						if(roll == 2)
						{

							GetDiseases.setSickness(1, 2, event.player);
							GetDiseases.setSicknessTime(1, 8000, event.player);
						}

						GetDiseases.changeSicknessTime(1, -1, event.player);
					}

					else
					{

						event.player.m_7292_(new MobEffectInstance(EffectsInit.LETHARGY.get(), 600));
						event.player.m_7292_(new MobEffectInstance(EffectsInit.MUSCLE_ACHES.get(), 600));

						Random rand = new Random();
						// Same roll pattern as the mild form but with smaller ranges, so symptoms
						// come more often: 1 in 50 here against 1 in 150.
						int roll = rand.nextInt(50);
						if(roll == 1)
						{
							event.player.m_7292_(new MobEffectInstance(EffectsInit.CHILLS.get(), 600));
						}
						if(roll == 2)
						{
							event.player.m_7292_(new MobEffectInstance(EffectsInit.COUGHING.get(), 600));
						}

						roll = rand.nextInt(100);
						if(roll == 1)
						{
							event.player.m_7292_(new MobEffectInstance(EffectsInit.NASAL_CONGESTION.get(), 600));
						}
						if(roll == 2)
						{
							event.player.m_7292_(new MobEffectInstance(EffectsInit.SORE_THROAT.get(), 600));
						}

						if(roll == 3)
						{
							event.player.m_7292_(new MobEffectInstance(EffectsInit.HEADACHE.get(), 600));
						}

						// Values 1, 2 and 3 of 0..299 give eye sores, a second chance at nasal
						// congestion, or 60 ticks of vomiting.
						roll = rand.nextInt(300);
						if(roll == 1)
						{
							event.player.m_7292_(new MobEffectInstance(EffectsInit.EYE_SORES.get(), 600));
						}
						if(roll == 2)
						{
							event.player.m_7292_(new MobEffectInstance(EffectsInit.NASAL_CONGESTION.get(), 600));
						}

						if(roll == 3)
						{
							event.player.m_7292_(new MobEffectInstance(EffectsInit.VOMITING.get(), 60));
						}

						roll = rand.nextInt(500);
						if(roll == 1)
						{
							event.player.m_7292_(new MobEffectInstance(EffectsInit.SHORTNESS_OF_BREATH.get(), 600));
						}
						if(roll == 2)
						{
							// Diarrhea lasts 100 ticks with amplifier 9.
							event.player.m_7292_(new MobEffectInstance(EffectsInit.DIARRHEA.get(), 100, 9));
						}

						// chance for severe flu to turn into pneumonia
						roll = rand.nextInt(2500);
						// At 1 in 2500 per cycle, pneumonia is written as level 1 with a countdown
						// of 18000, whatever its current state. The flu itself keeps counting
						// down.
						if(roll == 11)
						{

							GetDiseases.setSickness(2, 1, event.player);
							GetDiseases.setSicknessTime(2, 18000, event.player);
						}

						GetDiseases.changeSicknessTime(1, -1, event.player);
					}
				}

				else
				{
					// Ends the flu by returning both level and countdown to 0.
					GetDiseases.setSickness(1, 0, event.player);
					GetDiseases.setSicknessTime(1, 0, event.player);
				}
			}
			tickcount.merge(event.player, 1, Integer::sum);
		}
	}
}
