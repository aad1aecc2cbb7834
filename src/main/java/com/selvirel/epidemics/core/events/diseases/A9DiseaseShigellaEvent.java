/*
 * Runs the course of disease id 9 for each player on the server. A per-player counter lets the
 * body run on every 20th start-of-tick, and only while the player's status for that id is 1. While
 * time remains, each pass gives three fixed effects, makes two random rolls for extra ones and
 * takes one off the time. Once the time is no longer positive, the status and the time are both
 * set to 0, which ends the passes.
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
public class A9DiseaseShigellaEvent {
    /**
     * Keyed weakly by the Player object, so an entry goes away once that object is no longer
     * reachable elsewhere.
     */
    static Map<Player, Integer> tickcount = new WeakHashMap<>();

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Filtering to server side and the START phase makes the counter advance once per tick,
        // not once per side and phase.
        if (event.side == LogicalSide.SERVER && event.phase == TickEvent.Phase.START) {
            // A counter above 19 means 20 ticks have passed: it is zeroed here and the merge below
            // brings it to 1, so the check passes again 20 ticks later. The counter also climbs
            // while the player is healthy, so a player who falls sick is handled on their first
            // sick tick.
            if(tickcount.getOrDefault(event.player, 0)>19&&GetDiseases.getSickness(event.player,9)==1){
                tickcount.put(event.player, 0);
                if(GetDiseases.getSicknessTime(event.player,9)>0){
                    event.player.m_7292_(new MobEffectInstance(EffectsInit.LOSS_OF_APPETITE.get(), 600));
                    event.player.m_7292_(new MobEffectInstance(EffectsInit.STOMACH_CRAMP.get(), 200));
                    event.player.m_7292_(new MobEffectInstance(EffectsInit.MUSCLE_ACHES.get(), 600));
                    Random rand = new Random();
                    // First roll, 0..99: 1 adds headache and 2 adds sweating, each with a 1 in 100
                    // chance per pass.
                    int i = rand.nextInt(100);
                    if(i==1){
                        event.player.m_7292_(new MobEffectInstance(EffectsInit.HEADACHE.get(), 600));
                    }
                    if(i==2){
                        event.player.m_7292_(new MobEffectInstance(EffectsInit.SWEATING.get(), 600));
                    }
                    // Second roll, 0..199, reuses i: 3 gives chills, lethargy and headache, 4
                    // gives diarrhea at amplifier 9, and 2 gives vomiting, each with a 1 in 200
                    // chance.
                    i = rand.nextInt(200);
                    if(i==3){
                            event.player.m_7292_(new MobEffectInstance(EffectsInit.CHILLS.get(), 600));
                            event.player.m_7292_(new MobEffectInstance(EffectsInit.LETHARGY.get(), 600));
                            event.player.m_7292_(new MobEffectInstance(EffectsInit.HEADACHE.get(), 600));
                    }
                    if(i==4) {
                        event.player.m_7292_(new MobEffectInstance(EffectsInit.DIARRHEA.get(), 600,9));
                    }
                    if(i==2) {
                        event.player.m_7292_(new MobEffectInstance(EffectsInit.VOMITING.get(), 100));
                    }
                    // One unit per 20-tick pass, so a time of 30 lasts 30 × 20 = 600 ticks before
                    // the else branch runs.
                    GetDiseases.changeSicknessTime(9,-1,event.player);
                }
                else{
                    GetDiseases.setSickness(9,0,event.player);
                    GetDiseases.setSicknessTime(9,0,event.player);
                }
            }
            tickcount.merge(event.player, 1, Integer::sum);
        }
    }

}
