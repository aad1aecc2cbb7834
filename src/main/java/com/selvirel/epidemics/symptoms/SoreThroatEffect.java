/*
 * Defines a harmful effect whose only action is to call func_71020_j with 0.2 on player entities,
 * on a 1 in 400 chance per call.
 */
package com.selvirel.epidemics.symptoms;

import java.util.Random;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectType;

public class SoreThroatEffect extends DiseaseStatusEffects {

    public SoreThroatEffect() {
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
            // Each call draws 0 to 399 from a new Random, and only 5 triggers. The amplifier is
            // ignored.
            int i = rand.nextInt(400);
            if (i == 5) {
                ((PlayerEntity)entity).func_71020_j(0.2F);
            }
        }
    }
}
