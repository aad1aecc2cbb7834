/*
 * Turns one nasal swab into drops on the server: zero to three snot items, a bacteria sample if
 * the player's sickness at index 0 is above zero, and a virus sample if the sickness at index 1
 * is. The swab is then consumed and a used swab is dropped for the player.
 */
package com.selvirel.epidemics.objects.items;

import com.selvirel.epidemics.events.DiseaseStats;
import com.selvirel.epidemics.init.ItemInit;

import java.util.Random;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class NasalSwabItem extends Item{

	
	public NasalSwabItem(Properties properties) {
		super(properties);
	}
	
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {

		if(!world.field_72995_K) {
			
			Random rand = new Random();
			// nextInt(4) gives 0 to 3, so the loop drops between none and three snot items.
			int i = rand.nextInt(4);
			ItemStack stack = new ItemStack(ItemInit.SNOT.get());
			for(int j = 0; j < i; j++) {
				// Each drop gets its own copy, because a dropped stack cannot be shared between
				// entities.
				player.func_71019_a(stack.func_77946_l(), true);
			}
			
			if(DiseaseStats.getSickness(player, 0) > 0) {
				stack = new ItemStack(ItemInit.BACTERIA1.get());
				player.func_71019_a(stack, true);
			}
			
			if(DiseaseStats.getSickness(player, 1) > 0) {
				stack = new ItemStack(ItemInit.VIRUS1.get());
				player.func_71019_a(stack, true);
			}

			// The held swab is shrunk only after all samples are dropped; the result below returns
			// what remains in the hand.
			ItemStack itemstack = player.func_184586_b(hand);
			itemstack.func_190918_g(1);
			stack = new ItemStack(ItemInit.NASAL_SWAB_USED.get());
			player.func_71019_a(stack, true);
			

			
		}	
		
		return ActionResult.func_226248_a_(player.func_184586_b(hand));


	}
}
