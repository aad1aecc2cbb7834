// Stand-in for Minecraft 1.18.1 (Forge 39): a player: profile, inventory, abilities and game mode, food, poses, drops, stats, and the messages it is sent.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stat;
import net.minecraft.stats.Stats;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private static final EntityDimensions STANDING_DIMENSIONS = EntityDimensions.m_20395_(0.6F, 1.8F);

    private final GameProfile gameProfile;
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    /** foodData */
    protected FoodData f_36097_ = new FoodData();
    private GameType gameType = GameType.SURVIVAL;
    @Nullable
    private Pose forcedPose;
    /** Host: every message sent to this player (chat lines and action-bar texts), in order. */
    public final List<Component> messages = new ArrayList<>();

    /** Stands the player on the block at pos (centred on it, on top of it), facing yRot. */
    protected Player(Level level, BlockPos pos, float yRot, GameProfile profile) {
        super(level);
        // Unlike Minecraft, a profile without an id is not given a name-based offline UUID.
        this.m_20084_(profile.getId());
        this.gameProfile = profile;
        this.m_7678_((double) pos.m_123341_() + 0.5D, (double) (pos.m_123342_() + 1), (double) pos.m_123343_() + 0.5D, yRot, 0.0F);
    }

    // ---- identity ----

    /** getGameProfile */
    public GameProfile m_36316_() {
        return this.gameProfile;
    }

    @Override
    public Component m_7755_() {
        return new TextComponent(this.gameProfile.getName());
    }

    // ---- game mode and abilities ----

    /** getAbilities */
    public Abilities m_150110_() {
        return this.abilities;
    }

    /** Host: puts the player in a game mode; its abilities follow as the game sets them. */
    public void setGameMode(GameType gameType) {
        this.gameType = gameType;
        switch (gameType) {
            case CREATIVE -> {
                this.abilities.f_35936_ = true;
                this.abilities.f_35937_ = true;
                this.abilities.f_35934_ = true;
            }
            case SPECTATOR -> {
                this.abilities.f_35936_ = true;
                this.abilities.f_35937_ = false;
                this.abilities.f_35934_ = true;
                this.abilities.f_35935_ = true;
            }
            default -> {
                this.abilities.f_35936_ = false;
                this.abilities.f_35937_ = false;
                this.abilities.f_35934_ = false;
                this.abilities.f_35935_ = false;
            }
        }
        this.abilities.f_35938_ = gameType != GameType.ADVENTURE && gameType != GameType.SPECTATOR;
    }

    /** isCreative */
    public boolean m_7500_() {
        return this.gameType == GameType.CREATIVE;
    }

    /** isSpectator */
    public boolean m_5833_() {
        return this.gameType == GameType.SPECTATOR;
    }

    // ---- inventory and hands ----

    /** getInventory */
    public Inventory m_150109_() {
        return this.inventory;
    }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> this.inventory.m_36056_();
            case OFFHAND -> this.inventory.f_35976_.get(0);
            default -> this.inventory.f_35975_.get(slot.m_20749_());
        };
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> this.inventory.f_35974_.set(this.inventory.f_35977_, stack);
            case OFFHAND -> this.inventory.f_35976_.set(0, stack);
            default -> this.inventory.f_35975_.set(slot.m_20749_(), stack);
        }
    }

    /**
     * drop (Forge's toss): the stack leaves the player as an item entity from just below the eyes, which the server
     * level gets; null for an empty stack. traceItem marks the player as its thrower.
     */
    @Nullable
    public ItemEntity m_36176_(ItemStack stack, boolean traceItem) {
        // Unlike Forge, no toss event is posted, so nothing can cancel or change the drop.
        ItemEntity entity = this.m_7197_(stack, false, traceItem);
        if (entity != null && !this.f_19853_.f_46443_) {
            this.f_19853_.m_7967_(entity);
        }
        return entity;
    }

    /** drop(stack, dropAround, traceItem): makes the item entity (40 ticks before it can be picked up) */
    @Nullable
    public ItemEntity m_7197_(ItemStack stack, boolean dropAround, boolean traceItem) {
        if (stack.m_41619_()) {
            return null;
        }
        // Unlike Minecraft, the item gets no throw or scatter motion, so dropAround changes
        // nothing.
        ItemEntity entity = new ItemEntity(this.f_19853_, this.m_20185_(), this.m_20188_() - (double) 0.3F, this.m_20189_(), stack);
        entity.m_32010_(40);
        if (traceItem) {
            entity.m_32052_(this.m_142081_());
        }
        return entity;
    }

    // ---- food ----

    /** getFoodData */
    public FoodData m_36324_() {
        return this.f_36097_;
    }

    /** causeFoodExhaustion: not for invulnerable players, only on the server */
    public void m_36399_(float exhaustion) {
        if (!this.abilities.f_35934_ && !this.f_19853_.f_46443_) {
            this.f_36097_.m_38703_(exhaustion);
        }
    }

    /** canEat: when hungry, or always for invulnerable players and always-edible food */
    public boolean m_36391_(boolean canAlwaysEat) {
        return this.abilities.f_35934_ || canAlwaysEat || this.f_36097_.m_38721_();
    }

    /** eat: the food feeds the hunger bar, counts as used, triggers the consume-item criterion, then is used up */
    @Override
    public ItemStack m_5584_(Level level, ItemStack stack) {
        // Unlike Minecraft, no burp sound is played.
        this.f_36097_.m_38712_(stack.m_41720_(), stack);
        this.m_36246_(Stats.f_12982_.m_12902_(stack.m_41720_()));
        if (this instanceof ServerPlayer serverPlayer) {
            CriteriaTriggers.f_10592_.m_23682_(serverPlayer, stack);
        }
        return super.m_5584_(level, stack);
    }

    // ---- stats ----

    /** awardStat */
    public void m_36246_(Stat<?> stat) {
        this.m_36222_(stat, 1);
    }

    /** awardStat(stat, amount): a player the server does not keep counts nothing */
    public void m_36222_(Stat<?> stat, int amount) {
    }

    // ---- damage ----

    /** hurt: an invulnerable (creative, spectator) player is only hurt by what bypasses invulnerability */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (this.m_6673_(source)) {
            return false;
        }
        if (this.abilities.f_35934_ && !source.m_19378_()) {
            return false;
        }
        if (this.m_21224_()) {
            return false;
        }
        // Unlike Minecraft, the amount is not scaled by difficulty.
        return amount != 0.0F && super.m_6469_(source, amount);
    }

    /** actuallyHurt: absorption first, then health; a hit that reaches health also tires the player */
    @Override
    protected void m_6475_(DamageSource source, float amount) {
        if (this.m_6673_(source)) {
            return;
        }
        // Unlike Minecraft, armour and enchantment protection do not reduce the amount first.
        float afterAbsorption = Math.max(amount - this.m_6103_(), 0.0F);
        this.m_7911_(this.m_6103_() - (amount - afterAbsorption));
        if (afterAbsorption != 0.0F) {
            this.m_36399_(source.m_19377_());
            this.m_21153_(this.m_21223_() - afterAbsorption);
        }
    }

    // ---- poses ----

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        return switch (pose) {
            case SLEEPING, DYING -> EntityDimensions.m_20398_(0.2F, 0.2F);
            case FALL_FLYING, SWIMMING, SPIN_ATTACK -> EntityDimensions.m_20395_(0.6F, 0.6F);
            case CROUCHING -> EntityDimensions.m_20395_(0.6F, 1.5F);
            default -> STANDING_DIMENSIONS;
        };
    }

    @Override
    protected float m_6380_(Pose pose, EntityDimensions dimensions) {
        return switch (pose) {
            case SWIMMING, FALL_FLYING, SPIN_ATTACK -> 0.4F;
            case CROUCHING -> 1.27F;
            default -> 1.62F;
        };
    }

    /** Forge: a pose the player keeps whatever it does (null: the pose follows what the player does). */
    public void setForcedPose(@Nullable Pose pose) {
        this.forcedPose = pose;
    }

    /** updatePlayerPose: swimming, crouching (shift held, not flying) or standing, unless a pose is forced */
    protected void m_7594_() {
        Pose pose;
        // Unlike Minecraft, sleeping, elytra and riptide poses are never chosen, and nothing
        // checks that the pose fits the space.
        if (this.m_6069_()) {
            pose = Pose.SWIMMING;
        } else if (this.m_6144_() && !this.abilities.f_35935_) {
            pose = Pose.CROUCHING;
        } else {
            pose = Pose.STANDING;
        }
        this.m_20124_(this.forcedPose != null ? this.forcedPose : pose);
    }

    @Override
    public void m_5844_() {
        if (this.abilities.f_35935_) {
            this.m_20282_(false);
        } else {
            super.m_5844_();
        }
    }

    // ---- ticking ----

    /** Host tick: the living entity's tick, then (on the server) the hunger bar, then the pose. */
    @Override
    public void tick() {
        super.tick();
        if (!this.f_19853_.f_46443_) {
            this.f_36097_.m_38710_(this);
        }
        if (!this.m_21224_()) {
            this.m_7594_();
        }
    }

    // ---- sound and messages ----

    @Override
    public SoundSource m_5720_() {
        return SoundSource.PLAYERS;
    }

    /** playSound: the player plays it at its position (for everyone but itself, as the game sends it) */
    @Override
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        this.f_19853_.m_6263_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), sound, this.m_5720_(), volume, pitch);
    }

    /** sendMessage: kept in {@link #messages} */
    @Override
    public void m_6352_(Component component, UUID senderUUID) {
        this.messages.add(component);
    }
}
