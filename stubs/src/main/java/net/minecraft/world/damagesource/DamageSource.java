// Stand-in for Minecraft 1.18.1: what hurt an entity: a message id and how the damage is treated (armour, invulnerability, fire).
package net.minecraft.world.damagesource;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.LivingEntity;

public class DamageSource {
    /** ON_FIRE */
    public static final DamageSource f_19307_ = new DamageSource("onFire").m_19380_().m_19383_();
    /** LAVA */
    public static final DamageSource f_19308_ = new DamageSource("lava").m_19383_();
    /** DROWN */
    public static final DamageSource f_19312_ = new DamageSource("drown").m_19380_();
    /** GENERIC */
    public static final DamageSource f_19318_ = new DamageSource("generic");
    /** DRY_OUT */
    public static final DamageSource f_19324_ = new DamageSource("dryout");

    /** msgId */
    public final String f_19326_;
    private boolean bypassArmor;
    private boolean bypassInvul;
    private boolean bypassMagic;
    private boolean isFireSource;
    private float exhaustion = 0.1F;

    public DamageSource(String msgId) {
        this.f_19326_ = msgId;
    }

    /** bypassArmor: armour does not lower the damage, and it costs no food exhaustion */
    public DamageSource m_19380_() {
        this.bypassArmor = true;
        this.exhaustion = 0.0F;
        return this;
    }

    /** bypassInvul: hurts even invulnerable (creative) players */
    public DamageSource m_19381_() {
        this.bypassInvul = true;
        return this;
    }

    /** bypassMagic */
    public DamageSource m_19382_() {
        this.bypassMagic = true;
        this.exhaustion = 0.0F;
        return this;
    }

    /** setIsFire */
    public DamageSource m_19383_() {
        this.isFireSource = true;
        return this;
    }

    /** isBypassInvul */
    public boolean m_19378_() {
        return this.bypassInvul;
    }

    /** getFoodExhaustion */
    public float m_19377_() {
        return this.exhaustion;
    }

    /** getLocalizedDeathMessage: "death.attack.&lt;msgId&gt;" with the dead entity's name */
    public Component m_6157_(LivingEntity entity) {
        // Minecraft names the entity by display name and uses the ".player" key when a killer has
        // credit; this stub does neither.
        return new TranslatableComponent("death.attack." + this.f_19326_, entity.m_7755_());
    }
}
