/*
 * Muscle ache symptom for players. Each call runs func_70031_b(false). On a roll of 5 out of 0 to
 * 599 (1 in 600) it also calls func_71020_j(0.2F) and func_225609_n_(true).
 */
package com.selvirel.epidemics.symptoms;

import java.util.Random;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectType;

public class MuscleAchesEffect extends DiseaseStatusEffects
{

    public MuscleAchesEffect()
    {
        super(EffectType.HARMFUL, 873802, false);
    }

    @Override
    public boolean func_76397_a(int duration, int amplifier)
    {
        // True for any input, so the roll in func_76394_a alone sets the rate.
        return true;
    }

    public void func_76394_a(LivingEntity livingEntity, int amplifier)
    {
        if (livingEntity instanceof PlayerEntity) {
            livingEntity.func_70031_b(false);
            Random rand = new Random();
            int i = rand.nextInt(600);
            if (i == 5 ) {
                ((PlayerEntity) livingEntity).func_71020_j(0.2F);
                ((PlayerEntity) livingEntity).func_225609_n_(true);
            }
        }
    }
}
