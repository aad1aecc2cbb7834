/*
 * Consumable item that, only when the level's f_46443_ flag is false, records a vaccination for
 * its disease index on the player and takes one item from the stack in the used hand. It then
 * calls m_6469_ with the INJECTION source and 5 and adds a 200-tick f_19604_ effect. Last, it
 * starts a level-1 sickness of the same index with time 60.
 */
package com.selvirel.epidemics.common.items;

import com.selvirel.epidemics.capabilities.GetDiseases;
import com.selvirel.epidemics.core.world.DiseaseDamageSource;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class VaccineItem extends Item {

    /**
     * Disease index used by every GetDiseases call in this item; it is fixed at construction.
     */
    private int vaccineID;

    public VaccineItem(Properties props, int ID) {
        super(props);
        vaccineID = ID;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        if (!world.f_46443_) {
            ItemStack itemstack = player.m_21120_(hand);
            // The vaccination is recorded before the sickness is set for the same index. The
            // sickness time of 60 sits far below the 750 and 1000 thresholds that the medicine
            // effects react to.
            GetDiseases.setVaccination(this.vaccineID, 1, player);
            itemstack.m_41774_(1);
            player.m_6469_(DiseaseDamageSource.INJECTION, 5);
            player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200));
            GetDiseases.setSicknessTime(vaccineID, 60, player);
            GetDiseases.setSickness(vaccineID, 1, player);
        }
        // The stack is read again after the shrink, so when the guarded block has run, the holder
        // carries the reduced stack.
        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
    }
}
