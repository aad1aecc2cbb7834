/*
 * Defines a harmful effect for player entities. On every func_76394_a call it calls func_71020_j
 * with 2.0, hands over a BARF stack, deals 0.1 damage from field_76377_j and re-sets the position.
 * It also has a 1 in 5 chance of lowering hydration by one.
 */
package com.selvirel.epidemics.symptoms;

import com.selvirel.epidemics.events.VitalStats;
import com.selvirel.epidemics.init.ItemInit;

import java.util.Random;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectType;
import net.minecraft.util.DamageSource;

public class VomitingEffect extends DiseaseStatusEffects {

    public VomitingEffect() {
        super(EffectType.HARMFUL, 0xD554A, Boolean.FALSE);
    }

    @Override
    public boolean func_76397_a(int duration, int amplifier) {
        // This is true only when the duration is a multiple of 20, so 40 passes and 39 does not;
        // the other effects return true for any input.
        return duration % 20 == 0;
    }

    int Tick = 0;

    @Override
    public void func_76394_a(LivingEntity entity, int amplifier) {
        if(entity instanceof PlayerEntity) {
            ((PlayerEntity) entity).func_71020_j(2.0F);
            ItemStack stack = new ItemStack(ItemInit.BARF.get());
            ((PlayerEntity) entity).func_71019_a(stack, true);

            entity.func_70097_a(DamageSource.field_76377_j, 0.1F);
            entity.func_70107_b(entity.func_226277_ct_(), entity.func_226283_e_(0.2), entity.func_226281_cx_());
            Random rand = new Random();
            // nextInt(5) gives 0 to 4, and only 2 triggers, so hydration drops on one call in
            // five.
            int i = rand.nextInt(5);
            if (i == 2) {
                // Reads the current hydration through VitalStats and writes it back one lower. No
                // bound is checked in this method.
                VitalStats.setHydration(((PlayerEntity) entity), VitalStats.getHydration(((PlayerEntity) entity)) - 1);
            }
        }
    }
}
