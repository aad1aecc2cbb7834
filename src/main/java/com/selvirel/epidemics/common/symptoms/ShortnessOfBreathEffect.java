/*
 * Harmful effect for players that acts on a 1-in-40 roll per application (value 5 of 0..39). It
 * calls m_36399_(0.2F), plays the SHORTNESS_OF_BREATH sound at volume 1.5 and pitch 1.0, and calls
 * m_6034_ with m_20165_(-0.1), m_20227_(0.2) and m_20246_(0.1).
 */
package com.selvirel.epidemics.common.symptoms;

import com.selvirel.epidemics.core.init.SoundInit;

import java.util.Random;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class ShortnessOfBreathEffect extends MobEffect {

    public ShortnessOfBreathEffect() {
        super(MobEffectCategory.HARMFUL, 873802);
    }
    @Override
    public boolean m_6584_(int tick, int amplifier) {
        return true;
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if(entity instanceof Player) {
            Random rand = new Random();
            int i = rand.nextInt(40);
            if(i == 5 )
            {
                ((Player) entity).m_36399_(0.2F);
                entity.m_5496_(SoundInit.SHORTNESS_OF_BREATH.get(), 1.5f, 1.0f);
                entity.m_6034_(entity.m_20165_(-0.1), entity.m_20227_(0.2), entity.m_20246_(0.1));
            }
        }
    }

}
