/*
 * Harmful effect for players that calls m_6858_(false) on each application. On a 1-in-100 roll
 * (value 5 of 0..99) it calls m_36399_(0.5F) and passes 0.1 with the BRAIN_ANEURYSM source to
 * m_6469_; there is no second roll.
 */
package com.selvirel.epidemics.common.symptoms;

import com.selvirel.epidemics.core.world.DiseaseDamageSource;

import java.util.Random;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class HeadacheEffect extends MobEffect {

    public HeadacheEffect() {
        super(MobEffectCategory.HARMFUL, 873802);
    }

    @Override
    public boolean m_6584_(int tick, int amplifier) {
        return true;
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
       if(entity instanceof Player) {
           entity.m_6858_(false);
           Random rand = new Random();
           int i = rand.nextInt(100);
           if(i == 5 )
           {
               ((Player) entity).m_36399_(0.5F);
               entity.m_6469_(DiseaseDamageSource.BRAIN_ANEURYSM, 0.1F);
           }
       }
    }
}
