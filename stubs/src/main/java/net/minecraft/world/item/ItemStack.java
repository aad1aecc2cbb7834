// Stand-in for Minecraft 1.18.1 (Forge 39): a stack of an item with count, NBT tag and damage (kept under "Damage").
package net.minecraft.world.item;

import java.util.Objects;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public final class ItemStack {
    /** EMPTY */
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
    private static final String TAG_DAMAGE = "Damage";

    private int count;
    @Nullable
    private final Item item;
    @Nullable
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
        if (this.item != null && this.item.m_41465_()) {
            this.m_41721_(this.m_41773_());
        }
    }

    /** isEmpty */
    public boolean m_41619_() {
        if (this == f_41583_) {
            return true;
        }
        return this.item == null || this.item == Items.f_41852_ || this.count <= 0;
    }

    /** getItem: AIR for an empty stack */
    public Item m_41720_() {
        return this.m_41619_() ? Items.f_41852_ : this.item;
    }

    /** getCount */
    public int m_41613_() {
        return this.m_41619_() ? 0 : this.count;
    }

    /** setCount */
    public void m_41764_(int count) {
        this.count = count;
    }

    /** grow */
    public void m_41769_(int amount) {
        this.m_41764_(this.count + amount);
    }

    /** shrink */
    public void m_41774_(int amount) {
        this.m_41769_(-amount);
    }

    /** getMaxStackSize */
    public int m_41741_() {
        return this.m_41720_().m_41459_();
    }

    /** isStackable */
    public boolean m_41753_() {
        return this.m_41741_() > 1 && (!this.m_41763_() || !this.m_41768_());
    }

    /** isDamageableItem */
    public boolean m_41763_() {
        // Minecraft also treats a stack whose tag sets Unbreakable as not damageable; this stub
        // reads only the item's max damage, so such a stack still counts as damageable.
        return !this.m_41619_() && this.item.m_41462_() > 0;
    }

    /** isDamaged */
    public boolean m_41768_() {
        return this.m_41763_() && this.m_41773_() > 0;
    }

    /** getDamageValue */
    public int m_41773_() {
        return this.tag == null ? 0 : this.tag.m_128451_(TAG_DAMAGE);
    }

    /** setDamageValue */
    public void m_41721_(int damage) {
        this.m_41784_().m_128405_(TAG_DAMAGE, Math.max(0, damage));
    }

    /** getOrCreateTag */
    public CompoundTag m_41784_() {
        if (this.tag == null) {
            this.tag = new CompoundTag();
        }
        return this.tag;
    }

    /** copy */
    public ItemStack m_41777_() {
        if (this.m_41619_()) {
            return f_41583_;
        }
        ItemStack copy = new ItemStack(this.m_41720_(), this.count);
        copy.tag = this.tag == null ? null : this.tag.m_6426_();
        return copy;
    }

    /** isSameItemSameTags */
    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return a.m_41720_() == b.m_41720_() && tagMatches(a, b);
    }

    private static boolean tagMatches(ItemStack a, ItemStack b) {
        if (a.m_41619_() && b.m_41619_()) {
            return true;
        }
        return !a.m_41619_() && !b.m_41619_() && Objects.equals(a.tag, b.tag);
    }

    /** use: right-click in the air with this stack */
    public InteractionResultHolder<ItemStack> m_41682_(Level level, Player player, InteractionHand hand) {
        return this.m_41720_().m_7203_(level, player, hand);
    }

    /** useOn: right-click on a block with this stack; an action taken counts as the item used */
    public InteractionResult m_41661_(UseOnContext context) {
        Player player = context.m_43723_();
        Item used = this.m_41720_();
        // Minecraft first returns PASS when the player may not build and the stack's CanPlaceOn
        // tag does not allow the clicked block (adventure mode); this stub always calls the item.
        InteractionResult result = used.m_6225_(context);
        if (player != null && result.m_19077_()) {
            player.m_36246_(Stats.f_12982_.m_12902_(used));
        }
        return result;
    }

    /** finishUsingItem */
    public ItemStack m_41671_(Level level, LivingEntity entity) {
        return this.m_41720_().m_5922_(this, level, entity);
    }

    /** getUseDuration */
    public int m_41779_() {
        return this.m_41720_().m_8105_(this);
    }

    /** onUseTick */
    public void m_41731_(Level level, LivingEntity entity, int remainingUseDuration) {
        this.m_41720_().m_5929_(level, entity, this, remainingUseDuration);
    }
}
