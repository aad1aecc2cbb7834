/*
 * Tracks player hydration on the server: once every 20 ticks per player it applies symptoms or
 * damage for low or high hydration. It then rolls several chances to change hydration by one
 * point, depending on the player's state, the biome and the time of day. Every change first goes
 * through checkForBroadcast with the old and new value, so chat warnings are sent only when a
 * threshold is crossed. VitalStats holds the value; this class keeps only a per-player tick
 * counter.
 */
package com.selvirel.epidemics.core.events.vitals;

import com.selvirel.epidemics.capabilities.VitalStats;
import com.selvirel.epidemics.core.init.EffectsInit;
import com.selvirel.epidemics.core.world.DiseaseDamageSource;

import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "epidemics", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class HydrationEvent
{
    static Map<Player, Integer> tickcount = new WeakHashMap<>();

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event)
    {
        if(event.side== LogicalSide.SERVER)
        {
            if(event.phase== TickEvent.Phase.START)
            {
                // An absent player reads as -20, but merge then stores 1 rather than -19, so the
                // first check still falls on the 21st handled tick and every 20 ticks after, since
                // each check resets the counter to 0.
                if(tickcount.getOrDefault(event.player, -20)>19) {
                    tickcount.put(event.player, 0);
                    VitalStats.setHydration(event.player, VitalStats.getHydration(event.player));
                    // Below 26, LETHARGY and HEADACHE are always given; the single roll of 50
                    // picks sore throat on 1 or muscle aches on 2, so each has a 1 in 50 chance
                    // and they never come together.
                    if (VitalStats.getHydration(event.player) < 26) {
                        event.player.m_7292_(new MobEffectInstance(EffectsInit.LETHARGY.get(), 600));
                        event.player.m_7292_(new MobEffectInstance(EffectsInit.HEADACHE.get(), 600));
                        Random rand = new Random();
                        int i = rand.nextInt(50);
                        if (i == 1) {
                            event.player.m_7292_(new MobEffectInstance(EffectsInit.SORE_THROAT.get(), 600));
                        }
                        if (i == 2) {
                            event.player.m_7292_(new MobEffectInstance(EffectsInit.MUSCLE_ACHES.get(), 600));
                        }
                        // The tiers stack: below 11, chills and a 1 in 100 vomiting chance are
                        // added, and below 1 each check also deals 2 damage, so at 0 all three
                        // tiers apply every 20 ticks.
                        if(VitalStats.getHydration(event.player)<11) {
                            event.player.m_7292_(new MobEffectInstance(EffectsInit.CHILLS.get(), 600));
                            i = rand.nextInt(100);
                            if (i == 1) {
                                event.player.m_7292_(new MobEffectInstance(EffectsInit.VOMITING.get(), 600));
                            }
                        }
                        if (VitalStats.getHydration(event.player) < 1) {
                            event.player.m_6469_(DiseaseDamageSource.DEHYDRATION, 2);
                        }
                    }
                    // Above 185 the same single-roll pattern holds: one roll of 120 gives at most
                    // one of three effects, each at 1 in 120, and above 199 each check deals 2
                    // damage.
                    if(VitalStats.getHydration(event.player)>185)
                    {
                        event.player.m_7292_(new MobEffectInstance(EffectsInit.HEADACHE.get(), 600));
                        event.player.m_7292_(new MobEffectInstance(EffectsInit.MUSCLE_ACHES.get(), 600));
                        event.player.m_7292_(new MobEffectInstance(EffectsInit.LETHARGY.get(), 600));
                        Random rand = new Random();
                        int i = rand.nextInt(120);
                        if (i == 1) {
                            event.player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100));
                        }
                        if (i == 2) {
                            event.player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200));
                        }
                        if (i == 3) {
                            event.player.m_7292_(new MobEffectInstance(EffectsInit.VOMITING.get(), 200));
                        }
                        if (VitalStats.getHydration(event.player) >199) {
                            event.player.m_6469_(DiseaseDamageSource.HYPERHYDRATION, 2);
                        }
                    }
                    // Each hydration change below rereads the current value, so several one-point
                    // changes can apply in one check.
                    Random rand = new Random();
                    if(event.player.m_20142_()||event.player.m_6069_())
                    {
                        int i=rand.nextInt(60);
                        if(i==3) {
                            checkForBroadcast(VitalStats.getHydration(event.player),VitalStats.getHydration(event.player)-1, event.player);
                            VitalStats.setHydration(event.player, VitalStats.getHydration(event.player) - 1);
                        }
                    }
                    if(event.player.m_6047_())
                    {
                        int i=rand.nextInt(100);
                        if(i==3) {
                            checkForBroadcast(VitalStats.getHydration(event.player),VitalStats.getHydration(event.player)-1, event.player);
                            VitalStats.setHydration(event.player, VitalStats.getHydration(event.player) - 1);
                        }
                    }
                    // There is no roll here, so hydration falls by one point on every check, about
                    // one per second at 20 ticks a second, while either condition holds.
                    if(event.player.m_20077_()||event.player.m_6060_())
                    {

                            checkForBroadcast(VitalStats.getHydration(event.player),VitalStats.getHydration(event.player)-1, event.player);
                            VitalStats.setHydration(event.player, VitalStats.getHydration(event.player) - 1);
                    }
                    if(event.player.m_20070_())
                    {
                        // Gains 1 point on a 1 in 10 roll, but only while below 100, so this path
                        // can raise hydration to 100 at most: 99 may become 100, and 100 stays.
                        if(VitalStats.getHydration(event.player)<100) {
                            int i = rand.nextInt(10);
                            if (i == 3) {
                                checkForBroadcast(VitalStats.getHydration(event.player),VitalStats.getHydration(event.player)+1, event.player);
                                VitalStats.setHydration(event.player, VitalStats.getHydration(event.player) + 1);
                            }
                        }
                    }
                    // Hot biomes during the day dry the player out faster, cold ones slower
                    BlockPos pos = new BlockPos(event.player.m_20182_());
                    // For a biome value above 0.75, the drain applies only when the time modulo
                    // 24000 is strictly between 2000 − value × 1000 and 11000 − value × 3000. At
                    // 1.0 that is 1000 to 8000; at 2.0 it is 0 to 5000, so higher values move the
                    // window earlier and narrow it.
                    if(event.player.f_19853_.m_46857_(pos).m_47554_()>0.75)
                    {
                        if(event.player.f_19853_.m_8044_()%24000<11000.0F-event.player.f_19853_.m_46857_(pos).m_47554_()*3000.0F)
                        {
                            if(event.player.f_19853_.m_8044_()%24000>2000.0F-event.player.f_19853_.m_46857_(pos).m_47554_()*1000.0F)
                            {
                                int i = rand.nextInt(60);
                                if (i == 3) {
                                    checkForBroadcast(VitalStats.getHydration(event.player),VitalStats.getHydration(event.player)-1, event.player);
                                    VitalStats.setHydration(event.player, VitalStats.getHydration(event.player) - 1);
                                }
                            }
                        }
                    }
                    else
                    {
                        // Values from 0.6 to 0.75 inclusive get no biome drain. Values above 0.75
                        // that fall outside the time window get none either, since this branch is
                        // skipped for them.
                        if(event.player.f_19853_.m_46857_(pos).m_47554_()<0.6)
                        {
                            int i = rand.nextInt(120);
                            if (i == 3) {
                                checkForBroadcast(VitalStats.getHydration(event.player),VitalStats.getHydration(event.player)-1, event.player);
                                VitalStats.setHydration(event.player, VitalStats.getHydration(event.player) - 1);
                            }
                        }
                    }
                    {
                        // A baseline 1 in 100 drain runs on every check, whatever the player is
                        // doing, costing on average one point per 100 checks, or about 2000 ticks.
                        int i = rand.nextInt(100);
                        if (i == 3) {
                            checkForBroadcast(VitalStats.getHydration(event.player),VitalStats.getHydration(event.player)-1, event.player);
                            VitalStats.setHydration(event.player, VitalStats.getHydration(event.player) - 1);
                        }
                    }
                }
                // Runs on every server start-phase tick, whether or not a check happened.
                tickcount.merge(event.player, 1, Integer::sum);
            }
        }
    }

    /**
     * Sends one colored chat line for each threshold the change crosses: upward past 175, or
     * downward below 60, 40, 25 or 10. Only the crossing step triggers a message, so 60 to 59
     * sends the thirsty line but 59 to 58 sends nothing. A one-point change, as used in this
     * class, can cross at most one threshold.
     */
    public static void checkForBroadcast(int oldT, int newT, Player player)
    {
        if (oldT <= 175 && newT > 175) {
            MutableComponent m = new TextComponent("I think I drank too much water...").m_130940_(ChatFormatting.RED);
            player.m_6352_(m, player.m_36316_().getId());

        }
        if (oldT >= 60 && newT < 60)
        {
            MutableComponent m = new TextComponent("I am feeling thirsty...").m_130940_(ChatFormatting.YELLOW);
            player.m_6352_(m, player.m_36316_().getId());
        }
        if (oldT >= 40 && newT < 40)
        {
            MutableComponent m = new TextComponent("I should get a drink...").m_130940_(ChatFormatting.GOLD);
            player.m_6352_(m, player.m_36316_().getId());
        }
        if (oldT >= 25 && newT <25)
        {
            MutableComponent m = new TextComponent("I am very thirsty...").m_130940_(ChatFormatting.RED);
            player.m_6352_(m, player.m_36316_().getId());
        }
        if (oldT >= 10 && newT <10)
        {
            MutableComponent m = new TextComponent("I am very dehydrated...").m_130940_(ChatFormatting.DARK_RED);
            player.m_6352_(m, player.m_36316_().getId());
        }
    }
}
