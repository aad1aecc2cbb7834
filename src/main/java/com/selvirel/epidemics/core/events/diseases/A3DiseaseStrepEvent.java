/*
 * Runs disease 3's symptoms for each player on the server. A per-player tick counter limits the
 * work to one pass every 20 ticks. Each pass while the player's disease 3 value is 1 reapplies
 * loss of appetite and sore throat, rolls chances for rarer symptoms, and lowers the remaining
 * time by one. Prontosil widens the random ranges, so the rare symptoms hit less often. Once the
 * time is no longer positive, the next pass clears both the value and its time through
 * GetDiseases.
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
public class A3DiseaseStrepEvent
{
	/**
	 * Counter per player, kept apart from the other disease handlers' counters; WeakHashMap drops
	 * an entry once the Player object is no longer strongly referenced elsewhere.
	 */
	static Map<Player, Integer> tickcount = new WeakHashMap<>();

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) 
    {   

        // Player ticks fire on both logical sides and in both START and END phases; keeping only
        // server START makes the counter advance once per server tick.
        if (event.side != LogicalSide.SERVER || event.phase != TickEvent.Phase.START)
            return;

        // The counter is reset only when the player has this disease, so while healthy it keeps
        // climbing and the sickness check runs every tick; once sick, the reset to 0 plus the
        // merge at the end gives one pass every 20 ticks.
        if (tickcount.getOrDefault(event.player, 0) > 19){


        	if(GetDiseases.getSickness(event.player, 3) == 1)
        	{
        		tickcount.put(event.player, 0);
        		// Time counts in passes: with time 3 the symptoms run at 3, 2 and 1, and the
        		// fourth pass finds 0 and clears the disease.
        		if(GetDiseases.getSicknessTime(event.player, 3)> 0)
        		{
        			// Prontosil makes the random symptoms less likely
        			int med = 0;
        			if (event.player.m_21023_(EffectsInit.PRONTOSIL.get())) {
        				med = 45;
        			}

        			event.player.m_7292_(new MobEffectInstance(EffectsInit.LOSS_OF_APPETITE.get(), 600));
        			event.player.m_7292_(new MobEffectInstance(EffectsInit.SORE_THROAT.get(), 600));

        			Random rand = new Random();
        			// With med 0 the range is 0..99, so roll 1 and roll 2 are each a 1 in 100
        			// chance; with Prontosil the range is 0..144, making each 1 in 145.
        			int roll = rand.nextInt(100 + med);

        			if(roll == 1)
        			{
        				event.player.m_7292_(new MobEffectInstance(EffectsInit.HEADACHE.get(), 600));
        			}

        			if(roll == 2)
        			{
        				event.player.m_7292_(new MobEffectInstance(EffectsInit.SWEATING.get(), 600));
        			}

        			// Same scaling: 1 in 200 without Prontosil, 1 in 290 with it.
        			roll = rand.nextInt(200 + (med * 2));

        			if(roll == 1)
        			{
        				event.player.m_7292_(new MobEffectInstance(EffectsInit.CHILLS.get(), 600));
        				event.player.m_7292_(new MobEffectInstance(EffectsInit.LETHARGY.get(), 600));
        				event.player.m_7292_(new MobEffectInstance(EffectsInit.HEADACHE.get(), 600));
        			}

        			if(roll == 2)
        			{
        				event.player.m_7292_(new MobEffectInstance(EffectsInit.MUSCLE_ACHES.get(), 600));
        			}

        			// Only 2 triggers vomiting: 1 in 500, or 1 in 725 with Prontosil.
        			roll = rand.nextInt(500 + (med * 5));

        			if(roll == 2)
        			{
        				event.player.m_7292_(new MobEffectInstance(EffectsInit.VOMITING.get(), 100));
        			}


        			GetDiseases.changeSicknessTime(3, -1, event.player);

        		}
        		else
        		{
        			GetDiseases.setSickness(3, 0, event.player);
        			GetDiseases.setSicknessTime(3, 0, event.player);
        		}

        	}

        }

        tickcount.merge(event.player, 1, Integer::sum);
    }
}
