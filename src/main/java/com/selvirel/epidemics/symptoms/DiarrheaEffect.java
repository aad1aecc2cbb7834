/*
 * Diarrhea symptom for players. Each run calls func_71020_j(3F) and drops a POOP stack. An
 * amplifier-scaled roll may also call DefecationEvent.defecateOnBlock or lower hydration by 1.
 */
package com.selvirel.epidemics.symptoms;

import com.selvirel.epidemics.events.VitalStats;
import com.selvirel.epidemics.events.blockevents.DefecationEvent;
import com.selvirel.epidemics.init.ItemInit;

import java.util.Random;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectType;

public class DiarrheaEffect extends DiseaseStatusEffects
{

    int Tick = 0;

    public DiarrheaEffect()
    {
        super(EffectType.HARMFUL, 873802, false);
    }

    @Override
    public boolean func_76397_a(int duration, int amplifier)
    {
        // Only durations that are multiples of 20 pass: 40 passes, 39 does not.
        return duration % 20 == 0;
    }

    public void func_76394_a(LivingEntity livingEntity, int amplifier)
    {
        if (livingEntity instanceof PlayerEntity) {
            ((PlayerEntity) livingEntity).func_71020_j(3F);

            ItemStack stack = new ItemStack(ItemInit.POOP.get());
            ((PlayerEntity) livingEntity).func_71019_a(stack, true);


            Random rand = new Random();
            // The bound is 2 + 100 / (amplifier + 1) in integer division. Amplifier 0 gives rolls
            // 0 to 101, so each outcome is 1 in 102; amplifier 4 gives 0 to 21, so each is 1 in
            // 22.
            int i = rand.nextInt(2 + (100 / (amplifier +1)));
            if (i == 0) DefecationEvent.defecateOnBlock((PlayerEntity)livingEntity,livingEntity.func_233580_cy_().func_177977_b());
            if (i == 1) VitalStats.setHydration((PlayerEntity)livingEntity, VitalStats.getHydration((PlayerEntity)livingEntity) -1);
        }
    }
}
