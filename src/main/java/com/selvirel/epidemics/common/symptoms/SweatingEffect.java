/*
 * Harmful status effect with no behaviour of its own: m_6584_ answers true, but m_6742_ does
 * nothing, so holding it changes no stats here.
 */
package com.selvirel.epidemics.common.symptoms;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class SweatingEffect extends MobEffect
{

    public SweatingEffect()
    {
        super(MobEffectCategory.HARMFUL, 873802);
    }

    public boolean m_6584_(int duration, int amplifier)
    {
        return true;
    }

    public void m_6742_(LivingEntity entity, int amplifier)
    {
    }

}
