/*
 * Registers the IDiseases interface as a capability type on the mod bus. This has to happen before
 * instances of that capability can be attached to players or queried.
 */
package com.selvirel.epidemics.core.events;

import com.selvirel.epidemics.capabilities.IDiseases;

import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "epidemics", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CapabilitiesRegisterEvent
{
    @SubscribeEvent
    public static void registerCaps(RegisterCapabilitiesEvent event)
    {
        event.register(IDiseases.class);
    }
}
