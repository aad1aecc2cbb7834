/*
 * On an m_7203_ call where f_46443_ is false, applies m_41774_(1) to the held stack and deals 5
 * through m_6469_ with DiseaseDamageSource.INJECTION. It then adds f_19604_ for 50, and for
 * medicineID 1 also adds PRONTOSIL for 10000. Both return paths give m_19090_ with the hand's
 * current stack, so the f_46443_ test only decides whether these effects happen.
 */
package com.selvirel.epidemics.common.items;

import com.selvirel.epidemics.core.init.EffectsInit;
import com.selvirel.epidemics.core.world.DiseaseDamageSource;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class MedicineShot extends Item {

    private int medicineID;
    public MedicineShot(Properties properties,int medicineID) {
        super(properties);
        this.medicineID = medicineID;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {

        if (!world.f_46443_ ) {

            ItemStack itemstack = player.m_21120_(hand);
            itemstack.m_41774_(1);
            player.m_6469_(DiseaseDamageSource.INJECTION, 5);
            player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 50));
            // Any other medicineID still receives the damage and the f_19604_ effect, just without
            // PRONTOSIL.
            if(medicineID == 1) {
                player.m_7292_(new MobEffectInstance(EffectsInit.PRONTOSIL.get(),10000));
            }

            return InteractionResultHolder.m_19090_(player.m_21120_(hand));
        }
        return InteractionResultHolder.m_19090_(player.m_21120_(hand));

    }
}
