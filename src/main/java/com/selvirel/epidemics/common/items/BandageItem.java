/*
 * On an m_7203_ call where world.f_46443_ is false, takes the stack from the given hand and
 * applies m_41774_(1) to it. It then branches on medicineID: 1 calls m_5634_(4) on the player, 2
 * adds a SULFANILAMIDE effect with duration 11000, and any other value adds nothing. The same
 * f_46443_ test is written twice, so it acts as a single check.
 */
package com.selvirel.epidemics.common.items;

import com.selvirel.epidemics.core.init.EffectsInit;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BandageItem extends Item {
    private int medicineID;

    public BandageItem(Properties properties,int medicineID) { super(properties); this.medicineID = medicineID;}

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {



        if (!world.f_46443_ && !world.f_46443_) {

            ItemStack itemstack = player.m_21120_(hand);
            itemstack.m_41774_(1);



            if (medicineID==1) {
               player.m_5634_(4);
            }
            else if(medicineID==2){
                player.m_7292_(new MobEffectInstance(EffectsInit.SULFANILAMIDE.get(),11000));

            }

        }
        // The holder wraps whatever the hand holds after the changes above, whichever way the
        // f_46443_ test went.
        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
    }
}
