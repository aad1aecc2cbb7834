/*
 * Runs the slot 4 disease on the same 20-tick per-player pulse as the other disease handlers. Each
 * pulse renews chills, lethargy and coughing, rolls several independent chances for further
 * effects, may start a disease in slot 2, and lowers the slot 4 time by one. Once that time is no
 * longer positive, the slot and its time are cleared to 0.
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
public class DiseaseCovidEvent {

    static Map<PlayerEntity, Integer> tickcount = new WeakHashMap<>();

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.side == LogicalSide.SERVER && event.phase == TickEvent.Phase.START) {
            // Only state 1 in slot 4 runs; after the reset below and the merge at the end, the
            // counter passes 19 once every 20 ticks.
            if (tickcount.getOrDefault(event.player, 0) > 19 && ((DiseaseStats.getSickness(event.player, 4) == 1))) {
                tickcount.put(event.player, 0);
                if (DiseaseStats.getSicknessTime(event.player, 4) > 0) {
                    event.player.func_195064_c(new EffectInstance(EffectsInit.CHILLS.get(), 600));
                    event.player.func_195064_c(new EffectInstance(EffectsInit.LETHARGY.get(), 600));
                    event.player.func_195064_c(new EffectInstance(EffectsInit.COUGHING.get(), 600));
                    // A new Random per pulse; each braced block makes one draw, so outcomes within
                    // a block exclude each other, while separate blocks can all fire together.
                    Random rand = new Random();
                    {
                        int i = rand.nextInt(50);
                        if (i == 1) {
                            event.player.func_195064_c(new EffectInstance(EffectsInit.SWEATING.get(), 600));
                        }
                        if (i == 2) {
                            event.player.func_195064_c(new EffectInstance(EffectsInit.MUSCLE_ACHES.get(), 600));
                            event.player.func_195064_c(new EffectInstance(EffectsInit.SORE_THROAT.get(), 600));
                            event.player.func_195064_c(new EffectInstance(EffectsInit.LOSS_OF_APPETITE.get(), 600));
                        }
                    }
                    {
                        int i = rand.nextInt(200);
                        if (i == 1) {
                            event.player.func_195064_c(new EffectInstance(EffectsInit.NASAL_CONGESTION.get(), 600));
                            event.player.func_195064_c(new EffectInstance(EffectsInit.HEADACHE.get(), 600));
                            event.player.func_195064_c(new EffectInstance(EffectsInit.CHEST_PAINS.get(), 600));
                        }
                        if (i == 2) {
                            // Only 100 ticks and applied on a 1 in 200 roll, so unlike the three
                            // base effects it lapses between pulses.
                            event.player.func_195064_c(new EffectInstance(Effects.field_76431_k, 100));
                        }
                    }
                    {
                        int i = rand.nextInt(300);
                        if (i == 2) {
                            event.player.func_195064_c(new EffectInstance(EffectsInit.VOMITING.get(), 100));
                        }
                        if (i == 3) {
                            // The third argument is the amplifier, 9 here.
                            event.player.func_195064_c(new EffectInstance(EffectsInit.DIARRHEA.get(), 100, 9));
                        }
                    }
                    {
                        int i = rand.nextInt(350);
                        if (i == 2) {
                            event.player.func_195064_c(new EffectInstance(EffectsInit.SHORTNESS_OF_BREATH.get(), 100));
                        }
                    }
                    {
                        // At 1 in 1500 per pulse each, i == 2 sets slot 2 to state 1 with time
                        // 18000 and i == 3 to state 2 with time 10000; both overwrite whatever
                        // slot 2 held, and slot 4 keeps running.
                        int i = rand.nextInt(1500);
                        if (i == 2) {
                            DiseaseStats.setSickness(2, 1, event.player);
                            DiseaseStats.setSicknessTime(2, 18000, event.player);
                        }
                        if (i == 3) {
                            DiseaseStats.setSickness(2, 2, event.player);
                            DiseaseStats.setSicknessTime(2, 10000, event.player);
                        }
                    }
                    // Lowered by one per pulse, so a time of N lasts N pulses, about 20·N ticks.
                    DiseaseStats.changeSicknessTime(4, -1, event.player);
                } else {
                    // Clears both the state and the time, so the gate above fails until slot 4 is
                    // set to 1 again.
                    DiseaseStats.setSickness(4, 0, event.player);
                    DiseaseStats.setSicknessTime(4, 0, event.player);
                }
            }
            tickcount.merge(event.player, 1, Integer::sum);
        }
    }
}
