/*
 * Harmful effect whose behavior is chosen by amplifier, for players only. Each level adds a
 * 200-tick f_19597_ instance with amplifier 15. Level 0 does only that. Level 1 adds an m_6034_
 * call and a 20% chance of m_19884_ with ±10. Level 2 instead moves a copy of the m_21205_() stack
 * to m_36176_ and zeroes the original. Levels 3 and 4 combine the m_6034_ call, a random m_19884_
 * call and the stack move, and level 4 adds SEIZURE damage on those rolls. Amplifiers below 0 or
 * above 4 do nothing.
 */
package com.selvirel.epidemics.common.symptoms;

import com.selvirel.epidemics.core.world.DiseaseDamageSource;

import java.util.Random;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SeizureEffect extends MobEffect {
    public SeizureEffect() {
        super(MobEffectCategory.HARMFUL, 873802);
    }

    @Override
    public boolean m_6584_(int tick, int amplifier) {
        return true;
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // These are separate ifs rather than else-if, but each tests a distinct amplifier, so at
        // most one block runs per call.
        if((amplifier == 0) && entity instanceof Player) {
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 15));
        }

        if((amplifier == 1) && entity instanceof Player){
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 15));
            entity.m_6034_(entity.m_20185_(), entity.m_20227_(0.2), entity.m_20189_());
            Random rand = new Random();
            int i = rand.nextInt(10);
            // Rolls 5 and 4 of 0..9 call m_19884_ with opposite first arguments, 10 and -10, each
            // on about 10% of calls.
            if(i == 5) {
                entity.m_6034_(entity.m_20185_(), entity.m_20227_(0.2), entity.m_20189_());
                entity.m_19884_(10, 0);
            }
            if(i == 4) {
                entity.m_6034_(entity.m_20185_(), entity.m_20227_(0.2), entity.m_20189_());
                entity.m_19884_(-10, 0);
            }
        }

        if((amplifier == 2) && entity instanceof Player)
        {
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 15));
            // The copy is taken before zeroing, so the stack passed on keeps its count. At this
            // level the move happens on every application, not on a roll.
            ItemStack stack = entity.m_21205_().m_41777_();
            ((Player)entity).m_36176_(stack, true);
            entity.m_21205_().m_41764_(0);
        }

        if((amplifier == 3) && entity instanceof Player){
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 15));
            entity.m_6034_(entity.m_20185_(), entity.m_20227_(0.2), entity.m_20189_());
            Random rand = new Random();
            int i = rand.nextInt(10);
            // j is 10..29 and k is 0..14. Unlike level 1, rolls 4 and 5 both pass the same j and
            // k, so the two outcomes are not mirrored.
            int j = rand.nextInt(20)+10;
            int k = rand.nextInt(15);
            if(i == 5) {
                entity.m_6034_(entity.m_20185_(), entity.m_20227_(0.2), entity.m_20189_());
                entity.m_19884_(j, k);
            }
            if(i == 4) {
                entity.m_6034_(entity.m_20185_(), entity.m_20227_(0.2), entity.m_20189_());
                entity.m_19884_(j, k);
            }
            // The stack move runs on every call at this level, independent of the roll.
            ItemStack stack = entity.m_21205_().m_41777_();
            ((Player)entity).m_36176_(stack, true);
            entity.m_21205_().m_41764_(0);
        }

        if((amplifier == 4) && entity instanceof Player){
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 15));
            entity.m_6034_(entity.m_20185_(), entity.m_20227_(0.2), entity.m_20189_());
            Random rand = new Random();
            int i = rand.nextInt(10);
            int j = rand.nextInt(20)+10;
            int k = rand.nextInt(15);
            if(i == 5) {
                entity.m_6034_(entity.m_20185_(), entity.m_20227_(0.2), entity.m_20189_());
                entity.m_19884_(j, k);
                // 0.3 with the SEIZURE source is passed to m_6469_ only on the two m_19884_ rolls,
                // about 20% of calls.
                entity.m_6469_(DiseaseDamageSource.SEIZURE, 0.3F);
            }
            if(i == 4) {
                entity.m_6034_(entity.m_20185_(), entity.m_20227_(0.2), entity.m_20189_());
                entity.m_19884_(j, k);
                entity.m_6469_(DiseaseDamageSource.SEIZURE, 0.3F);
            }
            ItemStack stack = entity.m_21205_().m_41777_();
            ((Player)entity).m_36176_(stack, true);
            entity.m_21205_().m_41764_(0);
        }
    }
}
