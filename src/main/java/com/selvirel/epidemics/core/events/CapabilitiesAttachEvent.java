/*
 * Attaches a fresh DiseasesProvider under the id epidemics:diseases to each player whose level has
 * its f_46443_ flag false. The provider's invalidate method is added as a listener, so it runs
 * when the attached capabilities are invalidated. On respawn the player's diseases are cleared
 * through GetDiseases.reset.
 */
package com.selvirel.epidemics.core.events;

import com.selvirel.epidemics.capabilities.DiseasesProvider;
import com.selvirel.epidemics.capabilities.GetDiseases;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "epidemics", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CapabilitiesAttachEvent
{
    @SubscribeEvent
    public static void onAttachCapabilitiesEvent(AttachCapabilitiesEvent<Entity> e)
    {
        if (e.getObject() instanceof Player)
        {
            // Players on the other side get no provider, so capability lookups there find nothing.
            if (!e.getObject().m_20193_().f_46443_)
            {
                DiseasesProvider providerDisease = new DiseasesProvider();
                e.addCapability(new ResourceLocation("epidemics", "diseases"), providerDisease);
                e.addListener(providerDisease::invalidate);
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerRespawnEvent(PlayerEvent.PlayerRespawnEvent e)
    {
        // the capability only exists on the server side
        if (!e.isEndConquered() && !e.getPlayer().f_19853_.f_46443_)
        {
            // This is skipped when isEndConquered is true, that is, on a respawn after leaving the
            // End, so diseases carry over in that case.
            GetDiseases.reset(e.getPlayer());
        }
    }
}
