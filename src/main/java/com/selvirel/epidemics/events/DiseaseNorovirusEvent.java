/*
 * Runs the slot 5 disease on a 20-tick per-player pulse on the server. While time remains, each
 * pulse renews loss of appetite and muscle aches for 600 ticks, rolls three independent chances
 * for further symptoms and lowers the time by one. Once the time runs out, the slot's state and
 * time are set to 0.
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
public class DiseaseNorovirusEvent {

    static Map<PlayerEntity, Integer> tickcount = new WeakHashMap<>();

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.side == LogicalSide.SERVER && event.phase == TickEvent.Phase.START) {
            // The counter passes 19 every 20 ticks: it is reset to 0 below, the merge at the end
            // makes it 1, and 19 more ticks bring it to 20.
            if (tickcount.getOrDefault(event.player, 0) > 19 && ((DiseaseStats.getSickness(event.player, 5) == 1))) {
                tickcount.put(event.player, 0);
                if (DiseaseStats.getSicknessTime(event.player, 5) > 0) {
                    event.player.func_195064_c(new EffectInstance(EffectsInit.LOSS_OF_APPETITE.get(), 600));
                    event.player.func_195064_c(new EffectInstance(EffectsInit.MUSCLE_ACHES.get(), 600));
                    Random rand = new Random();
                    {
                        // 1 in 50 per pulse; the 200-tick cramp can last through several pulses
                        // but is only renewed by a later successful roll.
                        int i = rand.nextInt(50);
                        if (i == 1) {
                            event.player.func_195064_c(new EffectInstance(EffectsInit.STOMACH_CRAMP.get(), 200));
                        }
                    }
                    {
                        int i = rand.nextInt(100);
                        if (i == 1) {
                            event.player.func_195064_c(new EffectInstance(EffectsInit.HEADACHE.get(), 600));
                        }
                        if (i == 2) {
                            event.player.func_195064_c(new EffectInstance(EffectsInit.SWEATING.get(), 600));
                        }
                    }
                    {
                        // One draw of 200 covers three outcomes, each 1 in 200: 2 gives vomiting,
                        // 3 gives chills with lethargy and headache, 4 gives diarrhea at amplifier
                        // 10; the order of the checks does not matter because only one value can
                        // match.
                        int i = rand.nextInt(200);
                        if (i == 3) {
                            event.player.func_195064_c(new EffectInstance(EffectsInit.CHILLS.get(), 600));
                            event.player.func_195064_c(new EffectInstance(EffectsInit.LETHARGY.get(), 600));
                            // Headache can also come from the 1 in 100 roll above; both apply the
                            // same 600-tick effect.
                            event.player.func_195064_c(new EffectInstance(EffectsInit.HEADACHE.get(), 600));
                        }
                        if (i == 4) {
                            event.player.func_195064_c(new EffectInstance(EffectsInit.DIARRHEA.get(), 600, 10));
                        }
                        if (i == 2) {
                            event.player.func_195064_c(new EffectInstance(EffectsInit.VOMITING.get(), 100));
                        }
                    }
                    // Lowered by one per pulse, so a time of 100 ends after 100 pulses, about 2000
                    // ticks.
                    DiseaseStats.changeSicknessTime(5, -1, event.player);
                } else {
                    // Both are cleared, so the gate above fails until slot 5 is set to 1 again.
                    DiseaseStats.setSickness(5, 0, event.player);
                    DiseaseStats.setSicknessTime(5, 0, event.player);
                }
            }
            tickcount.merge(event.player, 1, Integer::sum);
        }
    }

}
