/*
 * Coughing symptom for players. With a 1 in 100 chance per call it calls func_71020_j(0.1F), plays
 * SoundInit.COUGHING and repositions the player. Inside that, a further 1 in 100 roll drops a spit
 * item whose kind depends on the levels returned by DiseaseStats.getSickness.
 */
package com.selvirel.epidemics.symptoms;

import com.selvirel.epidemics.events.DiseaseStats;
import com.selvirel.epidemics.init.ItemInit;
import com.selvirel.epidemics.init.SoundInit;

import java.util.Random;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectType;

public class CoughingEffect extends DiseaseStatusEffects
{

    public CoughingEffect()
    {
        super(EffectType.NEUTRAL, 873802, false);
    }

    @Override
    public boolean func_76397_a(int duration, int amplifier)
    {
        return true;
    }

    public void func_76394_a(LivingEntity livingEntity, int amplifier)
    {
        if (livingEntity instanceof PlayerEntity) {

            Random rand = new Random();
            int i = rand.nextInt(100);
            if (i == 5) {
                ((PlayerEntity) livingEntity).func_71020_j(0.1F);
                livingEntity.func_184185_a(SoundInit.COUGHING.get(), 1.5F, 1.0F);
                livingEntity.func_70107_b(livingEntity.func_226277_ct_(), livingEntity.func_226283_e_(0.2), livingEntity.func_226281_cx_());

                // Reuses rand, so the spit drop has an overall chance of 1 in 10,000 per call.
                i = rand.nextInt(100);
                if (i == 1)
                {
                    // Checked first, so yellow wins even when index 3 is above 0. Red needs index
                    // 3 above 0, index 1 not at 2, and indexes 2 and 4 at 0. Plain spit drops when
                    // neither applies.
                    if (DiseaseStats.getSickness((PlayerEntity) livingEntity, 1) == 2 || DiseaseStats.getSickness((PlayerEntity) livingEntity, 2) > 0 || DiseaseStats.getSickness((PlayerEntity) livingEntity, 4) > 0)
                    {
                        ItemStack stack = new ItemStack(ItemInit.SPIT_YELLOW.get());
                        ((PlayerEntity) livingEntity).func_71019_a(stack, true);
                    }
                    else if (DiseaseStats.getSickness((PlayerEntity) livingEntity, 3) > 0)
                    {
                        ItemStack stack = new ItemStack(ItemInit.SPIT_RED.get());
                        ((PlayerEntity) livingEntity).func_71019_a(stack, true);
                    } else {
                        ItemStack stack = new ItemStack(ItemInit.SPIT.get());
                        ((PlayerEntity) livingEntity).func_71019_a(stack, true);
                    }
                }
            }
        }
    }
}
