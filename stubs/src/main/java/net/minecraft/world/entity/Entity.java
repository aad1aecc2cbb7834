// Stand-in for Minecraft 1.18.1 (Forge 39): an entity in a level: position, rotation, pose and size, fire, air, flags, and the capabilities attached when it is made.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

/**
 * No physics: an entity stays where it is put ({@link #m_6034_}); there is no gravity, motion or collision. Being in
 * water or lava is read from the level's blocks at the time of asking; there is no weather, so no rain.
 */
public abstract class Entity implements ICapabilityProvider {
    private static final int MAX_AIR_SUPPLY = 300;

    /** level */
    public Level f_19853_;
    /** random */
    protected final Random f_19796_ = new Random();
    /** tickCount */
    public int f_19797_;
    /** invulnerableTime: ticks left in which new damage counts only beyond the last hit */
    public int f_19802_;
    /**
     * The version and variant bits are left as drawn, unlike Minecraft's random UUIDs.
     */
    protected UUID f_19820_ = new UUID(this.f_19796_.nextLong(), this.f_19796_.nextLong());

    private double x;
    private double y;
    private double z;
    private float yRot;
    private float xRot;
    private Pose pose = Pose.STANDING;
    private EntityDimensions dimensions;
    private float eyeHeight;
    private int remainingFireTicks = -1;
    private int airSupply = MAX_AIR_SUPPLY;
    private boolean shiftKeyDown;
    private boolean sprinting;
    private boolean swimming;
    private boolean removed;

    private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
    private final List<Runnable> capabilityListeners = new ArrayList<>();
    private boolean capabilitiesValid = true;

    /** Makes the entity in the level, then fires AttachCapabilitiesEvent on the FORGE bus and keeps what is attached. */
    protected Entity(Level level) {
        this.f_19853_ = level;
        this.dimensions = this.m_6972_(Pose.STANDING);
        this.eyeHeight = this.m_6380_(Pose.STANDING, this.dimensions);
        // Forge posts EntityConstructing before this; the stub does not.
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
        MinecraftForge.EVENT_BUS.post(event);
        this.capabilities.putAll(event.getCapabilities());
        this.capabilityListeners.addAll(event.getListeners());
    }

    // ---- capabilities ----

