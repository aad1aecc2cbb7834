/*
 * On an m_7203_ call where f_46443_ is false, builds a fahrenheit reading from a random base and
 * the player's disease state. It sends the reading to the player as a TextComponent through
 * m_6352_.
 */
package com.selvirel.epidemics.common.items;

import com.selvirel.epidemics.capabilities.GetDiseases;
import com.selvirel.epidemics.core.init.EffectsInit;

import java.util.Random;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ThermometerItem extends Item {
    public ThermometerItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {

        if (!world.f_46443_) {
            int temperature=0;
            Random rand = new Random();

            // nextInt(3) gives 0 to 2, so the base reading is 97 to 99.
            temperature=97+rand.nextInt(3);

            // The branches are exclusive and checked in order. Index 1 at 1 adds 1 to 3 (98 to
            // 102), and index 1 at 2 adds 3 to 5 (100 to 104). Only when index 1 is neither does
            // index 2 replace the value with 99 or 101, and only after that does CHILLS add 0 or
            // 1. Example: base 98, index 1 at 2 and nextInt 2 gives 103.
            if(GetDiseases.getSickness(player,1) == 1){
                temperature+=1+rand.nextInt(3);
            }
            else if(GetDiseases.getSickness(player,1) == 2){
                temperature+=3+rand.nextInt(3);
            }

            else if(GetDiseases.getSickness(player,2) == 1){
                temperature=99;
            }
            else if(GetDiseases.getSickness(player,2) == 2){
                temperature=101;
            }
            else if(player.m_21023_(EffectsInit.CHILLS.get())){
                temperature+=(rand.nextInt(2));
            }

            String s = "You have a temperature of " + temperature + " degrees fahrenheit.";
            Component m = new TextComponent(s);
            player.m_6352_( m, player.m_36316_().getId());

}

        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
    }
}
