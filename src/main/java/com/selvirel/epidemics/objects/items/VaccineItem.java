/*
 * Vaccinates the player when used in a non-remote world. It records the vaccination for vaccineID,
 * spends one item, deals 5 damage, applies a 200-tick effect and then starts a level-1 case of the
 * same sickness type with a time of 60.
 */
package com.selvirel.epidemics.objects.items;

import com.selvirel.epidemics.events.DiseaseStats;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class VaccineItem extends Item {

	/**
	 * This one ID is used both as the vaccination slot and as the sickness type started on use.
	 */
	private int vaccineID;

	public VaccineItem(Properties properties, int vaccineID) {
		super(properties);
		this.vaccineID = vaccineID;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
		if (!world.field_72995_K) {
			ItemStack itemstack = player.func_184586_b(hand);
			DiseaseStats.setVaccination(1, vaccineID, player);
			itemstack.func_190918_g(1);
			player.func_70097_a(DamageSource.field_76367_g, 5.0F);
			player.func_195064_c(new EffectInstance(Effects.field_76431_k, 200));
			// Time is set before the level, so the new case begins with its duration already in
			// place.
			DiseaseStats.setSicknessTime(vaccineID, 60, player);
			DiseaseStats.setSickness(vaccineID, 1, player);
		}
		return ActionResult.func_226248_a_(player.func_184586_b(hand));
	}
	
	@Override
	public ITextComponent func_200296_o() {
		// Only vaccineID 0 keeps the name inherited from Item; every other ID reports the fixed
		// text "(Creative Only)".
		if(vaccineID == 0) {
			return super.func_200296_o();
		}else {
			return new StringTextComponent("(Creative Only)");
		}
	}
}
