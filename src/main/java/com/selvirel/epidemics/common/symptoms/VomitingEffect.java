/*
 * Harmful status effect that acts on players only when the remaining duration is a multiple of 20.
 * Each time, it calls m_36399_ with 2.0, gives a BARF item, deals 0.1 damage from f_19318_ and
 * calls m_6034_. With a 1 in 5 chance it also lowers hydration by one through VitalStats.
 */
package com.selvirel.epidemics.common.symptoms;

import com.selvirel.epidemics.capabilities.VitalStats;
import com.selvirel.epidemics.core.init.ItemInit;

import java.util.Random;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class VomitingEffect extends MobEffect
{

    public VomitingEffect()
    {
        super(MobEffectCategory.HARMFUL, 873802);
    }

    public boolean m_6584_(int duration, int amplifier)
    {
        // For example, 60 and 40 pass and 59 does not, so one duration value in every 20 triggers
        // the effect.
        return duration % 20 == 0;
    }

    public void m_6742_(LivingEntity entity, int amplifier)
    {
        if (entity instanceof Player)
        {
            ((Player) entity).m_36399_(2.0F);
            ItemStack stack = new ItemStack(ItemInit.BARF.get());
            ((Player) entity).m_36176_(stack, true);
            entity.m_6469_(DamageSource.f_19318_, 0.1F);
            entity.m_6034_(entity.m_20185_(), entity.m_20227_(0.2), entity.m_20189_());
            Random rand = new Random();
            int x = rand.nextInt(5);
            if (x == 2)
            {
                // Read-modify-write through VitalStats, so a hydration of 7 becomes 6.
                VitalStats.setHydration(((Player) entity), VitalStats.getHydration(((Player) entity)) - 1);
            }
        }
    }
}
