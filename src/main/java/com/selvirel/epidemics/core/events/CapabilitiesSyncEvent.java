/*
 * Pushes a player's diseases capability through its sync method when the player logs in and when
 * the player starts tracking an entity. Both handlers cast the event player to ServerPlayer, check
 * the f_46443_ flag, and call sync only if the capability is present. In playerTracking the data
 * synced belongs to the tracking player, not to the tracked target.
 */
package com.selvirel.epidemics.core.events;

import com.selvirel.epidemics.capabilities.GetDiseases;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "epidemics", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CapabilitiesSyncEvent
{
    @SubscribeEvent
    public static void playerLogIn(PlayerEvent.PlayerLoggedInEvent e)
    {
        ServerPlayer player = (ServerPlayer) e.getPlayer();
        if (!player.f_19853_.f_46443_)
        {
            if (player != null)
            {
                // ifPresent skips players that had no provider attached, so no sync happens for
                // them.
                player.getCapability(GetDiseases.getCap()).ifPresent((disease) ->
                        {
                            disease.sync(player);
                        }
                );
            }
        }
    }

    @SubscribeEvent
    public static void playerTracking(PlayerEvent.StartTracking e)
    {
        ServerPlayer player = (ServerPlayer) e.getPlayer();
        if (!player.f_19853_.f_46443_)
        {
            if (player != null)
            {
                player.getCapability(GetDiseases.getCap()).ifPresent((disease) ->
                        {
                            disease.sync(player);
                        }
                );
            }
        }
    }
}
