// Stand-in for Minecraft 1.18.1: the "consumed an item" advancement trigger (the stand-in loads no advancements, so none listens).
package net.minecraft.advancements.critereon;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class ConsumeItemTrigger {
    /**
     * trigger: the game checks the player's advancements whose criterion listens for this trigger; the stand-in loads no
     * advancement, so no criterion listens and nothing is granted.
     */
    public void m_23682_(ServerPlayer player, ItemStack stack) {
    }
}
