/*
 * Harmful effect whose application interval shrinks as amplifier grows. Each application to a
 * player adds 200-tick instances of f_19597_, f_19599_ and f_19613_.
 */
package com.selvirel.epidemics.common.symptoms;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class LethargyEffect extends MobEffect {
        public LethargyEffect() {
            super(MobEffectCategory.HARMFUL, 873802);
        }

        @Override
        public boolean m_6584_(int tick, int amplifier) {
            // Applies every (100 >> amplifier) ticks, or every tick once that reaches zero
            int k = 100 >> amplifier;
            // For example, amplifier 0 gives 100, 1 gives 50, 2 gives 25 and 6 gives 1, while 7 to
            // 31 shift to 0 and take the true return. Java masks int shift counts to five bits, so
            // amplifier 32 gives 100 again.
            if (k > 0) {
                return tick % k == 0;
            }
            return true;
        }

        @Override
        public void m_6742_(LivingEntity entity, int amplifier) {
            if(entity instanceof Player) {
                entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200));
                entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 200));
                entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 200));
            }
        }
    }
