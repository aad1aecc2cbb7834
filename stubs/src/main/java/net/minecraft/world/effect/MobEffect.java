// Stand-in for Minecraft 1.18.1 (Forge 39): a status effect: its category, colour, and what it does on the ticks its interval picks.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class MobEffect extends ForgeRegistryEntry<MobEffect> {
    private final MobEffectCategory category;
    private final int color;

    protected MobEffect(MobEffectCategory category, int color) {
        this.category = category;
        this.color = color;
    }

    /**
     * applyEffectTick: what the effect does to the entity on a tick that {@link #m_6584_} picked. Of the vanilla effects
     * the mod gives, only HUNGER acts by ticking: it tires the player (0.005 exhaustion per level).
     */
    public void m_6742_(LivingEntity entity, int amplifier) {
        // Regeneration, poison, wither and the rest do nothing here, unlike Minecraft.
        if (this == MobEffects.f_19612_ && entity instanceof Player player) {
            player.m_36399_(0.005F * (float) (amplifier + 1));
        }
    }

    /**
     * isDurationEffectTick: whether {@link #m_6742_} runs on this tick, given the remaining duration. Of the vanilla
     * effects the mod gives, only HUNGER ticks (every tick); the others act through the game's other systems.
     */
    public boolean m_6584_(int duration, int amplifier) {
        return this == MobEffects.f_19612_;
    }

    @Override
    public String toString() {
        return "MobEffect{" + this.getRegistryName() + "}";
    }
}
