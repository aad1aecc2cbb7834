/*
 * Chills symptom for players, with a 1 in 5 chance per call of a small jolt.
 */
package com.selvirel.epidemics.symptoms;

import java.util.Random;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectType;

/* Just make the player shift around randomly.
 */

public class ChillsEffect extends DiseaseStatusEffects
{

    public ChillsEffect()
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
            // The roll gives 0 to 9. Values 5 and 4 each have a 1 in 10 chance and differ only in
            // the sign of the first argument to func_195049_a, so the two jolts mirror each other;
            // other values do nothing.
            int i = rand.nextInt(10);
            if (i == 5)
            {
                // Keeps the x from func_226277_ct_ and the z from func_226281_cx_, and takes y
                // from func_226283_e_(0.2).
                livingEntity.func_70107_b(livingEntity.func_226277_ct_(), livingEntity.func_226283_e_(0.2), livingEntity.func_226281_cx_());
                livingEntity.func_195049_a(10, 0);
            }
            if (i == 4)
            {
                livingEntity.func_70107_b(livingEntity.func_226277_ct_(), livingEntity.func_226283_e_(0.2), livingEntity.func_226281_cx_());
                livingEntity.func_195049_a(-10, 0);
            }
        }
    }
}
