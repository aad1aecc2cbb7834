/*
 * Eye pain symptom for players. Each call runs func_70031_b(false), and with a 1 in 100 chance it
 * also calls func_71020_j(0.5F).
 */
package com.selvirel.epidemics.symptoms;

import java.util.Random;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectType;
import net.minecraft.util.DamageSource;

public class EyePainEffect extends DiseaseStatusEffects
{

    public EyePainEffect()
    {
        super(EffectType.HARMFUL, 873802, false);
    }

    @Override
    public boolean func_76397_a(int duration, int amplifier)
    {
        return true;
    }

    public void func_76394_a(LivingEntity livingEntity, int amplifier)
    {
        if (livingEntity instanceof PlayerEntity) {
            livingEntity.func_70031_b(false);
            Random rand = new Random();
            int i = rand.nextInt(100);
            if (i == 5 ) {
                ((PlayerEntity) livingEntity).func_71020_j(0.5F);
                // A second roll of 0 to 4 means the 0.1 damage from DamageSource.field_82728_o
                // lands with an overall chance of 1 in 500 per call.
                i = rand.nextInt(5);
                if (i ==2) livingEntity.func_70097_a(DamageSource.field_82728_o, 0.1F);

            }
        }
    }
}
