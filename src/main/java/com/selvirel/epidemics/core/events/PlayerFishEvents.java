/*
 * Gives a player a red coral item on a random one in five of their fishing catches.
 */
package com.selvirel.epidemics.core.events;

import com.selvirel.epidemics.core.init.ItemInit;

import java.util.Random;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.ItemFishedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "epidemics", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class PlayerFishEvents {
    @SubscribeEvent
    /**
     * Allows Players to fish Coral.
     */
    public static void playerFishCoral(ItemFishedEvent event) {
        Random rand = new Random();
        // nextInt(5) yields 0 to 4 and only 1 matches, so each fished event has a 1-in-5 chance;
        // the event's own catch is left as is, since the event is not changed or canceled.
        int i = rand.nextInt(5);
        if (i == 1) {
            ItemStack stack = new ItemStack(ItemInit.RED_CORAL.get());
            event.getPlayer().m_36176_(stack, true);
        }

    }
}
