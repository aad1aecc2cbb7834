/*
 * Harmful status effect whose only action is, for players, a 1 in 400 chance per call of calling
 * m_36399_ with 0.2. Non-player entities are left untouched, and m_6584_ answers true for every
 * duration.
 */
package com.selvirel.epidemics.common.symptoms;

import java.util.Random;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class SoreThroatEffect extends MobEffect
{

    public SoreThroatEffect()
    {
        super(MobEffectCategory.HARMFUL, 873802);
    }

    public boolean m_6584_(int duration, int amplifier)
    {
        return true;
    }

    public void m_6742_(LivingEntity entity, int amplifier)
    {
        if (entity instanceof Player)
        {
            Random rand = new Random();
            // nextInt(400) yields 0 to 399, and only 5 matches.
            int x = rand.nextInt(400);
            if (x == 5)
            {
                ((Player) entity).m_36399_(0.2F);

            }
        }
    }
}
