// Stand-in for Minecraft 1.18.1 (Forge 39): an item type with its properties and the use hooks the game calls.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements ItemLike {
    /** BY_BLOCK: the block item of each block (filled by BlockItem) */
    public static final Map<Block, Item> f_41373_ = new HashMap<>();
    /** The reach used for the player's line of sight (the game's survival reach, Forge's REACH_DISTANCE default). */
    private static final double REACH = 5.0D;

    @Nullable
    private final CreativeModeTab category;
    private final Rarity rarity;
    private final int maxStackSize;
    private final int maxDamage;
    @Nullable
    private final FoodProperties foodProperties;

    public Item(Item.Properties properties) {
        this.category = properties.category;
        this.rarity = properties.rarity;
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.foodProperties = properties.foodProperties;
    }

    /** byBlock: the item of a block, AIR when it has none */
    public static Item m_41439_(Block block) {
        return f_41373_.getOrDefault(block, Items.f_41852_);
    }

    /** asItem */
    @Override
    public Item m_5456_() {
        return this;
    }

    /** getDefaultInstance */
    public ItemStack m_7968_() {
        return new ItemStack(this);
    }

    /** onUseTick: called each tick while a living entity uses this item */
    public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int remainingUseDuration) {
    }

    /** useOn: right-click on a block */
    public InteractionResult m_6225_(UseOnContext context) {
        return InteractionResult.PASS;
    }

    /** use: right-click in the air; food starts being eaten when the player can eat */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (this.m_41472_()) {
            if (player.m_36391_(this.m_41473_().m_38747_())) {
                player.m_6672_(hand);
                return InteractionResultHolder.m_19096_(stack);
            }
            return InteractionResultHolder.m_19100_(stack);
        }
        return InteractionResultHolder.m_19098_(stack);
    }

    /** finishUsingItem: food is eaten, anything else is left as it is */
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        return this.m_41472_() ? entity.m_5584_(level, stack) : stack;
    }

    /** getUseDuration: 32 ticks for food (16 for fast food), else 0 */
    public int m_8105_(ItemStack stack) {
        if (this.m_41472_()) {
            return this.m_41473_().m_38748_() ? 16 : 32;
        }
        return 0;
    }

    /** getUseAnimation */
    public UseAnim m_6164_(ItemStack stack) {
        return this.m_41472_() ? UseAnim.EAT : UseAnim.NONE;
    }

    /** getMaxStackSize */
    public int m_41459_() {
        return this.maxStackSize;
    }

    /** getMaxDamage */
    public int m_41462_() {
        return this.maxDamage;
    }

    /** canBeDepleted */
    public boolean m_41465_() {
        return this.maxDamage > 0;
    }

    /** getItemCategory: the creative tab, null for hidden items */
    @Nullable
    public CreativeModeTab m_41471_() {
        return this.category;
    }

    /** isEdible */
    public boolean m_41472_() {
        return this.foodProperties != null;
    }

    /** getFoodProperties */
    @Nullable
    public FoodProperties m_41473_() {
        return this.foodProperties;
    }

    /** getPlayerPOVHitResult: what the player looks at within reach */
    protected static BlockHitResult m_41435_(Level level, Player player, ClipContext.Fluid fluidMode) {
        float xRot = player.m_146909_();
        float yRot = player.m_146908_();
        Vec3 eye = player.m_146892_();
        float f2 = (float) Math.cos(-yRot * ((float) Math.PI / 180F) - (float) Math.PI);
        float f3 = (float) Math.sin(-yRot * ((float) Math.PI / 180F) - (float) Math.PI);
        float f4 = (float) -Math.cos(-xRot * ((float) Math.PI / 180F));
        float f5 = (float) Math.sin(-xRot * ((float) Math.PI / 180F));
        float dx = f3 * f4;
        float dz = f2 * f4;
        // The ray is a fixed 5 blocks here; Forge reads the player's REACH_DISTANCE attribute, so
        // a changed reach has no effect in this stub.
        Vec3 end = eye.m_82520_((double) dx * REACH, (double) f5 * REACH, (double) dz * REACH);
        return level.m_45547_(new ClipContext(eye, end, ClipContext.Block.OUTLINE, fluidMode, player));
    }

    @Override
    public String toString() {
        return this.getRegistryName() == null ? super.toString() : this.getRegistryName().m_135815_();
    }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        @Nullable
        CreativeModeTab category;
        Rarity rarity = Rarity.COMMON;
        @Nullable
        FoodProperties foodProperties;

        /** food */
        public Item.Properties m_41489_(FoodProperties food) {
            this.foodProperties = food;
            return this;
        }

        /** stacksTo */
        public Item.Properties m_41487_(int maxStackSize) {
            if (this.maxDamage > 0) {
                throw new RuntimeException("Unable to have damage AND stack.");
            }
            this.maxStackSize = maxStackSize;
            return this;
        }

        /** durability: damageable, so it stacks to 1 */
        public Item.Properties m_41503_(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxStackSize = 1;
            return this;
        }

        /** tab */
        public Item.Properties m_41491_(CreativeModeTab category) {
            this.category = category;
            return this;
        }

        /** rarity */
        public Item.Properties m_41497_(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }
    }
}
