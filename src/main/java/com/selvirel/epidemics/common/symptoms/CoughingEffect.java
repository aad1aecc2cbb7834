/*
 * Harmful effect that makes any living entity cough on a 1-in-100 roll per application. A cough
 * plays the COUGHING sound at volume 1.5 and pitch 1.0 and calls m_6034_. For players it also
 * calls m_36399_(0.1F), and on a second 1-in-100 roll it passes one spit item to m_36176_. The
 * kind of spit is chosen from the GetDiseases sickness values.
 */
package com.selvirel.epidemics.common.symptoms;

import com.selvirel.epidemics.capabilities.GetDiseases;
import com.selvirel.epidemics.core.init.ItemInit;
import com.selvirel.epidemics.core.init.SoundInit;

import java.util.Random;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class CoughingEffect extends MobEffect {

    public CoughingEffect() {
        super(MobEffectCategory.HARMFUL, 873802);
    }

    @Override
    public boolean m_6584_(int tick, int amplifier) {
        return true;
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (entity instanceof Player) {
            Random rand = new Random();
            int i = rand.nextInt(100);
            if (i == 5) {
                ((Player) entity).m_36399_(0.1F);
                entity.m_5496_(SoundInit.COUGHING.get(), 1.5f, 1.0f);
                entity.m_6034_(entity.m_20185_(), entity.m_20227_(0.2), entity.m_20189_());
                // The second roll reuses i. A spit item therefore needs both rolls to hit, a
                // chance of 1 in 10,000 per application.
                i = rand.nextInt(100);


                // Yellow spit wins when disease 1 is at exactly 2, or disease 2 or 4 is above 0.
                // Red comes only when none of those hold and disease 3 is above 0. Plain spit is
                // used otherwise; for example, disease 3 together with disease 2 still gives
                // yellow.
                if (i == 1 && (GetDiseases.getSickness((Player) entity, 1) == 2 || (GetDiseases.getSickness((Player) entity, 2) > 0 || GetDiseases.getSickness((Player) entity, 4) > 0))) {
                    ItemStack stack = new ItemStack(ItemInit.SPIT_YELLOW.get());
                    ((Player) entity).m_36176_(stack, true);
                } else if (i == 1 && (GetDiseases.getSickness((Player) entity, 3) > 0)) {
                    ItemStack stack = new ItemStack(ItemInit.SPIT_RED.get());
                    ((Player) entity).m_36176_(stack, true);
                } else if (i == 1) {
                    ItemStack stack = new ItemStack(ItemInit.SPIT.get());
                    ((Player) entity).m_36176_(stack, true);
                }
            }
        } else {
            // Non-player entities get only the sound and the m_6034_ call: no m_36399_ call and no
            // spit item.
            Random rand = new Random();
            int i = rand.nextInt(100);
            if (i == 5) {
                entity.m_5496_(SoundInit.COUGHING.get(), 1.5f, 1.0f);
                entity.m_6034_(entity.m_20185_(), entity.m_20227_(0.2), entity.m_20189_());
            }
        }
    }
}
