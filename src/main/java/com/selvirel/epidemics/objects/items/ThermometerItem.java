/*
 * Reports a body temperature in chat when the item is used, but only in a non-remote world, so the
 * message is sent once. The reading starts between 97 and 99. It is then raised or replaced
 * depending on the sickness levels that DiseaseStats reports, and the held stack is returned
 * unchanged.
 */
package com.selvirel.epidemics.objects.items;

import com.selvirel.epidemics.events.DiseaseStats;
import com.selvirel.epidemics.init.EffectsInit;

import java.util.Random;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class ThermometerItem extends Item {
	public ThermometerItem(Properties properties) {
		super(properties);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {

		if (!world.field_72995_K) {
			Random rand = new Random();
			int temperature = 0;
			// nextInt(3) yields 0 to 2, so the baseline is 97, 98 or 99.
			temperature = 97 + rand.nextInt(3);
			// Only the first matching branch applies. Type 1 at level 1 adds 1 to 3, so a base of
			// 98 plus 2 reads 100. Type 1 at level 2 adds 3 to 5. Type 2 replaces the reading with
			// a fixed 99 or 101. Chills add 0 or 1 only when none of the sickness checks matched.
			if (DiseaseStats.getSickness(player, 1) == 1) {
				temperature += 1 + rand.nextInt(3);
			} else if (DiseaseStats.getSickness(player, 1) == 2) {
				temperature += 3 + rand.nextInt(3);
			} else if (DiseaseStats.getSickness(player, 2) == 1) {
				temperature = 99;
			} else if (DiseaseStats.getSickness(player, 2) == 2) {
				temperature = 101;
			}else if (player.func_70644_a(EffectsInit.CHILLS.get())) {
				temperature += rand.nextInt(2);
			}

			String message = "You have a temperature of " + temperature + " degrees fahrenheit.";
			ITextComponent component = new StringTextComponent(message);
			// The message goes to the player who used the item, tagged with that player's profile
			// id.
			player.func_145747_a(component, player.func_146103_bH().getId());

		}
		return ActionResult.func_226248_a_(player.func_184586_b(hand));
	}
}
