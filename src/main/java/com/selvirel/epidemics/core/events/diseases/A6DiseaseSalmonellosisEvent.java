/*
 * Runs disease 6 as a staged illness in which the sickness value is the stage. Every 20 server
 * ticks while the value is above 0, the matching branch applies that stage's constant effects,
 * rolls its random symptoms, may move the player up one stage with a fresh time of 8000, and then
 * lowers the time by one. Stages 1 to 4 each have a small chance to advance; stage 5 and any
 * higher value share the last branch and never advance. When the time runs out at any stage, the
 * next pass clears disease 6 entirely rather than stepping it back down.
 */
package com.selvirel.epidemics.core.events.diseases;

import com.selvirel.epidemics.capabilities.GetDiseases;
import com.selvirel.epidemics.core.init.EffectsInit;

import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "epidemics", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class A6DiseaseSalmonellosisEvent
{
	/**
	 * Per-player tick counter for this handler alone; weak keys release entries for Player objects
	 * no longer referenced elsewhere.
	 */
	static Map<Player, Integer> tickcount = new WeakHashMap<>();

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) 
    {   

        // Filters to server START so the counter moves once per server tick.
        if (event.side != LogicalSide.SERVER || event.phase != TickEvent.Phase.START)
            return;

        // A player at stage 0 never resets the counter, so past 19 the stage check runs every tick
        // until the disease appears.
        if (tickcount.getOrDefault(event.player, 0) > 19){

        	// Unlike handlers that require exactly 1, any positive stage enters here; each branch
        	// below reads the stage again.
        	if(GetDiseases.getSickness(event.player, 6) > 0)
        	{
        		tickcount.put(event.player, 0);
        		if(GetDiseases.getSicknessTime(event.player, 6)> 0)
        		{	
        			// The sickness value is the stage; each stage may advance to the next one

        			if(GetDiseases.getSickness(event.player, 6) == 1)
        			{
        				event.player.m_7292_(new MobEffectInstance(EffectsInit.STOMACH_CRAMP.get(), 600));
						event.player.m_7292_(new MobEffectInstance(EffectsInit.LOSS_OF_APPETITE.get(), 600));

						Random rand = new Random();
        				// The advance chance is 1 in 15000 per pass; at 20 ticks per pass that
        				// averages 300000 ticks in stage 1, if the time lasts that long.
        				int roll = rand.nextInt(15000);

        				if(roll == 2)
        				{
        					GetDiseases.setSickness(6, 2, event.player);
        					GetDiseases.setSicknessTime(6, 8000, event.player);
        				}

        				// The decrement still runs after an advance, so a new stage starts at
        				// 7999. Its own branch runs only from the next pass, because the else-if
        				// chain has already chosen this one.
        				GetDiseases.changeSicknessTime(6, -1, event.player);


        			}
        			else if(GetDiseases.getSickness(event.player, 6) == 2)
        			{
        				event.player.m_7292_(new MobEffectInstance(EffectsInit.LETHARGY.get(), 600));
						event.player.m_7292_(new MobEffectInstance(EffectsInit.STOMACH_CRAMP.get(), 600));
						event.player.m_7292_(new MobEffectInstance(EffectsInit.LOSS_OF_APPETITE.get(), 600));
        		


						Random rand = new Random();
        				// Chills at 1 in 100.
        				int roll = rand.nextInt(100);

        				if(roll == 1)
        				{
        					event.player.m_7292_(new MobEffectInstance(EffectsInit.CHILLS.get(), 600));
        				}

        				// Only 11 of 0..9999 advances to stage 3, a 1 in 10000 chance per pass.
        				roll = rand.nextInt(10000);

        				if(roll == 11)
        				{
        					GetDiseases.setSickness(6, 3, event.player);
        					GetDiseases.setSicknessTime(6, 8000, event.player);
        				}

        				
        				GetDiseases.changeSicknessTime(6, -1, event.player);


        			}
        			else if(GetDiseases.getSickness(event.player, 6) == 3)
        			{
        				event.player.m_7292_(new MobEffectInstance(EffectsInit.LETHARGY.get(), 600));
						event.player.m_7292_(new MobEffectInstance(EffectsInit.STOMACH_CRAMP.get(), 600));
						event.player.m_7292_(new MobEffectInstance(EffectsInit.LOSS_OF_APPETITE.get(), 600));
        		


						Random rand = new Random();
        				int roll = rand.nextInt(100);

        				if(roll == 1)
        				{
        					event.player.m_7292_(new MobEffectInstance(EffectsInit.CHILLS.get(), 600));
        					event.player.m_7292_(new MobEffectInstance(EffectsInit.SWEATING.get(), 600));
        				}

        				// Chest pains on 1 and diarrhea at amplifier 9 on 2, each 1 in 250 and
        				// never both in one pass.
        				roll = rand.nextInt(250);

        				if(roll == 1)
        				{
        					event.player.m_7292_(new MobEffectInstance(EffectsInit.CHEST_PAINS.get(), 600));
        				}

        				if(roll == 2)
        				{
        					event.player.m_7292_(new MobEffectInstance(EffectsInit.DIARRHEA.get(), 200, 9));
        				}

        				// Outcomes 2 and 3 of 0..579, each 1 in 580: 2 gives MobEffects.f_19604_
        				// for 100 ticks, 3 gives vomiting for 150.
        				roll = rand.nextInt(580);

        				if(roll == 2)
        				{
        					event.player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100));
        				}

        				if(roll == 3)
        				{
        					event.player.m_7292_(new MobEffectInstance(EffectsInit.VOMITING.get(), 150));
        				}

        				// The same 1 in 10000 advance, here to stage 4.
        				roll = rand.nextInt(10000);

        				if(roll == 11)
        				{
        					GetDiseases.setSickness(6, 4, event.player);
        					GetDiseases.setSicknessTime(6, 8000, event.player);
        				}

        				
        				GetDiseases.changeSicknessTime(6, -1, event.player);


        			}
        			else if(GetDiseases.getSickness(event.player, 6) == 4)
        			{
        				event.player.m_7292_(new MobEffectInstance(EffectsInit.LETHARGY.get(), 600));
						event.player.m_7292_(new MobEffectInstance(EffectsInit.STOMACH_CRAMP.get(), 600));
						event.player.m_7292_(new MobEffectInstance(EffectsInit.LOSS_OF_APPETITE.get(), 600));
						// Chest pains become constant from stage 4 on, instead of a roll as in
						// stage 3.
						event.player.m_7292_(new MobEffectInstance(EffectsInit.CHEST_PAINS.get(), 600));
        		


						Random rand = new Random();
        				// Chills with sweating at 1 in 50, twice as often as the 1 in 100 of stage
        				// 3.
        				int roll = rand.nextInt(50);

        				if(roll == 1)
        				{
        					event.player.m_7292_(new MobEffectInstance(EffectsInit.CHILLS.get(), 600));
        					event.player.m_7292_(new MobEffectInstance(EffectsInit.SWEATING.get(), 600));
        				}

        				// Values 1, 2 and 3 of 0..199 are exclusive outcomes, each 1 in 200.
        				roll = rand.nextInt(200);

        				if(roll == 1)
        				{
        					event.player.m_7292_(new MobEffectInstance(EffectsInit.DIARRHEA.get(), 200, 9));
        				}

        				if(roll == 2)
        				{
        					event.player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100));
        				}
        				

        				if(roll == 3)
        				{
        					event.player.m_7292_(new MobEffectInstance(EffectsInit.VOMITING.get(), 150));
        				}


        				// Stage 4 advances less often: 1 in 25000 per pass, about 500000 ticks on
        				// average.
        				roll = rand.nextInt(25000);

        				if(roll == 11)
        				{
        					GetDiseases.setSickness(6, 5, event.player);
        					GetDiseases.setSicknessTime(6, 8000, event.player);
        				}

        				
        				GetDiseases.changeSicknessTime(6, -1, event.player);


        			}

        			


        			else			// stage 5 and above
        			{
						// All six constant symptoms are reapplied each pass; with no advance roll,
						// this stage lasts until its time runs out.
						event.player.m_7292_(new MobEffectInstance(EffectsInit.LETHARGY.get(), 600));
						event.player.m_7292_(new MobEffectInstance(EffectsInit.STOMACH_CRAMP.get(), 600));
						event.player.m_7292_(new MobEffectInstance(EffectsInit.LOSS_OF_APPETITE.get(), 600));
						event.player.m_7292_(new MobEffectInstance(EffectsInit.CHILLS.get(), 600));
						event.player.m_7292_(new MobEffectInstance(EffectsInit.CHEST_PAINS.get(), 600));
						event.player.m_7292_(new MobEffectInstance(EffectsInit.SWEATING.get(), 600));

						Random rand = new Random();
        				int roll = rand.nextInt(50);

        				if(roll == 1)
        				{
        					event.player.m_7292_(new MobEffectInstance(EffectsInit.VOMITING.get(), 100));
        				}

        				// Diarrhea at amplifier 5 for 100 ticks on 1 and MobEffects.f_19604_ on 2,
        				// each 1 in 100.
        				roll = rand.nextInt(100);

        				if(roll == 1)
        				{
        					event.player.m_7292_(new MobEffectInstance(EffectsInit.DIARRHEA.get(), 100, 5));
        				}

        				if(roll == 2)
        				{
        					event.player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100));
        				}
        				

        				// A separate draw gives a longer, stronger diarrhea (700 ticks, amplifier
        				// 9) at 1 in 300, which can land in the same pass as the shorter one
        				// above.
        				roll = rand.nextInt(300);

        				if(roll == 1)
        				{
        					event.player.m_7292_(new MobEffectInstance(EffectsInit.DIARRHEA.get(), 700, 9));
        				}



        				
						GetDiseases.changeSicknessTime(6, -1, event.player);

        			}

					
        		}
        		else
        		{
        			// Clears from whatever stage was reached. After an advance the time sits at
        			// 7999, so the new stage runs 7999 more symptom passes (159980 ticks) before
        			// reaching here, unless it advances again.
        			GetDiseases.setSickness(6, 0, event.player);
        			GetDiseases.setSicknessTime(6, 0, event.player);
        		}

        	}

        }

        tickcount.merge(event.player, 1, Integer::sum);
    }

}
