// Stand-in for Forge 39: events of a living entity using an item; Finish is fired when the use completes.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class LivingEntityUseItemEvent extends LivingEvent {
    private final ItemStack item;
    private int duration;

    private LivingEntityUseItemEvent(LivingEntity entity, ItemStack item, int duration) {
        super(entity);
        this.item = item;
        this.duration = duration;
    }

    /** The stack that was used (for Finish: a copy of it as it was before finishing). */
    public ItemStack getItem() {
        return item;
    }

    /** Fired when the entity has finished using the item; the result stack is what ends up in the hand. */
    public static class Finish extends LivingEntityUseItemEvent {
        private ItemStack result;

        public Finish(LivingEntity entity, ItemStack item, int duration, ItemStack result) {
            super(entity, item, duration);
            this.result = result;
        }

        /**
         * Forge's Finish also has setResultStack. Here the result cannot be changed.
         */
        public ItemStack getResultStack() {
            return result;
        }
    }
}
