/*
 * Harmful status effect that, for players, has a 1 in 100 chance per m_6742_ call of applying the
 * vanilla f_19597_ effect. m_6584_ answers true for every duration, so no call is skipped by
 * duration.
 */
package com.selvirel.epidemics.common.symptoms;

import java.util.Random;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class StomachCrampEffect extends MobEffect
{

    public StomachCrampEffect()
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
            int x = rand.nextInt(100);
            if (x == 10)
            {
                // 40 ticks is two seconds at 20 ticks per second, and amplifier 4 is level V.
                entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 4));
            }
        }
    }

}
