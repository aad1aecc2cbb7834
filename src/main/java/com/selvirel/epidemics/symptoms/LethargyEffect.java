/*
 * Lethargy symptom: at intervals that shrink as amplifier grows, adds three Effects instances of
 * duration 200 to a player.
 */
package com.selvirel.epidemics.symptoms;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;
import net.minecraft.potion.Effects;

public class LethargyEffect extends DiseaseStatusEffects
{

    public LethargyEffect()
    {
        super(EffectType.HARMFUL, 873802, false);
    }
    @Override
    public boolean func_76397_a(int duration, int amplifier)
    {
        // The divisor halves with each amplifier level: 100, 50, 25, 12, 6, 3, 1. From amplifier 7
        // the shift gives 0 and every duration passes, which avoids a modulo by zero.
        int k = 100 >> amplifier;
        if (k > 0)
        {
            return duration % k == 0;
        }
        else return true;
    }


    public void func_76394_a(LivingEntity livingEntity, int amplifier)
    {
        if (livingEntity instanceof PlayerEntity) {
            livingEntity.func_195064_c(new EffectInstance(Effects.field_76421_d, 200));
            livingEntity.func_195064_c(new EffectInstance(Effects.field_76419_f, 200));
            livingEntity.func_195064_c(new EffectInstance(Effects.field_76437_t, 200));
        }
    }
}
