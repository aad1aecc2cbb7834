/*
 * During common setup on the mod bus, builds the mod's ore features with
 * EpidemicsFeatures.registerOres and then calls PacketHandler.register, both once per setup event.
 */
package com.selvirel.epidemics.core.events;

import com.selvirel.epidemics.core.world.EpidemicsFeatures;
import com.selvirel.epidemics.networking.PacketHandler;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "epidemics", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CommonSetupEvent
{

    @SubscribeEvent
    public static void commonSetup(final FMLCommonSetupEvent e)
    {
        EpidemicsFeatures.registerOres();
        PacketHandler.register();
    }
}
