// Stand-in for Forge 39: fired when a player reels in a catch; cancelling it keeps the drops from being given.
package net.minecraftforge.event.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class ItemFishedEvent extends PlayerEvent {
    private final List<ItemStack> stacks;
    private int rodDamage;

    public ItemFishedEvent(List<ItemStack> stacks, int rodDamage, Player player) {
        super(player);
        this.stacks = new ArrayList<>(stacks);
        this.rodDamage = rodDamage;
    }

    /** The damage the rod takes. */
    public int getRodDamage() {
        return rodDamage;
    }

    public void damageRodBy(int rodDamage) {
        this.rodDamage = rodDamage;
    }

    /** A copy of the caught stacks: changing it does not change what the player gets. */
    public List<ItemStack> getDrops() {
        return stacks;
    }
}
