/*
 * On an m_7203_ call where f_46443_ is false, passes sample items to m_36176_ according to
 * getSickness for indices 1 to 4. One random count from 0 to 3 sets how many spit items each spit
 * branch hands out. Bacteria, virus and green spit come singly. The held swab then gets
 * m_41774_(1) and one THROAT_SWAB_USED is passed on.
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

public class ThroatSwabItem extends Item {
    public ThroatSwabItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {

        if (!world.f_46443_) {
            int i;
            Random rand = new Random();

            // The same i serves SPIT_RED and whichever of SPIT_YELLOW or SPIT applies. If index 3
            // and index 1 or 2 are both positive, both kinds come out in equal number; for
            // example, i of 2 gives two SPIT_RED and two SPIT_YELLOW.
            i = rand.nextInt(4);

            if(GetDiseases.getSickness(player,3) > 0){
                ItemStack stack=new ItemStack(ItemInit.SPIT_RED.get());
                for(int j = 0; j < i; j ++){
                    player.m_36176_(stack.m_41777_(),true);
            }} if(GetDiseases.getSickness(player,1) > 0 || GetDiseases.getSickness(player,2) > 0){
                ItemStack stack=new ItemStack(ItemInit.SPIT_YELLOW.get());
                for(int j = 0; j < i; j ++){
                    player.m_36176_(stack.m_41777_(),true);
                }
            }else if(!(GetDiseases.getSickness(player,1) > 0) && !(GetDiseases.getSickness(player,2) > 0) && !(GetDiseases.getSickness(player,3) > 0) ){
                ItemStack stack=new ItemStack(ItemInit.SPIT.get());
                for(int j = 0; j < i; j ++){
                    player.m_36176_(stack.m_41777_(),true);
                }
            }

            // This SNOT stack is never passed on, because each later use reassigns stack first.
            ItemStack stack=new ItemStack(ItemInit.SNOT.get());

                // BACTERIA2 and VIRUS2 come one each, independent of i.
                if(GetDiseases.getSickness(player,3) >0){
                    stack=new ItemStack(ItemInit.BACTERIA2.get());

                    player.m_36176_(stack,true);}
                if(GetDiseases.getSickness(player,4) >0){
                    stack=new ItemStack(ItemInit.VIRUS2.get());

                    player.m_36176_(stack,true);
                }
            if(GetDiseases.getSickness(player,2) >0){
                // i is reassigned here. When index 2 is positive, a nextInt(7) result of 0 (one
                // chance in seven) adds a single SPIT_GREEN.
                i = rand.nextInt(7);
                if(i==0) {
                    stack=new ItemStack(ItemInit.SPIT_GREEN.get());

                    player.m_36176_(stack,true);
                }
            }



            ItemStack itemstack = player.m_21120_(hand);
            itemstack.m_41774_(1);
            stack=new ItemStack(ItemInit.THROAT_SWAB_USED.get());
            player.m_36176_(stack,true);
        }
        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
    }
}
