/*
 * Defines a harmful effect that acts only on players and whose strength grows with the amplifier
 * from 0 to 4; any other amplifier does nothing. Every level applies field_76421_d for 200 at
 * strength 15. Higher levels add position resets, random turns through func_195049_a and
 * func_225609_n_(true), and at level 4 SEIZURE damage. Each call rolls a new Random.
 */
package com.selvirel.epidemics.symptoms;

import com.selvirel.epidemics.damage.DiseaseDamage;

import java.util.Random;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;
import net.minecraft.potion.Effects;

public class SeizureEffect extends DiseaseStatusEffects {

    public SeizureEffect() {
        super(EffectType.HARMFUL, 0xD554A, Boolean.FALSE);
    }

    @Override
    public boolean func_76397_a(int duration, int amplifier) {
        return true;
    }

    /**
     * The five checks are separate ifs, but an amplifier can match only one of them, so each call
     * runs a single severity block.
     */
    @Override
    public void func_76394_a(LivingEntity entity, int amplifier) {
        //Severity 1
        if(amplifier == 0 && entity instanceof PlayerEntity){
            entity.func_195064_c(new EffectInstance(Effects.field_76421_d, 200, 15));
        }
        //Severity 2
        if(amplifier == 1 && entity instanceof PlayerEntity){
            entity.func_195064_c(new EffectInstance(Effects.field_76421_d, 200, 15));
            // This runs on every call, and again inside whichever chance branch is hit, so a hit
            // calls func_70107_b twice.
            entity.func_70107_b(entity.func_226277_ct_(), entity.func_226283_e_(0.2), entity.func_226281_cx_());
                Random rand = new Random();
                // i runs from 0 to 9. A 5 passes +10 and a 4 passes -10 as the first func_195049_a
                // argument, each with a 1 in 10 chance. The other eight values only get the
                // slowdown and the position call.
                int i = rand.nextInt(10);
                if (i == 5) {
                    entity.func_70107_b(entity.func_226277_ct_(), entity.func_226283_e_(0.2), entity.func_226281_cx_());
                    entity.func_195049_a(10d,0);
                }
                if (i == 4) {
                    entity.func_70107_b(entity.func_226277_ct_(), entity.func_226283_e_(0.2), entity.func_226281_cx_());
                    entity.func_195049_a(-10d,0);
                }

        }
        //Severity 3
        if(amplifier == 2 && entity instanceof PlayerEntity){
            entity.func_195064_c(new EffectInstance(Effects.field_76421_d, 200, 15));
            ((PlayerEntity)(entity)).func_225609_n_(true);
        }
        //Severity 4
        if(amplifier == 3 && entity instanceof PlayerEntity){
            entity.func_195064_c(new EffectInstance(Effects.field_76421_d, 200, 15));
            entity.func_70107_b(entity.func_226277_ct_(), entity.func_226283_e_(0.2), entity.func_226281_cx_());

            Random rand = new Random();
            int i = rand.nextInt(10);
            // j falls in 10 to 29 and k in 0 to 14; for example nextInt(20)=7 gives j=17.
            int j = rand.nextInt(20) + 10;
            int k = rand.nextInt(15);
            // The branches for 5 and 4 are identical, so this block has a 2 in 10 chance, and the
            // first argument is always positive.
            if (i == 5) {
                entity.func_70107_b(entity.func_226277_ct_(), entity.func_226283_e_(0.2), entity.func_226281_cx_());
                entity.func_195049_a(j, k);
            }
            if (i == 4) {
                entity.func_70107_b(entity.func_226277_ct_(), entity.func_226283_e_(0.2), entity.func_226281_cx_());
                entity.func_195049_a(j, k);
            }
            ((PlayerEntity) (entity)).func_225609_n_(true);

        }
        //Severity 5
        if(amplifier == 4 && entity instanceof PlayerEntity){
            entity.func_195064_c(new EffectInstance(Effects.field_76421_d, 200, 15));
            entity.func_70107_b(entity.func_226277_ct_(), entity.func_226283_e_(0.2), entity.func_226281_cx_());

            Random rand = new Random();
            int i = rand.nextInt(10);
            int j = rand.nextInt(20) + 10;
            int k = rand.nextInt(15);
            if (i == 5) {
                entity.func_70107_b(entity.func_226277_ct_(), entity.func_226283_e_(0.2), entity.func_226281_cx_());
                entity.func_195049_a(j, k);
                // The 0.3 SEIZURE damage is dealt only in the same 2 in 10 case as the turn, never
                // on the other calls.
                entity.func_70097_a(DiseaseDamage.SEIZURE,0.3f);
            }
            if (i == 4) {
                entity.func_70107_b(entity.func_226277_ct_(), entity.func_226283_e_(0.2), entity.func_226281_cx_());
                entity.func_195049_a(j, k);
                entity.func_70097_a(DiseaseDamage.SEIZURE,0.3f);
            }
            ((PlayerEntity)(entity)).func_225609_n_(true);
        }
    }
}
