/*
 * Neutral status effect that only acts on players: on each m_6742_ call it rolls for a sneeze,
 * which plays the SNEEZING sound at volume 1.5 and calls m_36399_ and m_6034_. One sneeze in ten
 * also hands the player a SNOT item. m_6584_ answers true for every duration and amplifier, so no
 * call is skipped by duration.
 */
package com.selvirel.epidemics.common.symptoms;

import com.selvirel.epidemics.core.init.ItemInit;
import com.selvirel.epidemics.core.init.SoundInit;

import java.util.Random;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SneezingEffect extends MobEffect
{

    public SneezingEffect()
    {
        super(MobEffectCategory.NEUTRAL, 873802);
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
            // nextInt(200) yields 0 to 199, and only 5 matches, so a sneeze has a 1 in 200 chance
            // per call.
            int x = rand.nextInt(200);

            //sneeze
            if (x == 5)
            {
                ((Player) entity).m_36399_(0.2F);
                entity.m_5496_(SoundInit.SNEEZING.get(), 1.5F,1.0F);
                entity.m_6034_(entity.m_20185_(), entity.m_20227_(0.2), entity.m_20189_());

                //snot
                x = rand.nextInt(10);
                // A second roll from 0 to 9 where only 1 matches, making the overall snot chance 1
                // in 2000 per call.
                if (x == 1)
                {
                    ItemStack stack = new ItemStack(ItemInit.SNOT.get());
                    ((Player) entity).m_36176_(stack, true);
                }
            }
        }
    }
}
