/*
 * Runs Strep symptoms for disease slot 3, which the random tick roll in DiseaseStartEvents sets.
 * Every 20 server ticks, a player whose slot 3 has status 1 gets effects and loses one unit of
 * time, and the slot is cleared once the time is no longer positive. Symptom odds get longer when
 * the PRONTOSIL effect check passes. Timing is kept per player in its own WeakHashMap counter,
 * separate from the other disease handlers.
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
public class DiseaseStrepEvent {

    //Class used to handle Strep and its symptoms.

    static Map<PlayerEntity, Integer> tickcount = new WeakHashMap<>();

    @SubscribeEvent
    public static void onPlayerTick(final TickEvent.PlayerTickEvent event) {
        if (event.side == LogicalSide.SERVER && event.phase == TickEvent.Phase.START) {
            // runs on server
            // symptoms are rolled once every 20 ticks; prontosil makes them less likely.
            if (tickcount.getOrDefault(event.player, 0) > 19 && DiseaseStats.getSickness(event.player,3) == 1) {
                // Resetting to 0 and then merging at the end leaves the count at 1, so the rolls
                // come 20 ticks apart.
                tickcount.put(event.player, 0);
                if (DiseaseStats.getSicknessTime(event.player, 3) > 0) {
                    int med = 0;
                    // When func_70644_a reports PRONTOSIL, med is 45 and widens every draw: 100
                    // becomes 145, 200 becomes 290 and 500 becomes 725. For example, headache
                    // drops from 1 in 100 to 1 in 145 per roll.
                    if (event.player.func_70644_a(EffectsInit.PRONTOSIL.get())) {
                        med = 45;
                    }
                    event.player.func_195064_c(new EffectInstance(EffectsInit.LOSS_OF_APPETITE.get(), 600));
                    event.player.func_195064_c(new EffectInstance(EffectsInit.SORE_THROAT.get(), 600));
                    Random rand = new Random();
                    // Values 1 and 2 are exclusive outcomes of one draw, so headache and sweating
                    // never both come from it.
                    int roll = rand.nextInt(100 + med);
                    if (roll == 1) {
                        event.player.func_195064_c(new EffectInstance(EffectsInit.HEADACHE.get(), 600));
                    }
                    if (roll == 2) {
                        event.player.func_195064_c(new EffectInstance(EffectsInit.SWEATING.get(), 600));
                    }
                    roll = rand.nextInt(200 + med * 2);
                    if (roll == 1) {
                        event.player.func_195064_c(new EffectInstance(EffectsInit.CHILLS.get(), 600));
                        event.player.func_195064_c(new EffectInstance(EffectsInit.LETHARGY.get(), 600));
                        event.player.func_195064_c(new EffectInstance(EffectsInit.HEADACHE.get(), 600));
                    }
                    if (roll == 2) {
                        event.player.func_195064_c(new EffectInstance(EffectsInit.MUSCLE_ACHES.get(), 600));
                    }
                    // Vomiting needs exactly 2 out of 500 (or 725 under PRONTOSIL), the rarest
                    // symptom here.
                    roll = rand.nextInt(500 + med * 5);
                    if (roll == 2) {
                        event.player.func_195064_c(new EffectInstance(EffectsInit.VOMITING.get(), 100));
                    }
                    // One unit is taken per roll, so a time of 700 lasts about 14000 ticks.
                    DiseaseStats.changeSicknessTime(3, -1, event.player);
                } else {
                    // Resetting status to 0 is what allows DiseaseStartEvents to pick slot 3
                    // again.
                    DiseaseStats.setSickness(3,0,event.player);
                    DiseaseStats.setSicknessTime(3,0,event.player);
                }
            }
            // Counting continues while the player is well, so the first roll comes on the first
            // tick of illness.
            tickcount.merge(event.player, 1, Integer::sum);
        }
    }
}
