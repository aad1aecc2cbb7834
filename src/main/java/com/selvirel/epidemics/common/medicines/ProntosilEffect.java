/*
 * Beneficial effect that, on each application to a player, checks disease indices 3 and 8. When
 * either is active and its sickness time is above 1000, that time is reset to a random value from
 * 150 to 649. Non-player entities are ignored.
 */
package com.selvirel.epidemics.common.medicines;

import com.selvirel.epidemics.capabilities.GetDiseases;

import java.util.Random;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class ProntosilEffect extends MobEffect {

    public ProntosilEffect() {
        super(MobEffectCategory.BENEFICIAL, 5768453);
    }

    @Override
    public boolean m_6584_(int tick, int amplifier) {
        return true;
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (entity instanceof Player player)
        {
            // rand.nextInt(500) + 150 gives 150..649. For example, a time of 1200 drops to at most
            // 649, and this effect then leaves it alone while it stays at or below 1000.
            Random rand = new Random();
            if (GetDiseases.getSickness(player, 3) > 0 && GetDiseases.getSicknessTime(player, 3) > 1000)
            {
                GetDiseases.setSicknessTime(3, rand.nextInt(500) + 150, player);
            }
            if (GetDiseases.getSickness(player, 8) > 0 && GetDiseases.getSicknessTime(player, 8) > 1000)
            {
                GetDiseases.setSicknessTime(8, rand.nextInt(500) + 150, player);
            }
        }
    }
}