    /** The first attached provider that answers the capability. */
    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        if (this.capabilitiesValid) {
            for (ICapabilityProvider provider : this.capabilities.values()) {
                LazyOptional<T> answer = provider.getCapability(cap, side);
                if (answer.isPresent()) {
                    return answer;
                }
            }
        }
        return LazyOptional.empty();
    }

    /** saveWithoutId: writes the attached providers that can be saved under "ForgeCaps", each under its key. */
    public CompoundTag m_20240_(CompoundTag tag) {
        // Only capabilities are written; Minecraft also writes position, rotation, air, fire and
        // UUID.
        CompoundTag caps = new CompoundTag();
        for (Map.Entry<ResourceLocation, ICapabilityProvider> entry : this.capabilities.entrySet()) {
            if (entry.getValue() instanceof INBTSerializable<?> serializable) {
                caps.m_128365_(entry.getKey().toString(), serializable.serializeNBT());
            }
        }
        tag.m_128365_("ForgeCaps", caps);
        return tag;
    }

    /** load: gives each saved provider its part of "ForgeCaps" back. */
    @SuppressWarnings("unchecked")
    public void m_20258_(CompoundTag tag) {
        if (!tag.m_128441_("ForgeCaps")) {
            return;
        }
        CompoundTag caps = tag.m_128469_("ForgeCaps");
        for (Map.Entry<ResourceLocation, ICapabilityProvider> entry : this.capabilities.entrySet()) {
            String key = entry.getKey().toString();
            if (entry.getValue() instanceof INBTSerializable<?> serializable && caps.m_128441_(key)) {
                ((INBTSerializable<Tag>) serializable).deserializeNBT(caps.m_128423_(key));
            }
        }
    }

    // ---- ticking ----

    /** Host: one game tick of the entity (the game's tick, counting the tick first as the level does). */
    public void tick() {
        ++this.f_19797_;
        this.m_6075_();
    }

    /** baseTick: leaves water put out fire; burning hurts every 20 ticks and burns down; lava sets on fire and hurts. */
    public void m_6075_() {
        if (this.m_20069_()) {
            this.m_20095_();
        }
        this.m_5844_();
        if (this.f_19853_.f_46443_) {
            this.m_20095_();
        } else if (this.remainingFireTicks > 0) {
            // Fire immunity is not modelled; Minecraft burns an immune entity down 4 a tick
            // unharmed.
            if (this.remainingFireTicks % 20 == 0 && !this.m_20077_()) {
                this.m_6469_(DamageSource.f_19307_, 1.0F);
            }
            --this.remainingFireTicks;
        }
        if (this.m_20077_()) {
            this.m_20093_();
        }
    }

    /** lavaHurt */
    public void m_20093_() {
        // Unlike Minecraft, a fire-immune entity is not spared and no burn sound plays.
        this.m_20254_(15);
        this.m_6469_(DamageSource.f_19308_, 4.0F);
    }

    /** updateSwimming: a sprinting entity swims under water and keeps swimming while in water */
    public void m_5844_() {
        if (this.m_6069_()) {
            this.m_20282_(this.m_20142_() && this.m_20069_());
        } else {
            this.m_20282_(this.m_20142_() && this.m_5842_()
                    && this.f_19853_.m_6425_(this.m_142538_()).m_76153_(FluidTags.f_13131_));
        }
    }

    // ---- damage (LivingEntity gives it health) ----

    /** hurt: a plain entity has no health, so nothing is taken */
    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    /** isInvulnerableTo */
    public boolean m_6673_(DamageSource source) {
        // There is no invulnerable flag here, unlike Minecraft, so only removal protects.
        return this.removed;
    }

    /** isAlive */
    public boolean m_6084_() {
        return !this.removed;
    }

    /** isRemoved */
    public boolean m_146910_() {
        return this.removed;
    }

    // ---- position and rotation ----

    /** setPos */
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** moveTo(x, y, z, yRot, xRot) */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.m_6034_(x, y, z);
        this.m_146922_(yRot);
        this.m_146926_(xRot);
    }

    /** getX */
    public double m_20185_() {
        return this.x;
    }

    /** getY */
    public double m_20186_() {
        return this.y;
    }

    /** getZ */
    public double m_20189_() {
        return this.z;
    }

    /** getX(scale): x plus the width times the scale */
    public double m_20165_(double scale) {
        return this.x + (double) this.m_20205_() * scale;
    }

    /** getY(scale): y plus the height times the scale */
    public double m_20227_(double scale) {
        return this.y + (double) this.m_20206_() * scale;
    }

    /** getZ(scale): z plus the width times the scale */
    public double m_20246_(double scale) {
        return this.z + (double) this.m_20205_() * scale;
    }

    /** position */
    public Vec3 m_20182_() {
        return new Vec3(this.x, this.y, this.z);
    }

    /** blockPosition: the block the entity's feet are in */
    public BlockPos m_142538_() {
        return new BlockPos((int) Math.floor(this.x), (int) Math.floor(this.y), (int) Math.floor(this.z));
    }

    /** getEyeY */
    public double m_20188_() {
        return this.y + (double) this.eyeHeight;
    }

    /** getEyePosition */
    public Vec3 m_146892_() {
        return new Vec3(this.x, this.m_20188_(), this.z);
    }

    /** getYRot: degrees, 0 facing south, 90 west */
    public float m_146908_() {
        return this.yRot;
    }

    /** setYRot */
    public void m_146922_(float yRot) {
        if (Float.isFinite(yRot)) {
            this.yRot = yRot;
        }
    }

    /** getXRot: degrees, positive looking down */
    public float m_146909_() {
        return this.xRot;
    }

    /** setXRot */
    public void m_146926_(float xRot) {
        if (Float.isFinite(xRot)) {
            this.xRot = xRot;
        }
    }

    /** turn: as a mouse move: 0.15 degree per unit, the pitch kept between -90 and 90 */
    public void m_19884_(double yRot, double xRot) {
        float dx = (float) xRot * 0.15F;
        float dy = (float) yRot * 0.15F;
        this.m_146926_(this.m_146909_() + dx);
        this.m_146922_(this.m_146908_() + dy);
        this.m_146926_(Math.max(-90.0F, Math.min(90.0F, this.m_146909_())));
    }

    /** getDirection: the horizontal direction the entity faces */
    public Direction m_6350_() {
        return switch ((int) Math.floor((double) this.m_146908_() / 90.0D + 0.5D) & 3) {
            case 0 -> Direction.SOUTH;
            case 1 -> Direction.WEST;
            case 2 -> Direction.NORTH;
            default -> Direction.EAST;
        };
    }

    // ---- pose and size ----

    /** getDimensions: the size in a pose */
    public abstract EntityDimensions m_6972_(Pose pose);

    /** getStandingEyeHeight: 85% of the height unless the kind says otherwise */
    protected float m_6380_(Pose pose, EntityDimensions dimensions) {
        return dimensions.f_20378_ * 0.85F;
    }

    /** getPose */
    public Pose m_20089_() {
        return this.pose;
    }

    /** setPose: the size and eye height follow */
    public void m_20124_(Pose pose) {
        this.pose = pose;
        this.m_6210_();
    }

    /** hasPose */
    public boolean m_20175_(Pose pose) {
        return this.pose == pose;
    }

    /** refreshDimensions */
    public void m_6210_() {
        // Forge fires EntityEvent.Size here to let listeners change the size; the stub does not.
        this.dimensions = this.m_6972_(this.pose);
        this.eyeHeight = this.m_6380_(this.pose, this.dimensions);
    }

    /** getBbWidth */
    public float m_20205_() {
        return this.dimensions.f_20377_;
    }

    /** getBbHeight */
    public float m_20206_() {
        return this.dimensions.f_20378_;
    }

    // ---- flags ----

    /** isShiftKeyDown */
    public boolean m_6144_() {
        return this.shiftKeyDown;
    }

    /** setShiftKeyDown */
    public void m_20260_(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    /** isCrouching */
    public boolean m_6047_() {
        return this.m_20175_(Pose.CROUCHING);
    }

    /** isSprinting */
    public boolean m_20142_() {
        return this.sprinting;
    }

    /** setSprinting */
    public void m_6858_(boolean sprinting) {
        this.sprinting = sprinting;
    }

    /** isSwimming */
    public boolean m_6069_() {
        return this.swimming;
    }

    /** setSwimming */
    public void m_20282_(boolean swimming) {
        this.swimming = swimming;
    }

    // ---- fluids, fire, air ----

    /** isInWater: water in a block the entity's body is in */
    public boolean m_20069_() {
        int bottom = (int) Math.floor(this.y);
        int top = (int) Math.floor(this.y + (double) this.m_20206_() - 0.001D);
        for (int blockY = bottom; blockY <= top; ++blockY) {
            BlockPos pos = new BlockPos((int) Math.floor(this.x), blockY, (int) Math.floor(this.z));
            if (this.f_19853_.m_6425_(pos).m_76153_(FluidTags.f_13131_)) {
                return true;
            }
        }
        return false;
    }

    /** isUnderWater: the eyes are in water */
    public boolean m_5842_() {
        BlockPos eyes = new BlockPos((int) Math.floor(this.x), (int) Math.floor(this.m_20188_()), (int) Math.floor(this.z));
        return this.f_19853_.m_6425_(eyes).m_76153_(FluidTags.f_13131_);
    }

    /** Whether rain falls on the entity: the stand-in has no weather. */
    private boolean isInRain() {
        return false;
    }

    /** isInWaterOrRain */
    public boolean m_20070_() {
        return this.m_20069_() || this.isInRain();
    }

    /** isInLava: lava in a block the entity's body is in */
    public boolean m_20077_() {
        int bottom = (int) Math.floor(this.y);
        int top = (int) Math.floor(this.y + (double) this.m_20206_() - 0.001D);
        for (int blockY = bottom; blockY <= top; ++blockY) {
            BlockPos pos = new BlockPos((int) Math.floor(this.x), blockY, (int) Math.floor(this.z));
            // Only the column under the centre is checked; Minecraft checks every block the box
            // touches.
            if (this.f_19853_.m_8055_(pos).m_60734_() == Blocks.f_49991_) {
                return true;
            }
        }
        return false;
    }

    /** isOnFire */
    public boolean m_6060_() {
        return this.remainingFireTicks > 0;
    }

    /** setSecondsOnFire: burns at least that long */
    public void m_20254_(int seconds) {
        int ticks = seconds * 20;
        // Fire protection does not shorten the time here, as it does in Minecraft.
        if (this.remainingFireTicks < ticks) {
            this.remainingFireTicks = ticks;
        }
    }

    /** clearFire */
    public void m_20095_() {
        this.remainingFireTicks = 0;
    }

    /** getAirSupply */
    public int m_20146_() {
        return this.airSupply;
    }

    /** setAirSupply */
    public void m_20301_(int airSupply) {
        this.airSupply = airSupply;
    }

    /** getMaxAirSupply */
    public int m_6062_() {
        return MAX_AIR_SUPPLY;
    }

    // ---- identity, sound, messages ----

    /** getUUID */
    public UUID m_142081_() {
        return this.f_19820_;
    }

    /** setUUID */
    public void m_20084_(UUID uuid) {
        this.f_19820_ = uuid;
    }

    /** getName */
    public abstract Component m_7755_();

    /** getLevel */
    public Level m_20193_() {
        return this.f_19853_;
    }

    /** getSoundSource */
    public SoundSource m_5720_() {
        return SoundSource.NEUTRAL;
    }

    /** playSound: heard by everyone at the entity's position */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        // A silent entity still plays sounds here; Minecraft plays nothing for one.
        this.f_19853_.m_6263_((Player) null, this.m_20185_(), this.m_20186_(), this.m_20189_(), sound, this.m_5720_(), volume, pitch);
    }

    /** sendMessage: an entity that is not a player ignores messages */
    public void m_6352_(Component component, UUID senderUUID) {
    }
}
