/*
 * Drives the slot 0 disease for players on the server. Every player tick raises a per-player
 * counter; once it passes 19 and slot 0 holds state 1, the counter is reset and one pulse runs.
 * While the slot's time is positive, lethargy is renewed, independent random rolls may add
 * symptoms and the time drops by one; when the time has run out, the slot and its time are cleared
 * to 0.
 */
package com.selvirel.epidemics.events;

import com.selvirel.epidemics.init.EffectsInit;

import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "epidemics", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DiseaseColdEvent {

    static Map<PlayerEntity, Integer> tickcount = new WeakHashMap<>();

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.side == LogicalSide.SERVER && event.phase == TickEvent.Phase.START) {
            // Reset to 0 here and raised to 1 by the merge below, the count reaches 20 again 19
            // ticks later, so pulses come every 20 ticks; while the player is well the count keeps
            // growing, so the first pulse runs on the first tick the state becomes 1.
            if (tickcount.getOrDefault(event.player, 0) > 19 && ((DiseaseStats.getSickness(event.player, 0) == 1))) {
                tickcount.put(event.player, 0);
                if (DiseaseStats.getSicknessTime(event.player, 0) > 0) {
                    System.out.println("COLD: " + DiseaseStats.getSicknessTime(event.player, 0));
                    // The 600-tick duration outlasts the 20-tick pulse interval, so lethargy stays
                    // on without gaps for as long as the disease lasts.
                    event.player.func_195064_c(new EffectInstance(EffectsInit.LETHARGY.get(), 600));
                    Random rand = new Random();
                    {
                        // Each braced block makes its own draw, so several symptoms can start on
                        // one pulse; here 1 gives coughing and 2 sneezing, each 1 in 100.
                        int i = rand.nextInt(100);
                        if (i == 1) {
                            event.player.func_195064_c(new EffectInstance(EffectsInit.COUGHING.get(), 600));
                        }
                        if (i == 2) {
                            event.player.func_195064_c(new EffectInstance(EffectsInit.SNEEZING.get(), 600));
                        }
                    }
                    {
                        int i = rand.nextInt(200);
                        if (i == 1) {
                            event.player.func_195064_c(new EffectInstance(EffectsInit.NASAL_CONGESTION.get(), 600));
                        }
                        if (i == 2) {
                            event.player.func_195064_c(new EffectInstance(EffectsInit.SORE_THROAT.get(), 600));
                        }
                    }
                    {
                        int i = rand.nextInt(400);
                        if (i == 2) {
                            event.player.func_195064_c(new EffectInstance(EffectsInit.MUSCLE_ACHES.get(), 600));
                        }
                    }
                    DiseaseStats.changeSicknessTime(0, -1, event.player);
                } else {
                    // Going by the calls here, setters take slot, then value, then player, while
                    // getters take player, then slot.
                    DiseaseStats.setSickness(0, 0, event.player);
                    DiseaseStats.setSicknessTime(0, 0, event.player);
                }
            }
            tickcount.merge(event.player, 1, Integer::sum);
        }
    }

}
