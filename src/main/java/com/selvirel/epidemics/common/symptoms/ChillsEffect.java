/*
 * Neutral effect for players that rolls 0..9 on each application. On 5 or on 4 (20% together), it
 * calls m_6034_ with m_20185_(), m_20227_(0.2) and m_20189_(), then calls m_19884_ with 10 or -10
 * and 0, so the two outcomes mirror each other.
 */
package com.selvirel.epidemics.common.symptoms;

import java.util.Random;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class ChillsEffect extends MobEffect {
    public ChillsEffect() {super(MobEffectCategory.NEUTRAL, 873802);}

    @Override
    public boolean m_6584_(int tick, int amplifier) {
        return true;
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (entity instanceof Player) {
            Random rand = new Random();
            int i = rand.nextInt(10);
            if (i == 5) {
                entity.m_6034_(entity.m_20185_(), entity.m_20227_(0.2), entity.m_20189_());
                entity.m_19884_(10, 0);
            }
            if (i == 4) {
                entity.m_6034_(entity.m_20185_(), entity.m_20227_(0.2), entity.m_20189_());
                entity.m_19884_(-10, 0);
            }

        }
    }
}
