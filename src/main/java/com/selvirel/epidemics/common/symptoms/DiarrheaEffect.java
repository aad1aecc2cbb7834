/*
 * Harmful effect that runs only on ticks divisible by 20. For a player, each run calls
 * m_36399_(3F) and passes a POOP item to m_36176_. A roll then either calls
 * DefecationEvent.defecateOnBlock at m_142538_().m_7495_() or lowers hydration by 3.
 */
package com.selvirel.epidemics.common.symptoms;

import com.selvirel.epidemics.capabilities.VitalStats;
import com.selvirel.epidemics.core.events.vitals.DefecationEvent;
import com.selvirel.epidemics.core.init.ItemInit;

import java.util.Random;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class DiarrheaEffect extends MobEffect {

    public DiarrheaEffect() {
        super(MobEffectCategory.HARMFUL, 873802);
    }
    int Tick = 0;
    @Override
    public boolean m_6584_(int tick, int amplifier) {
        // The body runs on one tick value in twenty that the gate is asked about, for example 200,
        // 180 and 160.
        return tick % 20 == 0;
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if(entity instanceof Player) {
            ((Player) entity).m_36399_(3F);
            ItemStack stack = new ItemStack(ItemInit.POOP.get());
            ((Player) entity).m_36176_(stack, true);
            Random rand = new Random();
            // The bound is 2 + 100/(amplifier+1) with integer division. Amplifier 0 gives 0..101,
            // 1 gives 0..51 and 4 gives 0..21, so results 0 and 1 grow likelier with amplifier: 2
            // in 102 versus 2 in 22.
            int i = rand.nextInt(2+(100/(amplifier+1)));
            if(i == 0)
            {
                DefecationEvent.defecateOnBlock((Player) entity, entity.m_142538_().m_7495_());
            }
            if(i == 1) {
                // Hydration is read, reduced by 3 and written back; no lower bound is applied
                // here.
                VitalStats.setHydration((Player) entity, VitalStats.getHydration((Player) entity) - 3);
            }
        }
    }
}
