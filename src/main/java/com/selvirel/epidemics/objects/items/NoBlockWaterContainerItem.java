/*
 * Provides a drinkable water container with a fixed number of sips and no placeable block.
 * Right-click starts a 32-tick drink. When the drink finishes, it adds waterRestored to hydration
 * on the server, adds one to the stack's damage, and replaces the item with an empty flask once
 * the damage reaches durability. The container index picks which empty item comes back.
 */
package com.selvirel.epidemics.objects.items;

import com.selvirel.epidemics.events.VitalStats;
import com.selvirel.epidemics.init.ItemInit;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.UseAction;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class NoBlockWaterContainerItem extends Item {

	public final int waterRestored;
	public final int durability;
	/**
	 * Index passed to findFlask: 0 returns a paper flask and any other value returns the vanilla
	 * fallback item.
	 */
	private int container;

	public NoBlockWaterContainerItem(Properties properties, int containerM, int waterRestoredM, int durabilityM) {
		super(properties);
		waterRestored = waterRestoredM;
		durability = durabilityM;
		container = containerM;
	}

	public int getDurability() {
		return durability;
	}

	public int func_77626_a(ItemStack stack) {
		return 32;
	}

	@Override
	public UseAction func_77661_b(ItemStack stack) {
		return UseAction.DRINK;
	}

	/**
	 * Maps the container index to the item given back once the last sip is drunk.
	 */
	public Item findFlask(int i) {
		switch (i) {
		case 0:
			return ItemInit.PAPER_FLASK.get();
		default:
			return Items.field_151069_bo;
		}
	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World world, LivingEntity entity) {

		PlayerEntity playerentity = entity instanceof PlayerEntity ? (PlayerEntity) entity : null;
		if (playerentity instanceof ServerPlayerEntity) {
			CriteriaTriggers.field_193138_y.func_193148_a((ServerPlayerEntity) playerentity, stack);
		}

		if (!world.field_72995_K && !playerentity.func_184812_l_() && !playerentity.func_175149_v()) {

			// Hydration is raised only on the server and never for creative or spectator players.
			VitalStats.setHydration(playerentity, VitalStats.getHydration(playerentity) + waterRestored);

		}

		if (playerentity != null) {
			playerentity.func_71029_a(Stats.field_75929_E.func_199076_b(this));

			if (!playerentity.field_71075_bZ.field_75098_d) {
				// Damage counts sips taken; with durability 3 the sips at damage 0 and 1 raise it
				// to 1 and 2, and the sip at damage 2 meets 3 <= 2 + 1, so the stack shrinks and
				// the empty flask is added to the inventory.
				if (durability <= stack.func_77952_i() + 1) {
					stack.func_190918_g(1);
					playerentity.field_71071_by.func_70441_a(new ItemStack(findFlask(container)));
				} else {
					stack.func_196085_b(stack.func_77952_i() + 1);
				}
			}
		}

		return stack;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {

		ItemStack itemstack = player.func_184586_b(hand);
		// Only starts the drinking use; the effects are applied when the use finishes, in the
		// method above.
		player.func_184598_c(hand);
		return ActionResult.func_226250_c_(itemstack);

	}
}
