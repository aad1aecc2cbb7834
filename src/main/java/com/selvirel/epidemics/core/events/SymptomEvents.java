/*
 * Ties symptom effects to player actions on the Forge bus. Chatting while SORE_THROAT is active
 * deals damage and calls m_36399_. Finishing use of any of forty listed items while
 * LOSS_OF_APPETITE is active applies three vanilla effects through lossOfAppetiteEvent. Finishing
 * use of Items.f_42589_ raises hydration by 10 through VitalStats, whatever effects the player
 * has.
 */
package com.selvirel.epidemics.core.events;

import com.selvirel.epidemics.capabilities.VitalStats;
import com.selvirel.epidemics.core.init.EffectsInit;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "epidemics", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SymptomEvents
{
    @SubscribeEvent
    public static void soreThroatChat(ServerChatEvent e)
    {
        // ServerChatEvent runs on the server, so the penalty is applied to the server-side player.
        // The message itself is not cancelled.
        if (e.getPlayer().m_21023_(EffectsInit.SORE_THROAT.get()))
        {
            // This costs 1.0 damage from f_19324_ for every message sent while the effect lasts,
            // so ten messages cost 10.0.
            e.getPlayer().m_6469_(DamageSource.f_19324_, 1.0F);
            e.getPlayer().m_36399_(0.5F);
        }
    }

    @SubscribeEvent
    public static void getFoodEvent(LivingEntityUseItemEvent.Finish e)
    {
        // Only players are handled, and other entities that finish using an item pass through
        // untouched.
        if (e.getEntityLiving() instanceof Player)
        {
            Player player = (Player) e.getEntityLiving();

            //foods that trigger loss of appetite
            if (e.getItem().m_41720_() == Items.f_42410_ || e.getItem().m_41720_() == Items.f_42674_ || e.getItem().m_41720_() == Items.f_42732_ || e.getItem().m_41720_() == Items.f_42734_ ||
                    e.getItem().m_41720_() == Items.f_42406_ || e.getItem().m_41720_() == Items.f_42502_ || e.getItem().m_41720_() == Items.f_42619_ || e.getItem().m_41720_() == Items.f_42730_ ||
                    e.getItem().m_41720_() == Items.f_42582_ || e.getItem().m_41720_() == Items.f_42530_ || e.getItem().m_41720_() == Items.f_42659_ || e.getItem().m_41720_() == Items.f_42486_ ||
                    e.getItem().m_41720_() == Items.f_42698_ || e.getItem().m_41720_() == Items.f_42531_ || e.getItem().m_41720_() == Items.f_42572_ || e.getItem().m_41720_() == Items.f_42576_ ||
                    e.getItem().m_41720_() == Items.f_42437_ || e.getItem().m_41720_() == Items.f_42436_ || e.getItem().m_41720_() == Items.f_42677_ || e.getItem().m_41720_() == Items.f_42787_ ||
                    e.getItem().m_41720_() == Items.f_42575_ || e.getItem().m_41720_() == Items.f_42400_ || e.getItem().m_41720_() == Items.f_42675_ || e.getItem().m_41720_() == Items.f_42620_ ||
                    e.getItem().m_41720_() == Items.f_42529_ || e.getItem().m_41720_() == Items.f_42687_ || e.getItem().m_41720_() == Items.f_42699_ || e.getItem().m_41720_() == Items.f_42579_ ||
                    e.getItem().m_41720_() == Items.f_42581_ || e.getItem().m_41720_() == Items.f_42526_ || e.getItem().m_41720_() == Items.f_42658_ || e.getItem().m_41720_() == Items.f_42485_ ||
                    e.getItem().m_41720_() == Items.f_42697_ || e.getItem().m_41720_() == Items.f_42527_ || e.getItem().m_41720_() == Items.f_42583_ || e.getItem().m_41720_() == Items.f_42591_ ||
                    e.getItem().m_41720_() == Items.f_42580_ || e.getItem().m_41720_() == Items.f_42718_ || e.getItem().m_41720_() == Items.f_42780_ || e.getItem().m_41720_() == Items.f_42528_)
            {
               // The item check comes first and the effect check second, so an unlisted item never
               // triggers the penalty, even while the effect is active.
               if(player.m_21023_(EffectsInit.LOSS_OF_APPETITE.get()))
                    lossOfAppetiteEvent(player);
            }

            //water check
            if (e.getItem().m_41720_() == Items.f_42589_)
            {
                // Read-modify-write through VitalStats: one finished use turns a hydration of 12
                // into 22.
                VitalStats.setHydration(player, VitalStats.getHydration(player) + 10);
            }
        }

    }

    /**
     * Applies three vanilla effects with fixed durations in ticks, building a new
     * MobEffectInstance for each on every call.
     */
    public static void lossOfAppetiteEvent(Player player)
    {
        // 100 ticks is five seconds at 20 ticks per second, and amplifier 0 is level I.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100, 0));
        // 760 ticks is 38 seconds at 20 ticks per second, and amplifier 3 is level IV, the same
        // for the next effect.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 760, 3));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 760, 3));
    }
}
