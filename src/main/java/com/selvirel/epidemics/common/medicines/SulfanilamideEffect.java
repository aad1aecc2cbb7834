/*
 * Beneficial effect with the same check as above for disease indices 3 and 8, at a lower threshold
 * of 750 and with reset times of 100..549. It also removes the DIARRHEA effect from a player,
 * depending on a value rolled per player.
 */
package com.selvirel.epidemics.common.medicines;

import com.selvirel.epidemics.capabilities.GetDiseases;
import com.selvirel.epidemics.core.init.EffectsInit;

import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class SulfanilamideEffect extends MobEffect {
    public SulfanilamideEffect() {
        super(MobEffectCategory.BENEFICIAL, 5768453);
    }

    /**
     * Last rolled value per player, shared by every player this effect instance touches. It is
     * weakly keyed, and a player with no entry reads as 0 through getOrDefault.
     */
    Map<Player, Integer> diarrheaState = new WeakHashMap<>();
    @Override
    public boolean m_6584_(int tick, int amplifier) {
        return true;
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (entity instanceof Player player)
        {
            Random rand = new Random();
            if (GetDiseases.getSickness(player, 3) > 0 && GetDiseases.getSicknessTime(player, 3) > 750)
            {
                GetDiseases.setSicknessTime(3, rand.nextInt(450) + 100, player);
            }
            if (GetDiseases.getSickness(player, 8) > 0 && GetDiseases.getSicknessTime(player, 8) > 750)
            {
                GetDiseases.setSicknessTime(8, rand.nextInt(450) + 100, player);
            }
            // About one call in twenty (value 2 of 0..19) re-rolls the stored value to 0..4.
            // DIARRHEA is removed only while the stored value is 4, so after a roll of 4 it is
            // removed on each call until a later re-roll replaces that value.
            if (rand.nextInt(20) == 2)
            {
               diarrheaState.put(player, rand.nextInt(5));
            }
            if (player.m_21023_(EffectsInit.DIARRHEA.get()) && diarrheaState.getOrDefault(player, 0) == 4)
            {
                player.m_21195_(EffectsInit.DIARRHEA.get());
            }
        }
    }
}
