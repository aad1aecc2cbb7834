/*
 * Harmful effect for players that calls m_6858_(false) on each application. On a 1-in-600 roll it
 * copies the stack from m_21205_() with m_41777_(), passes the copy to m_36176_, then sets the
 * original's count to 0.
 */
package com.selvirel.epidemics.common.symptoms;

import java.util.Random;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class MuscleAchesEffect extends MobEffect {
    public MuscleAchesEffect() {
        super(MobEffectCategory.HARMFUL, 873802);
    }

    @Override
    public boolean m_6584_(int tick, int amplifier) {
        return true;
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (entity instanceof Player) {
            entity.m_6858_(false);
            Random rand = new Random();
            int i = rand.nextInt(600);
            if (i == 5) {
                // The copy is taken before the count is zeroed; otherwise the stack passed on
                // would be empty.
                ItemStack stack = entity.m_21205_().m_41777_();
                ((Player) entity).m_36176_(stack, true);
                entity.m_21205_().m_41764_(0);
            }
        }
    }
}
