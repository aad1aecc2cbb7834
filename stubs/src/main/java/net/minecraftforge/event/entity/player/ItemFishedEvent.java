// Stand-in for Forge 39: fired when a player reels in a catch.
package net.minecraftforge.event.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemFishedEvent extends PlayerEvent {
    /**
     * No getDrops() or getRodDamage(), unlike Forge.
     */
    private final List<ItemStack> stacks;
    private int rodDamage;

    public ItemFishedEvent(List<ItemStack> stacks, int rodDamage, Player player) {
        super(player);
        this.stacks = new ArrayList<>(stacks);
        this.rodDamage = rodDamage;
    }
}
