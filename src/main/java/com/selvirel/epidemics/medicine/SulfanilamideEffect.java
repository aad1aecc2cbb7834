/*
 * A beneficial status effect like ProntosilEffect but with lower thresholds, plus a random chance
 * each tick to remove the diarrhea effect from a player. The roll behind that chance is kept per
 * player in diarrheaState between ticks.
 */
package com.selvirel.epidemics.medicine;

import com.selvirel.epidemics.events.DiseaseStats;
import com.selvirel.epidemics.init.EffectsInit;
import com.selvirel.epidemics.symptoms.DiseaseStatusEffects;

import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectType;

public class SulfanilamideEffect extends DiseaseStatusEffects {
    /**
     * Holds the last value 0 to 4 rolled for each player, and a player never rolled counts as 0.
     * Weak keys let an entry go once its player object is no longer referenced elsewhere.
     */
    Map<PlayerEntity, Integer> diarrheaState = new WeakHashMap<>();
    public SulfanilamideEffect() {
        super(EffectType.BENEFICIAL, 5768453, false);
    }

    // The effect is applied on every tick.
    public boolean func_76397_a(int duration, int amplifier) {
        return true;
    }

    /**
     * Shortens long-running sicknesses 3 and 8 and occasionally cures diarrhea.
     */
    public void func_76394_a(LivingEntity entity, int amplifier) {
        if (entity instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) entity;
            Random rand = new Random();
            if (DiseaseStats.getSickness(player, 3) > 0 && DiseaseStats.getSicknessTime(player, 3) > 750) {
                // Above 750 the time becomes 100 to 549.
                DiseaseStats.setSicknessTime(3, rand.nextInt(450) + 100, player);
            }
            if (DiseaseStats.getSickness(player, 8) > 0 && DiseaseStats.getSicknessTime(player, 8) > 750) {
                DiseaseStats.setSicknessTime(8, rand.nextInt(450) + 100, player);
            }
            // About one tick in 20 rolls a new stored value.
            if (rand.nextInt(20) == 2) {
                diarrheaState.put(player, rand.nextInt(5));
            }
            // The cure fires when the stored roll is 4, a chance of about 1 in 100 per tick. The
            // value stays until the next reroll, so while it is 4 a newly gained diarrhea effect
            // is also removed on the next tick.
            if (player.func_70644_a(EffectsInit.DIARRHEA.get()) && diarrheaState.getOrDefault(player, 0) == 4) {
                player.func_195063_d(EffectsInit.DIARRHEA.get());
            }
        }
    }
}
