/*
 * Defines a harmful effect that acts on players. On a 1 in 100 chance per call it applies
 * field_76421_d for 40 at strength 4.
 */
package com.selvirel.epidemics.symptoms;

import java.util.Random;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;
import net.minecraft.potion.Effects;

public class StomachCrampEffect extends DiseaseStatusEffects {

    public StomachCrampEffect() {
        super(EffectType.HARMFUL, 0xD554A, Boolean.FALSE);
    }

    @Override
    public boolean func_76397_a(int duration, int amplifier) {
        return true;
    }

    @Override
    public void func_76394_a(LivingEntity entity, int amplifier) {
        if(entity instanceof PlayerEntity) {
            Random rand = new Random();
            int i = rand.nextInt(100);
            // Any single value from 0 to 99 gives the same 1 in 100 odds, so matching 10 here
            // instead of 5 does not change the rate.
            if (i == 10) {
                //Brief, strong slowdown
                entity.func_195064_c(new EffectInstance(Effects.field_76421_d, 40, 4));
            }
        }
    }
}
