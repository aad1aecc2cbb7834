/*
 * Defines a harmful effect that acts on players. On a 1 in 40 chance per call it calls
 * func_71020_j with 0.2, plays the SHORTNESS_OF_BREATH sound and re-sets the position.
 */
package com.selvirel.epidemics.symptoms;

import com.selvirel.epidemics.init.SoundInit;

import java.util.Random;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectType;

public class ShortnessOfBreathEffect extends DiseaseStatusEffects {

    public ShortnessOfBreathEffect() {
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
            int i = rand.nextInt(40);
            if (i == 5) {
                ((PlayerEntity)entity).func_71020_j(0.2F);

                entity.func_184185_a(SoundInit.SHORTNESS_OF_BREATH.get(), 1.5f, 1.0F);
                // Here x and z come from func_226275_c_(-0.1) and func_226285_f_(0.1), not from
                // func_226277_ct_ and func_226281_cx_ as in the other effects.
                entity.func_70107_b(entity.func_226275_c_(-0.1), entity.func_226283_e_(0.2), entity.func_226285_f_(0.1));
            }
        }
    }
}
