/*
 * Defines a harmful disease effect whose func_76397_a returns true for any input, while
 * func_76394_a does nothing with the entity or the amplifier.
 */
package com.selvirel.epidemics.symptoms;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectType;

public class SweatingEffect extends DiseaseStatusEffects {

    public SweatingEffect() {
        super(EffectType.HARMFUL, 0xD554A, Boolean.FALSE);
    }

    @Override
    public boolean func_76397_a(int duration, int amplifier) {
        return true;
    }

    @Override
    public void func_76394_a(LivingEntity entity, int amplifier) {

    }
}
