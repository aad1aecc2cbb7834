/*
 * On an m_7203_ call where f_46443_ is false, passes zero to three copies of SNOT to m_36176_. It
 * adds one BACTERIA1 if getSickness for index 0 is positive and one VIRUS1 if index 1 is positive.
 * Finally it applies m_41774_(1) to the held swab and passes one NASAL_SWAB_USED.
 */
package com.selvirel.epidemics.common.items;

import com.selvirel.epidemics.capabilities.GetDiseases;
import com.selvirel.epidemics.core.init.ItemInit;

import java.util.Random;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class NasalSwabItem extends Item {
    public NasalSwabItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {

        if (!world.f_46443_) {
            int i;
            Random rand = new Random();

            // nextInt(4) yields 0 to 3, and a result of 0 skips the loop entirely.
            i = rand.nextInt(4);
            ItemStack stack=new ItemStack(ItemInit.SNOT.get());
            for(int j = 0; j < i; j ++){
                // Each iteration passes a fresh stack.m_41777_() rather than the template itself.
                player.m_36176_(stack.m_41777_(),true);
            }

            if(GetDiseases.getSickness(player,0) >0){
                // The two disease checks are independent, so a player positive for both receives
                // one of each.
                stack=new ItemStack(ItemInit.BACTERIA1.get());

                player.m_36176_(stack,true);}
            if(GetDiseases.getSickness(player,1) >0){
                stack=new ItemStack(ItemInit.VIRUS1.get());

                player.m_36176_(stack,true);
            }



            ItemStack itemstack = player.m_21120_(hand);
            itemstack.m_41774_(1);
            stack=new ItemStack(ItemInit.NASAL_SWAB_USED.get());
            player.m_36176_(stack,true);
        }
        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
    }
}
