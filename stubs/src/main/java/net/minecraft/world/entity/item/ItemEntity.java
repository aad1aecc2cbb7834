// Stand-in for Minecraft 1.18.1: an item stack lying in the level, with its pickup delay, thrower and owner.
package net.minecraft.world.entity.item;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private static final EntityDimensions DIMENSIONS = EntityDimensions.m_20395_(0.25F, 0.25F);

    private ItemStack item = ItemStack.f_41583_;
    private int pickupDelay;
    @Nullable
    private UUID thrower;
    @Nullable
    private UUID owner;

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        super(level);
        this.m_6034_(x, y, z);
        this.m_146922_(this.f_19796_.nextFloat() * 360.0F);
        this.m_32045_(stack);
    }

    /** getItem */
    public ItemStack m_32055_() {
        return this.item;
    }

    /** setItem */
    public void m_32045_(ItemStack stack) {
        this.item = stack;
    }

    /** setPickUpDelay */
    public void m_32010_(int ticks) {
        this.pickupDelay = ticks;
    }

    /** setDefaultPickUpDelay: 10 ticks */
    public void m_32060_() {
        this.pickupDelay = 10;
    }

    /** setNoPickUpDelay */
    public void m_32061_() {
        this.pickupDelay = 0;
    }

    /** getThrower */
    @Nullable
    public UUID m_32056_() {
        return this.thrower;
    }

    /** setThrower */
    public void m_32052_(@Nullable UUID thrower) {
        this.thrower = thrower;
    }

    /** setOwner: only the owner may pick the item up */
    public void m_32047_(@Nullable UUID owner) {
        this.owner = owner;
    }

    /** tick: the pickup delay counts down */
    @Override
    public void tick() {
        super.tick();
        // The stub's tick only counts the pickup delay down, while the game's item also moves,
        // merges, ages and despawns.
        if (this.pickupDelay > 0 && this.pickupDelay != 32767) {
            --this.pickupDelay;
        }
    }

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        return DIMENSIONS;
    }

    @Override
    public Component m_7755_() {
        // This is a fixed key, where the game uses the custom name or the name of the stack's
        // item.
        return new TranslatableComponent("entity.minecraft.item");
    }
}
