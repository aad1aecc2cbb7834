// Stand-in for Minecraft 1.18.1: a player's inventory: 36 main slots (0-8 the hotbar), 4 armour slots and the offhand.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public static final int INVENTORY_SIZE = 36;

    /** items */
    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(INVENTORY_SIZE, ItemStack.f_41583_));
    /** armor */
    public final List<ItemStack> f_35975_ = new ArrayList<>(Collections.nCopies(4, ItemStack.f_41583_));
    /** offhand */
    public final List<ItemStack> f_35976_ = new ArrayList<>(Collections.nCopies(1, ItemStack.f_41583_));
    private final List<List<ItemStack>> compartments = List.of(this.f_35974_, this.f_35975_, this.f_35976_);
    /** selected: the hotbar slot in the main hand */
    public int f_35977_;
    /** player */
    public final Player f_35978_;

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    /** getSelected: the main-hand stack */
    public ItemStack m_36056_() {
        return this.f_35977_ >= 0 && this.f_35977_ < 9 ? this.f_35974_.get(this.f_35977_) : ItemStack.f_41583_;
    }

    /** getItem: slots 0-35 main, 36-39 armour, 40 offhand */
    public ItemStack m_8020_(int slot) {
        for (List<ItemStack> compartment : this.compartments) {
            if (slot < compartment.size()) {
                return compartment.get(slot);
            }
            slot -= compartment.size();
        }
        return ItemStack.f_41583_;
    }

    /** setItem */
    public void m_6836_(int slot, ItemStack stack) {
        for (List<ItemStack> compartment : this.compartments) {
            if (slot < compartment.size()) {
                compartment.set(slot, stack);
                return;
            }
            slot -= compartment.size();
        }
    }

    /** getFreeSlot: the first empty main slot, -1 if none */
    public int m_36062_() {
        for (int slot = 0; slot < this.f_35974_.size(); ++slot) {
            if (this.f_35974_.get(slot).m_41619_()) {
                return slot;
            }
        }
        return -1;
    }

    /** getSlotWithRemainingSpace: the main hand, the offhand, then the main slots: a stack of the same item and tag with room */
    public int m_36050_(ItemStack stack) {
        if (this.hasRemainingSpaceForItem(this.m_8020_(this.f_35977_), stack)) {
            return this.f_35977_;
        }
        if (this.hasRemainingSpaceForItem(this.m_8020_(40), stack)) {
            return 40;
        }
        for (int slot = 0; slot < this.f_35974_.size(); ++slot) {
            if (this.hasRemainingSpaceForItem(this.f_35974_.get(slot), stack)) {
                return slot;
            }
        }
        return -1;
    }

    private boolean hasRemainingSpaceForItem(ItemStack present, ItemStack stack) {
        return !present.m_41619_() && ItemStack.m_150942_(present, stack) && present.m_41753_() && present.m_41613_() < present.m_41741_();
    }

    /**
     * add: puts the stack in (a damaged item in a free slot; anything else first onto stacks of the same item, then in
     * free slots), taking from the stack what fits. A creative player's leftover is used up as well. Returns whether
     * anything was taken.
     */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) {
            return false;
        }
        // Unlike Minecraft, a failure here is not turned into a crash report naming the item.
        if (stack.m_41768_()) {
            int slot = this.m_36062_();
            if (slot >= 0) {
                // Unlike Minecraft, stacks placed here or by addResource get no pop animation
                // time.
                this.f_35974_.set(slot, stack.m_41777_());
                stack.m_41764_(0);
                return true;
            }
            if (this.f_35978_.m_150110_().f_35937_) {
                stack.m_41764_(0);
                return true;
            }
            return false;
        }
        int before;
        do {
            before = stack.m_41613_();
            stack.m_41764_(this.addResource(stack));
        } while (stack.m_41613_() > 0 && stack.m_41613_() < before);
        if (stack.m_41613_() == before && this.f_35978_.m_150110_().f_35937_) {
            stack.m_41764_(0);
            return true;
        }
        return stack.m_41613_() < before;
    }

    /** Puts as much of the stack as fits into one slot; returns the count left over. */
    private int addResource(ItemStack stack) {
        int slot = this.m_36050_(stack);
        if (slot == -1) {
            slot = this.m_36062_();
        }
        if (slot == -1) {
            return stack.m_41613_();
        }
        ItemStack present = this.m_8020_(slot);
        int count = stack.m_41613_();
        if (present.m_41619_()) {
            present = stack.m_41777_();
            present.m_41764_(0);
            this.m_6836_(slot, present);
        }
        int room = Math.min(stack.m_41741_(), 64) - present.m_41613_();
        int moved = Math.min(count, room);
        if (moved == 0) {
            return count;
        }
        present.m_41769_(moved);
        return count - moved;
    }

    /** dropAll: every stack is dropped around the player and its slot emptied (on death) */
    public void m_36071_() {
        for (List<ItemStack> compartment : this.compartments) {
            for (int slot = 0; slot < compartment.size(); ++slot) {
                ItemStack stack = compartment.get(slot);
                if (!stack.m_41619_()) {
                    this.f_35978_.m_7197_(stack, true, false);
                    compartment.set(slot, ItemStack.f_41583_);
                }
            }
        }
    }
}
