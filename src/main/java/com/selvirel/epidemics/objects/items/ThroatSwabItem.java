/*
 * Turns throat-swab use, on the non-remote side, into sample items chosen by the player's sickness
 * levels. It gives spit items for the matching diseases, may add bacteria, virus or green-spit
 * samples, then consumes one swab and gives one used swab. A single random amount from 0 to 3 is
 * shared by every spit colour, so a swab can yield no spit at all.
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

public class ThroatSwabItem extends Item {
	public ThroatSwabItem(Properties properties) {
		super(properties);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
		if (!world.field_72995_K) {
			Random rand = new Random();
			int amount = rand.nextInt(4);

			if (DiseaseStats.getSickness(player, 3) > 0) {
				ItemStack stack = new ItemStack(ItemInit.SPIT_RED.get());
				// Each iteration passes a separate copy, so no two given items share one stack
				// instance.
				for (int i = 0; i < amount; ++i) {
					player.func_71019_a(stack.func_77946_l(), true);
				}
			}

			// This is not exclusive with the red branch: a player with type 3 and also type 1 or 2
			// gets both colours, each amount times.
			if (DiseaseStats.getSickness(player, 1) > 0 || DiseaseStats.getSickness(player, 2) > 0) {
				ItemStack stack = new ItemStack(ItemInit.SPIT_YELLOW.get());
				for (int i = 0; i < amount; ++i) {
					player.func_71019_a(stack.func_77946_l(), true);
				}
			}

			// Plain spit is only for a player with no level above zero in types 1, 2 and 3.
			if (DiseaseStats.getSickness(player, 1) <= 0 && DiseaseStats.getSickness(player, 2) <= 0
					&& DiseaseStats.getSickness(player, 3) <= 0) {
				ItemStack stack = new ItemStack(ItemInit.SPIT.get());
				for (int i = 0; i < amount; ++i) {
					player.func_71019_a(stack.func_77946_l(), true);
				}
			}

			ItemStack stack = new ItemStack(ItemInit.SNOT.get());
			// The bacteria and virus samples are single items, independent of amount, and both can
			// be given in one use.
			if (DiseaseStats.getSickness(player, 3) > 0) {
				stack = new ItemStack(ItemInit.BACTERIA2.get());
				player.func_71019_a(stack, true);
			}
			if (DiseaseStats.getSickness(player, 4) > 0) {
				stack = new ItemStack(ItemInit.VIRUS2.get());
				player.func_71019_a(stack, true);
			}
			
			// This reuses amount for a one-in-seven roll: only a result of 0 from nextInt(7) gives
			// green spit.
			if (DiseaseStats.getSickness(player, 2) > 0) {
				amount = rand.nextInt(7);
				if (amount == 0) {
					stack = new ItemStack(ItemInit.SPIT_GREEN.get());
					player.func_71019_a(stack, true);
				}
			}

			// One swab is spent and a used swab is given whether or not any sample came out.
			ItemStack itemstack = player.func_184586_b(hand);
			itemstack.func_190918_g(1);
			stack = new ItemStack(ItemInit.THROAT_SWAB_USED.get());
			player.func_71019_a(stack, true);

		}
		return ActionResult.func_226248_a_(player.func_184586_b(hand));
	}
}
