/*
 * Runs the salmonellosis course for each player on the server from the sickness value and
 * remaining time that DiseaseStats keeps under key 6. While that value is above 0, a per-player
 * tick counter opens one pulse every 20 ticks. The pulse chooses a branch by stage and passes that
 * stage's fixed 600-tick EffectInstances to func_195064_c. It then rolls random extras, may raise
 * the stage by one with a fresh time of 8000, and takes one off the remaining time. Stages only
 * climb, from 1 up to 5, and a pulse with no time left clears both values to 0.
 */
package com.selvirel.epidemics.events;

import com.selvirel.epidemics.init.EffectsInit;

import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "epidemics", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DiseaseSalmonellosisEvent {
    /**
     * Per-player tick count since the last pulse, with weak keys; a player with no entry reads as
     * 0.
     */
    static Map<PlayerEntity, Integer> tickcount = new WeakHashMap<>();

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.side == LogicalSide.SERVER && event.phase == TickEvent.Phase.START) {
            // Any positive stage passes, so values above 4 fall to the final else branch.
            // Resetting the count here, plus the increment at the end, gives one pulse per 20
            // ticks, and a count that grew while healthy fires on the first infected tick.
            if(tickcount.getOrDefault(event.player, 0)>19&&DiseaseStats.getSickness(event.player,6)>0){
                tickcount.put(event.player, 0);
                // Time is spent one unit per pulse, so a fresh 8000 lasts about 160000 ticks
                // unless a stage change resets it first.
                if(DiseaseStats.getSicknessTime(event.player,6)>0){
                    // Stage 1 builds only the stomach cramp and loss of appetite instances, each
                    // 600 ticks long against a 20-tick pulse.
                    if(DiseaseStats.getSickness(event.player,6)==1){
                        event.player.func_195064_c(new EffectInstance(EffectsInit.STOMACH_CRAMP.get(), 600));
                        event.player.func_195064_c(new EffectInstance(EffectsInit.LOSS_OF_APPETITE.get(), 600));
                        Random rand = new Random();
                        // Only the value 2 out of 15000 moves to stage 2. That is an average wait
                        // of 15000 pulses, or 300000 ticks, if the time lasts that long.
                        int i = rand.nextInt(15000);
                        if(i==2){
                            DiseaseStats.setSickness(6,2,event.player);
                            DiseaseStats.setSicknessTime(6,8000,event.player);
                        }
                        // The decrement runs after any stage change, so each new stage begins at
                        // 7999 rather than 8000.
                        DiseaseStats.changeSicknessTime(6,-1,event.player);
                    }
                    else if(DiseaseStats.getSickness(event.player,6)==2){
                        event.player.func_195064_c(new EffectInstance(EffectsInit.LETHARGY.get(), 600));
                        event.player.func_195064_c(new EffectInstance(EffectsInit.STOMACH_CRAMP.get(), 600));
                        event.player.func_195064_c(new EffectInstance(EffectsInit.LOSS_OF_APPETITE.get(), 600));
                        Random rand = new Random();
                        int i = rand.nextInt(100);
                        if(i==1){
                            event.player.func_195064_c(new EffectInstance(EffectsInit.CHILLS.get(), 600));
                        }
                        // Matching 11 out of 10000 is a 1 in 10000 chance per pulse to reach stage
                        // 3.
                        i = rand.nextInt(10000);
                        if(i==11){
                            DiseaseStats.setSickness(6,3,event.player);
                            DiseaseStats.setSicknessTime(6,8000,event.player);
                        }
                        DiseaseStats.changeSicknessTime(6,-1,event.player);
                    }
                    else if(DiseaseStats.getSickness(event.player,6)==3){
                        event.player.func_195064_c(new EffectInstance(EffectsInit.LETHARGY.get(), 600));
                        event.player.func_195064_c(new EffectInstance(EffectsInit.STOMACH_CRAMP.get(), 600));
                        event.player.func_195064_c(new EffectInstance(EffectsInit.LOSS_OF_APPETITE.get(), 600));
                        Random rand = new Random();
                        int i = rand.nextInt(100);
                        if(i==1){
                            event.player.func_195064_c(new EffectInstance(EffectsInit.CHILLS.get(), 600));
                            event.player.func_195064_c(new EffectInstance(EffectsInit.SWEATING.get(), 600));
                        }
                        // One draw of 250 picks at most one extra: 1 gives chest pains, and 2
                        // gives diarrhea at amplifier 9 for 200 ticks.
                        i = rand.nextInt(250);
                        if(i==1){
                            event.player.func_195064_c(new EffectInstance(EffectsInit.CHEST_PAINS.get(), 600));
                        }
                        if(i==2){
                            event.player.func_195064_c(new EffectInstance(EffectsInit.DIARRHEA.get(), 200,9));
                        }
                        // The draw of 580 is split the same way: 2 gives Effects.field_76431_k for
                        // 100 ticks, and 3 gives vomiting for 150.
                        i = rand.nextInt(580);
                        if(i==2){
                            event.player.func_195064_c(new EffectInstance(Effects.field_76431_k, 100));
                        }
                        if(i==3){
                            event.player.func_195064_c(new EffectInstance(EffectsInit.VOMITING.get(), 150));
                        }
                        // Stage 4 follows at 1 in 10000 per pulse.
                        i = rand.nextInt(10000);
                        if(i==11){
                            DiseaseStats.setSickness(6,4,event.player);
                            DiseaseStats.setSicknessTime(6,8000,event.player);
                        }
                        DiseaseStats.changeSicknessTime(6,-1,event.player);
                    }
                    else if(DiseaseStats.getSickness(event.player,6)==4){
                        // Stage 4 adds chest pains to the constant set.
                        event.player.func_195064_c(new EffectInstance(EffectsInit.LETHARGY.get(), 600));
                        event.player.func_195064_c(new EffectInstance(EffectsInit.STOMACH_CRAMP.get(), 600));
                        event.player.func_195064_c(new EffectInstance(EffectsInit.LOSS_OF_APPETITE.get(), 600));
                        event.player.func_195064_c(new EffectInstance(EffectsInit.CHEST_PAINS.get(), 600));
                        Random rand = new Random();
                        // Chills and sweating come together at 1 in 50, twice as often as in stage
                        // 3.
                        int i = rand.nextInt(50);
                        if(i==1){
                            event.player.func_195064_c(new EffectInstance(EffectsInit.CHILLS.get(), 600));
                            event.player.func_195064_c(new EffectInstance(EffectsInit.SWEATING.get(), 600));
                        }
                        // One draw of 200 picks at most one of diarrhea (1), Effects.field_76431_k
                        // (2) or vomiting (3).
                        i = rand.nextInt(200);
                        if(i==1){
                            event.player.func_195064_c(new EffectInstance(EffectsInit.DIARRHEA.get(), 200,9));
                        }
                        if(i==2){
                            event.player.func_195064_c(new EffectInstance(Effects.field_76431_k, 100));
                        }
                        if(i==3){
                            event.player.func_195064_c(new EffectInstance(EffectsInit.VOMITING.get(), 150));
                        }
                        // The last step, to stage 5, comes at 1 in 25000 per pulse.
                        i = rand.nextInt(25000);
                        if(i==11){
                            DiseaseStats.setSickness(6,5,event.player);
                            DiseaseStats.setSicknessTime(6,8000,event.player);
                        }
                        DiseaseStats.changeSicknessTime(6,-1,event.player);
                    }
                    else{
                        // Reached for any stage above 4, since the outer check needs a positive
                        // value. There is no further step, so the player stays here until the time
                        // runs out.
                        event.player.func_195064_c(new EffectInstance(EffectsInit.LETHARGY.get(), 600));
                        event.player.func_195064_c(new EffectInstance(EffectsInit.STOMACH_CRAMP.get(), 600));
                        event.player.func_195064_c(new EffectInstance(EffectsInit.LOSS_OF_APPETITE.get(), 600));
                        event.player.func_195064_c(new EffectInstance(EffectsInit.CHILLS.get(), 600));
                        event.player.func_195064_c(new EffectInstance(EffectsInit.CHEST_PAINS.get(), 600));
                        event.player.func_195064_c(new EffectInstance(EffectsInit.SWEATING.get(), 600));
                        Random rand = new Random();
                        int i = rand.nextInt(50);
                        if(i==1){
                            event.player.func_195064_c(new EffectInstance(EffectsInit.VOMITING.get(), 100));
                        }
                        // In a draw of 100, 1 gives a shorter diarrhea at amplifier 5 for 100
                        // ticks, and 2 gives Effects.field_76431_k.
                        i = rand.nextInt(100);
                        if(i==1){
                            event.player.func_195064_c(new EffectInstance(EffectsInit.DIARRHEA.get(), 100,5));
                        }
                        if(i==2){
                            event.player.func_195064_c(new EffectInstance(Effects.field_76431_k, 100));
                        }
                        // A separate 1 in 300 roll gives a 700-tick diarrhea at amplifier 9, and
                        // it can land on the same pulse as the one above.
                        i = rand.nextInt(300);
                        if(i==1){
                            event.player.func_195064_c(new EffectInstance(EffectsInit.DIARRHEA.get(), 700,9));
                        }
                        DiseaseStats.changeSicknessTime(6,-1,event.player);
                    }
                }
                else{
                    // Time has run out. Resetting the stage to 0 fails the positive check, so no
                    // pulses follow until DiseaseStats is set again.
                    DiseaseStats.setSickness(6,0,event.player);
                    DiseaseStats.setSicknessTime(6,0,event.player);
                }
            }
            // Counted on every server START tick, healthy or not.
            tickcount.merge(event.player, 1, Integer::sum);
        }
    }

}
