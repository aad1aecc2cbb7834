/*
 * Runs a server-side hydration loop for each player, keyed by a per-player tick counter. Every 20
 * ticks it applies low- or high-hydration effects and damage, then rolls several independent
 * chances that move hydration by one point. All reads and writes go through VitalStats, and each
 * one-point change first hands the old and new values to checkForBroadcast, which sends a chat
 * warning when a threshold is crossed. Players for whom func_175149_v or func_184812_l_ is true
 * skip all of this and instead have hydration reset to 100 about every 61 ticks.
 */
package com.selvirel.epidemics.events;

import com.selvirel.epidemics.damage.DiseaseDamage;
import com.selvirel.epidemics.init.EffectsInit;

import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "epidemics", bus = Mod.EventBusSubscriber.Bus.FORGE)
/**
 * Adds low hydration effects, high hydration effects,
 * and passive update for hydration
 */
public class HydrationEvent {
    /**
     * Tick counter per player, shared by both branches of onPlayerTick; as a WeakHashMap, an entry
     * can be dropped once its player object is no longer strongly referenced elsewhere.
     */
    static Map<PlayerEntity, Integer> tickcount = new WeakHashMap<>();

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {


        // Only the server side and only the START phase act, so each player tick is processed once
        // rather than once per side and phase.
        if (event.side == LogicalSide.SERVER) {
            if (event.phase == TickEvent.Phase.START) {


                if (!event.player.func_175149_v() && !event.player.func_184812_l_()) {


                    // A player with no entry reads as -20, but the merge at the end then stores 1,
                    // so the count runs 1, 2, ... and this branch fires when it reads 20;
                    // resetting to 0 and merging back to 1 gives one pass every 20 ticks.
                    if (tickcount.getOrDefault(event.player, -20) > 19) {
                        tickcount.put(event.player, 0);
                        VitalStats.setHydration(event.player, VitalStats.getHydration(event.player));
                        /** Effects given on lower side */
                        if (VitalStats.getHydration(event.player) < 26) {
                            // Below 26 these two effects are re-applied for 600 ticks on every
                            // pass, so they last as long as hydration stays low.
                            event.player.func_195064_c(new EffectInstance(EffectsInit.LETHARGY.get(), 600));
                            event.player.func_195064_c(new EffectInstance(EffectsInit.HEADACHE.get(), 600));
                            Random rand = new Random();
                            // One roll of 0 to 49 serves both checks below, so sore throat (1) and
                            // muscle aches (2) each have a 1-in-50 chance and never land on the
                            // same pass.
                            int i = rand.nextInt(50);
                            if (i == 1) {
                                event.player.func_195064_c(new EffectInstance(EffectsInit.SORE_THROAT.get(), 600));
                            }
                            if (i == 2) {
                                event.player.func_195064_c(new EffectInstance(EffectsInit.MUSCLE_ACHES.get(), 600));
                            }
                            // Below 11, chills is added on top of the under-26 effects, along with
                            // a fresh 1-in-100 roll for vomiting.
                            if (VitalStats.getHydration(event.player) < 11) {
                                event.player.func_195064_c(new EffectInstance(EffectsInit.CHILLS.get(), 600));
                                i = rand.nextInt(100);
                                if (i == 1) {
                                    event.player.func_195064_c(new EffectInstance(EffectsInit.VOMITING.get(), 600));
                                }
                            }
                            // At 0 or below, func_70097_a is called with DEHYDRATION and 2.0F on
                            // every pass.
                            if (VitalStats.getHydration(event.player) < 1) {
                                event.player.func_70097_a(DiseaseDamage.DEHYDRATION, 2.0F);
                            }
                        }
                        /** Effects given on higher side */
                        if (VitalStats.getHydration(event.player) > 185) {
                            event.player.func_195064_c(new EffectInstance(EffectsInit.HEADACHE.get(), 600));
                            event.player.func_195064_c(new EffectInstance(EffectsInit.MUSCLE_ACHES.get(), 600));
                            event.player.func_195064_c(new EffectInstance(EffectsInit.LETHARGY.get(), 600));
                            Random rand = new Random();
                            // A single 0 to 119 roll picks at most one of the three extra effects,
                            // each with a 1-in-120 chance.
                            int i = rand.nextInt(120);
                            if (i == 1) {
                                event.player.func_195064_c(new EffectInstance(Effects.field_76431_k, 100));
                            }
                            if (i == 2) {
                                event.player.func_195064_c(new EffectInstance(Effects.field_76440_q, 200));
                            }
                            if (i == 3) {
                                event.player.func_195064_c(new EffectInstance(EffectsInit.VOMITING.get(), 200));
                            }
                            // Above 199, HYPERHYDRATION is passed to func_70097_a with 2.0F on
                            // every pass.
                            if (VitalStats.getHydration(event.player) > 199) {
                                event.player.func_70097_a(DiseaseDamage.HYPERHYDRATION, 2.0F);
                            }
                        }
                        // One Random serves all the drain and gain rolls below; they are
                        // independent, so one pass can lower hydration by several points.
                        Random rand = new Random();
                        // When func_70051_ag or func_203007_ba holds, hydration drops by 1 with a
                        // 1-in-60 chance.
                        if (event.player.func_70051_ag() || event.player.func_203007_ba()) {
                            int i = rand.nextInt(60);
                            if (i == 3) {
                                // Old and new values are passed in explicitly, so the warning
                                // check sees the crossing independently of the write that follows.
                                checkForBroadcast(VitalStats.getHydration(event.player), VitalStats.getHydration(event.player) - 1, event.player);
                                VitalStats.setHydration(event.player, VitalStats.getHydration(event.player) - 1);
                            }


                        }
                        // func_213453_ef adds a separate 1-in-100 drain.
                        if (event.player.func_213453_ef()) {
                            int i = rand.nextInt(100);
                            if (i == 3) {
                                checkForBroadcast(VitalStats.getHydration(event.player), VitalStats.getHydration(event.player) - 1, event.player);
                                VitalStats.setHydration(event.player, VitalStats.getHydration(event.player) - 1);
                            }
                        }
                        // func_180799_ab or func_70027_ad drains 1 point on every pass, with no
                        // roll.
                        if (event.player.func_180799_ab() || event.player.func_70027_ad()) {
                            checkForBroadcast(VitalStats.getHydration(event.player), VitalStats.getHydration(event.player) - 1, event.player);
                            VitalStats.setHydration(event.player, VitalStats.getHydration(event.player) - 1);
                        }
                        // func_70026_G restores 1 point with a 1-in-10 chance, but only while
                        // hydration is under 100, so this gain never lifts it past 100.
                        if (event.player.func_70026_G() && VitalStats.getHydration(event.player) < 100) {
                            int i = rand.nextInt(10);
                            if (i == 3) {
                                checkForBroadcast(VitalStats.getHydration(event.player), VitalStats.getHydration(event.player) + 1, event.player);
                                VitalStats.setHydration(event.player, VitalStats.getHydration(event.player) + 1);
                            }
                        }
                        /** Humidity and Dryness Effects */
                        BlockPos pos = new BlockPos(event.player.func_213303_ch());
                        // Humid case: func_242445_k must exceed 0.75 and func_241851_ab must be
                        // below both limits. For 0.8 these are 11000 − 2400 = 8600 and 2000 − 800
                        // = 1200, so the second limit is the one that decides.
                        if (event.player.field_70170_p.func_226691_t_(pos).func_242445_k() > 0.75 &&
                                (event.player.field_70170_p.func_241851_ab() < 11000.0F - (event.player.field_70170_p.func_226691_t_(pos).func_242445_k() * 3000.0F)) &&
                                (event.player.field_70170_p.func_241851_ab() < 2000.0F - (event.player.field_70170_p.func_226691_t_(pos).func_242445_k() * 1000.0F))
                        ) {
                            int i = rand.nextInt(60);
                            if (i == 3) {
                                checkForBroadcast(VitalStats.getHydration(event.player), VitalStats.getHydration(event.player) - 1, event.player);
                                VitalStats.setHydration(event.player, VitalStats.getHydration(event.player) - 1);
                            }
                        } else {
                            // Otherwise, humidity below 0.6 gives a slower 1-in-120 drain; cases
                            // that fail the humid test with humidity of 0.6 or more drain nothing
                            // here.
                            if (event.player.field_70170_p.func_226691_t_(pos).func_242445_k() < 0.6) {
                                int i = rand.nextInt(120);
                                if (i == 3) {
                                    checkForBroadcast(VitalStats.getHydration(event.player), VitalStats.getHydration(event.player) - 1, event.player);
                                    VitalStats.setHydration(event.player, VitalStats.getHydration(event.player) - 1);
                                }
                            }
                        }
                        /** Humidity and Dryness Effects end */

                        int i = rand.nextInt(100);
                        // Baseline 1-in-100 drain on every pass, whatever the conditions above.
                        if (i == 3) {
                            checkForBroadcast(VitalStats.getHydration(event.player), VitalStats.getHydration(event.player) - 1, event.player);
                            VitalStats.setHydration(event.player, VitalStats.getHydration(event.player) - 1);
                        }
                    }

                } else {
                    // For these players, hydration is set to 100 when the counter reads 61, about
                    // every 61 ticks. The counter is shared with the other branch, so a player who
                    // switches modes keeps the current count.
                    if (tickcount.getOrDefault(event.player, -20) > 60) {
                        VitalStats.setHydration(event.player, 100);
                        tickcount.put(event.player, 0);
                    }
                }
                // Runs for both branches; merge stores 1 for a player with no entry, otherwise it
                // adds 1.
                tickcount.merge(event.player, 1, Integer::sum);
            }
        }


    }


