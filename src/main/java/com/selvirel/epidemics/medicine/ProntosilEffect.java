/*
 * A beneficial status effect that, each time it ticks on a player, shortens the remaining time of
 * sicknesses 3 and 8 when that time is long. Entities that are not players are ignored.
 */
package com.selvirel.epidemics.medicine;

import com.selvirel.epidemics.events.DiseaseStats;
import com.selvirel.epidemics.symptoms.DiseaseStatusEffects;

import java.util.Random;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectType;

public class ProntosilEffect extends DiseaseStatusEffects {

    public ProntosilEffect() {
        super(EffectType.BENEFICIAL, 5768453, false);
    }

    // The effect is applied on every tick.
    public boolean func_76397_a(int duration, int amplifier) {
        return true;
    }

    /**
     * Shortens long-running sicknesses 3 and 8 to a random remaining time.
     */
    public void func_76394_a(LivingEntity entity, int amplifier) {
        if (entity instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) entity;
            // A fresh Random is created on every tick call.
            Random rand = new Random();
            if (DiseaseStats.getSickness(player, 3) > 0 && DiseaseStats.getSicknessTime(player, 3) > 1000) {
                // A time above 1000 becomes 150 to 649. For example, 5000 becomes at most 649, so
                // later ticks skip the reset and the time runs down. The setter takes the sickness
                // id first and the player last, unlike the getters.
                DiseaseStats.setSicknessTime(3, rand.nextInt(500) + 150, player);
            }
            if (DiseaseStats.getSickness(player, 8) > 0 && DiseaseStats.getSicknessTime(player, 8) > 1000) {
                DiseaseStats.setSicknessTime(8, rand.nextInt(500) + 150, player);
            }
        }
    }

}
