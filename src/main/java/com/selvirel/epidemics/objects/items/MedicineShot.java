/*
 * Consumes one shot on right-click on the server, always deals 5 damage and applies a 50-tick
 * effect, then adds a medicine effect chosen by the constructor's ID. Only ID 1 adds an effect,
 * PRONTOSIL for 10000 ticks; any other ID gives just the damage and the short effect.
 */
package com.selvirel.epidemics.objects.items;

import com.selvirel.epidemics.init.EffectsInit;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class MedicineShot extends Item{

	private int medicineID;
	
	
	public MedicineShot(Properties properties, int medicine) {
		super(properties);
		medicineID = medicine;
		
	}
	
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {

		// All changes happen only on the logical server, so the stack is shrunk and the damage
		// dealt once.
		if(!world.field_72995_K) {
			ItemStack itemstack = player.func_184586_b(hand);
			itemstack.func_190918_g(1);
			player.func_70097_a(DamageSource.field_76367_g, 5);
			player.func_195064_c(new EffectInstance(Effects.field_76431_k, 50));
			if(medicineID == 1) {
				player.func_195064_c(new EffectInstance(EffectsInit.PRONTOSIL.get(), 10000));
			}

			
		}	
		
		// Returns what is left in the hand after the shrink, which may be empty.
		return ActionResult.func_226248_a_(player.func_184586_b(hand));


	}
}
