// Stand-in for Minecraft 1.18.1 (Forge 39): a living entity: health and damage, attributes, effects ticked as the game does, held items and using them.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    /** activeEffects, in the order they were given */
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private float health;
    private float absorptionAmount;
    /** lastHurt: the damage of the last hit, which a new hit must beyond while invulnerableTime is over 10 */
    protected float f_20898_;
    protected boolean f_20890_;
    @Nullable
    private DamageSource lastDamageSource;
    /** useItem */
    protected ItemStack f_20935_ = ItemStack.f_41583_;
    /** useItemRemaining */
    protected int f_20936_;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    private boolean usingItem;

    protected LivingEntity(Level level) {
        super(level);
        this.m_21153_(this.m_21233_());
    }

    // ---- attributes ----

    /** getAttribute */
    public AttributeInstance m_21051_(Attribute attribute) {
        // Any attribute is made on first ask; Minecraft gives null for one the entity lacks.
        return this.attributes.computeIfAbsent(attribute, AttributeInstance::new);
    }

    /** getAttributeValue */
    public double m_21133_(Attribute attribute) {
        return this.m_21051_(attribute).m_22135_();
    }

    /** getArmorValue */
    public int m_21230_() {
        return (int) Math.floor(this.m_21133_(Attributes.f_22284_));
    }

    // ---- health ----

    /** getHealth */
    public float m_21223_() {
        return this.health;
    }

    /** setHealth: kept between 0 and the max health */
    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(health, this.m_21233_()));
    }

    /** getMaxHealth */
    public float m_21233_() {
        return (float) this.m_21133_(Attributes.f_22276_);
    }

    /** heal: only while alive */
    public void m_5634_(float amount) {
        float health = this.m_21223_();
        if (health > 0.0F) {
            this.m_21153_(health + amount);
        }
    }

    /** getAbsorptionAmount */
    public float m_6103_() {
        return this.absorptionAmount;
    }

    /** setAbsorptionAmount */
    public void m_7911_(float amount) {
        this.absorptionAmount = Math.max(amount, 0.0F);
    }

    /** isDeadOrDying */
    public boolean m_21224_() {
        return this.m_21223_() <= 0.0F;
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && this.m_21223_() > 0.0F;
    }

    /** getLastDamageSource */
    @Nullable
    public DamageSource m_21225_() {
        return this.lastDamageSource;
    }

    /**
     * hurt: not on the client, not when dead or invulnerable to it; within the 10 ticks after a hit (invulnerableTime
     * above 10) only the part beyond the last hit counts; otherwise the full amount, and 20 ticks of invulnerability
     * start. Absorption takes damage first. Reaching 0 health is death.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // No LivingAttackEvent, shield blocking or totem here, unlike Minecraft and Forge.
        if (this.m_6673_(source) || this.f_19853_.f_46443_ || this.m_21224_()) {
            return false;
        }
        boolean fullHit = true;
        if ((float) this.f_19802_ > 10.0F) {
            if (amount <= this.f_20898_) {
                return false;
            }
            this.m_6475_(source, amount - this.f_20898_);
            this.f_20898_ = amount;
            fullHit = false;
        } else {
            this.f_20898_ = amount;
            this.f_19802_ = 20;
            this.m_6475_(source, amount);
        }
        this.lastDamageSource = source;
        if (this.m_21224_()) {
            this.m_6667_(source);
        }
        // A partial hit returns false here; Minecraft returns true for any hit not blocked by a
        // shield.
        return fullHit;
    }

    /** actuallyHurt: absorption first, then health (no armour or resistance is modelled: the stand-in has neither) */
    protected void m_6475_(DamageSource source, float amount) {
        if (this.m_6673_(source)) {
            return;
        }
        float afterAbsorption = Math.max(amount - this.m_6103_(), 0.0F);
        this.m_7911_(this.m_6103_() - (amount - afterAbsorption));
        if (afterAbsorption != 0.0F) {
            this.m_21153_(this.m_21223_() - afterAbsorption);
        }
    }

    /** die */
    public void m_6667_(DamageSource source) {
        // Forge fires LivingDeathEvent first; the stub does not.
        if (!this.m_146910_() && !this.f_20890_) {
            this.f_20890_ = true;
            this.m_20124_(Pose.DYING);
        }
    }

    // ---- effects ----

    /** addEffect: a new effect is added; one of a kind already present is merged as the game does. */
    public boolean m_7292_(MobEffectInstance effect) {
        // No check that the effect can apply and no Forge potion events, unlike the game.
        MobEffectInstance present = this.activeEffects.get(effect.m_19544_());
        if (present == null) {
            this.activeEffects.put(effect.m_19544_(), effect);
            return true;
        }
        return present.m_19558_(effect);
    }

    /** hasEffect */
    public boolean m_21023_(MobEffect effect) {
        return this.activeEffects.containsKey(effect);
    }

    /** getEffect */
    @Nullable
    public MobEffectInstance m_21124_(MobEffect effect) {
        return this.activeEffects.get(effect);
    }

    /** removeEffect */
    public boolean m_21195_(MobEffect effect) {
        return this.activeEffects.remove(effect) != null;
    }

    /** removeAllEffects */
    public boolean m_21219_() {
        if (this.f_19853_.f_46443_ || this.activeEffects.isEmpty()) {
            return false;
        }
        this.activeEffects.clear();
        return true;
    }

    /** getActiveEffects */
    public Collection<MobEffectInstance> m_21220_() {
        return Collections.unmodifiableCollection(this.activeEffects.values());
    }

    /** getActiveEffectsMap */
    public Map<MobEffect, MobEffectInstance> m_21221_() {
        return Collections.unmodifiableMap(this.activeEffects);
    }

    /**
     * tickEffects: each active effect ticks (its effect runs on the ticks its interval picks, asked with the remaining
     * duration, then one tick is counted down); on the server an effect with no time left is removed. Effects given
     * or removed by an effect during this pass count from the next tick (the game's own loop would stop short on such
     * a change).
     */
    protected void m_21217_() {
        for (MobEffectInstance effect : new ArrayList<>(this.activeEffects.values())) {
            if (this.activeEffects.get(effect.m_19544_()) != effect) {
                continue;
            }
            if (!effect.m_19552_(this, () -> {
            }) && !this.f_19853_.f_46443_) {
                this.activeEffects.remove(effect.m_19544_(), effect);
            }
        }
    }

    // ---- ticking ----

    @Override
    public void tick() {
        super.tick();
        this.m_21329_();
    }

    /** baseTick: then air (lost under water, drowning at -20; regained 4 a tick above it), invulnerability counts down, effects tick */
    @Override
    public void m_6075_() {
        super.m_6075_();
        if (this.m_6084_()) {
            boolean invulnerablePlayer = this instanceof Player player && player.m_150110_().f_35934_;
            if (this.m_5842_()) {
                // Water breathing and respiration do not save air here, unlike Minecraft.
                if (!invulnerablePlayer) {
                    this.m_20301_(this.m_20146_() - 1);
                    if (this.m_20146_() == -20) {
                        this.m_20301_(0);
                        this.m_6469_(DamageSource.f_19312_, 2.0F);
                    }
                }
            } else if (this.m_20146_() < this.m_6062_()) {
                this.m_20301_(Math.min(this.m_20146_() + 4, this.m_6062_()));
            }
        }
        if (this.f_19802_ > 0) {
            --this.f_19802_;
        }
        this.m_21217_();
    }

    // ---- held items ----

    /** getItemBySlot */
    public abstract ItemStack m_6844_(EquipmentSlot slot);

    /** setItemSlot */
    public abstract void m_8061_(EquipmentSlot slot, ItemStack stack);

    /** getItemInHand */
    public ItemStack m_21120_(InteractionHand hand) {
        return this.m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    /** setItemInHand */
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        this.m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    /** getMainHandItem */
    public ItemStack m_21205_() {
        return this.m_6844_(EquipmentSlot.MAINHAND);
    }

    // ---- using items ----

    /** startUsingItem: starts using the held stack for its use duration (nothing for an empty stack or a duration of 0) */
    public void m_6672_(InteractionHand hand) {
        ItemStack stack = this.m_21120_(hand);
        if (!stack.m_41619_() && !this.m_6117_()) {
            // Forge fires LivingEntityUseItemEvent.Start here, which can change the duration; the
            // stub does not.
            int duration = stack.m_41779_();
            if (duration <= 0) {
                return;
            }
            this.f_20935_ = stack;
            this.f_20936_ = duration;
            this.usedHand = hand;
            this.usingItem = true;
        }
    }

    /** isUsingItem */
    public boolean m_6117_() {
        return this.usingItem;
    }

    /** getUseItemRemainingTicks */
    public int m_21212_() {
        return this.f_20936_;
    }

    /** updatingUsingItem: goes on while the same item is held, else stops */
    protected void m_21329_() {
        if (this.m_6117_()) {
            ItemStack held = this.m_21120_(this.usedHand);
            if (held == this.f_20935_ || !held.m_41619_() && !this.f_20935_.m_41619_() && held.m_41720_() == this.f_20935_.m_41720_()) {
                this.f_20935_ = held;
                this.m_142106_(held);
            } else {
                this.m_5810_();
            }
        }
    }

    /** updateUsingItem: the item's use tick, one tick counted down, and at 0 (on the server) the use completes */
    protected void m_142106_(ItemStack stack) {
        if (this.f_20936_ > 0) {
            stack.m_41731_(this.f_19853_, this, this.f_20936_);
        }
        // No Tick event fires, and useOnRelease items complete too, unlike Forge.
        if (--this.f_20936_ == 0 && !this.f_19853_.f_46443_) {
            this.m_8095_();
        }
    }

    /**
     * completeUsingItem: the item finishes (finishUsingItem on the stack), LivingEntityUseItemEvent.Finish is fired
     * with a copy of the stack as it was and the result, and the event's result is put in the hand if it is a new stack.
     */
    protected void m_8095_() {
        InteractionHand hand = this.usedHand;
        if (this.f_20935_ != this.m_21120_(hand)) {
            // Minecraft releases the item here, running releaseUsing; this stub only stops.
            this.m_5810_();
        } else if (!this.f_20935_.m_41619_() && this.m_6117_()) {
            ItemStack before = this.f_20935_.m_41777_();
            ItemStack result = this.f_20935_.m_41671_(this.f_19853_, this);
            LivingEntityUseItemEvent.Finish event = new LivingEntityUseItemEvent.Finish(this, before, this.f_20936_, result);
            MinecraftForge.EVENT_BUS.post(event);
            result = event.getResultStack();
            if (result != this.f_20935_) {
                this.m_21008_(hand, result);
            }
            this.m_5810_();
        }
    }

    /** stopUsingItem */
    public void m_5810_() {
        this.usingItem = false;
        this.f_20935_ = ItemStack.f_41583_;
        this.f_20936_ = 0;
    }

    /** eat: an edible stack is used up by one (not by a creative player) */
    public ItemStack m_5584_(Level level, ItemStack stack) {
        if (stack.m_41720_().m_41472_()) {
            if (!(this instanceof Player player) || !player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
        }
        return stack;
    }
}
