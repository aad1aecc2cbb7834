/*
 * A chat message from a player who has the SORE_THROAT effect triggers func_70097_a with
 * DamageSource.field_205132_u and 1F, and func_71020_j with 0.5F; the message itself still goes
 * through, since the event is not canceled.
 */
package com.selvirel.epidemics.events;

import com.selvirel.epidemics.init.EffectsInit;

import net.minecraft.util.DamageSource;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "epidemics", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModChatEvents {
    @SubscribeEvent
    public static void soreThroatChat(ServerChatEvent event) {
        if (event.getPlayer().func_70644_a(EffectsInit.SORE_THROAT.get())) {
            event.getPlayer().func_70097_a(DamageSource.field_205132_u, 1F);
            event.getPlayer().func_71020_j(0.5F);
        }
    }
}
