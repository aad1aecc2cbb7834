/*
 * Consumes one bandage on right-click on the server and applies the effect selected by the
 * medicine ID given to the constructor. ID 1 restores 4 health, ID 2 applies the SULFANILAMIDE
 * effect for 11000 ticks, and any other ID only uses up the item.
 */
package com.selvirel.epidemics.objects.items;

import com.selvirel.epidemics.init.EffectsInit;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class BandageItem extends Item{

	private int medicineID;
	
	
	public BandageItem(Properties properties,int medicine) {
		super(properties);
		medicineID = medicine;
		
	}
	
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {

		// The item is used up and its effect applied only on the logical server, so the client
		// neither shrinks the stack twice nor applies the effect on its own.
		if(!world.field_72995_K) {
			ItemStack itemstack = player.func_184586_b(hand);
			itemstack.func_190918_g(1);
			if(medicineID == 1) {
				player.func_70691_i(4);
			}
			else if(medicineID == 2) {
				player.func_195064_c(new EffectInstance(EffectsInit.SULFANILAMIDE.get(),  11000));
			}

			
		}	
		
		// Hands back whatever now sits in the hand, which after the shrink may be the empty stack.
		return ActionResult.func_226248_a_(player.func_184586_b(hand));


	}
}