    /**
     * Sends a colored chat line to the player when hydration rises past 175 or falls below 60, 40,
     * 25 or 10. For example, 60 to 59 sends the thirsty line, while 59 to 58 or 59 to 60 sends
     * nothing. With one-point steps, at most one message results per call.
     */
    public static void checkForBroadcast(int oldT, int newT, PlayerEntity player) {
        if (oldT <= 175 && newT > 175) {

            ITextComponent m = new StringTextComponent("I think I drank too much water...").func_240699_a_(TextFormatting.RED);
            player.func_145747_a(m, player.func_146103_bH().getId());

        }
        if (oldT >= 60 && newT < 60) {

            ITextComponent m = new StringTextComponent("I am feeling thirsty...").func_240699_a_(TextFormatting.YELLOW);
            player.func_145747_a(m, player.func_146103_bH().getId());

        }
        if (oldT >= 40 && newT < 40) {
            ITextComponent m = new StringTextComponent("I should get a drink...").func_240699_a_(TextFormatting.GOLD);
            player.func_145747_a(m, player.func_146103_bH().getId());

        }
        if (oldT >= 25 && newT < 25) {
            ITextComponent m = new StringTextComponent("I am very thirsty...").func_240699_a_(TextFormatting.RED);
            player.func_145747_a(m, player.func_146103_bH().getId());

        }
        if (oldT >= 10 && newT < 10) {
            ITextComponent m = new StringTextComponent("I am very dehydrated...").func_240699_a_(TextFormatting.DARK_RED);
            player.func_145747_a(m, player.func_146103_bH().getId());

        }
    }
}
