/*
 * Defines a neutral disease effect that acts on player entities only. On a 1 in 100 chance it
 * calls func_71020_j with 0.5, hands the player a SNOT stack through func_71019_a and re-sets the
 * position, and more rarely plays the sneezing sound.
 */
package com.selvirel.epidemics.symptoms;

import com.selvirel.epidemics.init.ItemInit;
import com.selvirel.epidemics.init.SoundInit;

import java.util.Random;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectType;

public class NasalCongestionEffect extends DiseaseStatusEffects {

    public NasalCongestionEffect() {
        super(EffectType.NEUTRAL, 0xD554A, Boolean.FALSE);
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
            // nextInt(100) gives 0 to 99, and only 5 triggers, so the chance is 1 in 100 per call.
            if (i == 5) {
                ((PlayerEntity)entity).func_71020_j(0.5F);
                ItemStack stack = new ItemStack(ItemInit.SNOT.get());
                ((PlayerEntity)entity).func_71019_a(stack, true);

                entity.func_70107_b(entity.func_226277_ct_(), entity.func_226283_e_(0.2), entity.func_226281_cx_());

                // The sound needs a second 1 in 10 roll inside the first, so it plays about once
                // per 1000 calls.
                i = rand.nextInt(10);
                if (i == 1) {
                    entity.func_184185_a(SoundInit.SNEEZING.get(), 1.5f, 1.0F);
                }
            }
        }
    }
}
