/*
 * Defines damage sources for deaths caused by diseases and builds the chat text shown when one of
 * them kills an entity. Each of the seven message strings backs one shared constant, made through
 * the one-argument constructor, so every flag is false. The other constructors pass through to the
 * five-argument one, which hands the name to DamageSource and calls one method for each true flag.
 */
package com.selvirel.epidemics.core.world;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public class DiseaseDamageSource extends DamageSource {
    public static final String seizure = new String("died to a seizure");
    public static final String dehydration = new String("died to organ failure due to dehydration");
    public static final String hyperhydration = new String("died to organ failure due to hyperhydration");
    public static final String injection = new String("died to a failed injection");
    public static final String heart_attack_silent = new String("died to a silent heart attack");
    public static final String heart_attack = new String("died to a heart attack");
    public static final String brain_aneurysm = new String("died to a brain aneurysm");

    /**
     * All seven constants are shared instances, so code that compares a source against them can
     * use identity.
     */
    public static final DamageSource BRAIN_ANEURYSM = new DiseaseDamageSource(brain_aneurysm);
    public static final DamageSource DEHYDRATION = new DiseaseDamageSource(dehydration);
    public static final DamageSource HEART_ATTACK = new DiseaseDamageSource(heart_attack);
    public static final DamageSource HEART_ATTACK_SILENT = new DiseaseDamageSource(heart_attack_silent);
    public static final DamageSource HYPERHYDRATION = new DiseaseDamageSource(hyperhydration);
    public static final DamageSource INJECTION = new DiseaseDamageSource(injection);
    public static final DamageSource SEIZURE = new DiseaseDamageSource(seizure);


    public DiseaseDamageSource(String name) {
        this(name, false, false, false, false);
    }

    public DiseaseDamageSource(String name, boolean bypassesArmor) {
        this(name, bypassesArmor, false, false, false);
    }

    /**
     * Flags are applied only after super(name), one call per true flag, in the order
     * bypassesArmor, allowedInCreative, absolute, fire; false flags leave the base defaults
     * untouched.
     */
    public DiseaseDamageSource(String name, boolean bypassesArmor, boolean allowedInCreative, boolean absolute, boolean fire) {
        super(name);
        if (bypassesArmor) this.m_19380_();
        if (allowedInCreative) this.m_19381_();
        if (absolute) this.m_19382_();
        if (fire) this.m_19383_();
    }


    public Component m_6157_(LivingEntity entity) {
        // Cuts the plain name out of the component's string form
        String name = entity.m_7755_().toString();
        // Keeps characters from index 20 up to, but not including, the one just before the first
        // comma: with a comma at index 30, the result is characters 20 to 28.
        name = name.substring(20,name.indexOf(',')-1);
        return new TextComponent(name + " " + this.f_19326_);
    }
}
