/*
 * Implements a filled drinking flask. Using it in the air starts a 32-tick drink. Finishing the
 * drink adds waterRestored to hydration and records one sip as one point of item damage. When that
 * damage would reach durability, the stack shrinks and the empty flask for the container index is
 * given back instead. Using it on the top face of a block with air above places a liquid-container
 * block whose level is the sips taken.
 */
package com.selvirel.epidemics.objects.items;

import com.selvirel.epidemics.events.VitalStats;
import com.selvirel.epidemics.init.BlockInit;
import com.selvirel.epidemics.init.ItemInit;
import com.selvirel.epidemics.objects.blocks.LiquidContainerBlock;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.item.UseAction;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class WaterContainerItem extends Item {

	/**
	 * This index, 0 to 4, picks the empty flask and the placed block; any other value falls
	 * through to the default cases.
	 */
	private int container;
	public final int waterRestored;
	/**
	 * This is the number of sips one container holds; item damage counts the sips already taken.
	 */
	public final int durability;

	public WaterContainerItem(Properties properties, int container, int waterRestored, int durability) {
		super(properties);
		this.container = container;
		this.waterRestored = waterRestored;
		this.durability = durability;
	}

	public int getDurability() {
		return this.durability;
	}

	@Override
	public int func_77626_a(ItemStack stack) {
		return 32;
	}

	@Override
	public UseAction func_77661_b(ItemStack stack) {
		return UseAction.DRINK;
	}

	@Override
	public void func_219972_a(World world, LivingEntity entity, ItemStack stack, int count) {
		// Only the five-gallon water flask applies an effect, for 20 ticks at amplifier 1. It is
		// renewed on every tick the drink is held, so it lasts for the whole drink.
		if (this == ItemInit.FIVE_GALLON_FLASK_WATER.get() && entity instanceof PlayerEntity) {
			PlayerEntity player = (PlayerEntity) entity;
			player.func_195064_c(new EffectInstance(Effects.field_76421_d, 20, 1));
		}
		super.func_219972_a(world, entity, stack, count);
	}

	/**
	 * This maps the container index to its empty flask item; unknown indices return a vanilla
	 * item.
	 */
	public Item findFlask(int i) {
		switch (i) {
		case 0:
			return ItemInit.WOVEN_FLASK.get();
		case 1:
			return ItemInit.CLAY_FLASK.get();
		case 2:
			return ItemInit.METAL_FLASK.get();
		case 3:
			return ItemInit.GALLON_FLASK.get();
		case 4:
			return ItemInit.FIVE_GALLON_FLASK.get();
		default:
			return Items.field_151069_bo;
		}

	}

	/**
	 * This maps the container index to the block placed on a surface; unknown indices give the
	 * glass flask block.
	 */
	public Block findBlock(int i) {
		switch (i) {
		case 0:
			return BlockInit.WOVEN_FLASK_BLOCK.get();
		case 1:
			return BlockInit.CLAY_FLASK_BLOCK.get();
		case 2:
			return BlockInit.METAL_FLASK_BLOCK.get();
		case 3:
			return BlockInit.GALLON_FLASK_BLOCK.get();
		case 4:
			return BlockInit.FIVE_GALLON_FLASK_BLOCK.get();
		default:
			return BlockInit.FLASK_GLASS.get();
		}

	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World world, LivingEntity entity) {
		// The drinker is null when a non-player entity finishes using the item.
		PlayerEntity player = entity instanceof PlayerEntity ? (PlayerEntity) entity : null;

		if (player instanceof ServerPlayerEntity) {
			CriteriaTriggers.field_193138_y.func_193148_a((ServerPlayerEntity) player, stack);
		}

		// Hydration rises only in a non-remote world, and not for players in either excluded mode.
		if (!world.field_72995_K && !player.func_184812_l_() && !player.func_175149_v()) {
			VitalStats.setHydration(player, VitalStats.getHydration(player) + this.waterRestored);
		}

		if (player != null) {
			player.func_71029_a(Stats.field_75929_E.func_199076_b(this));
			// Players with the creative ability flag lose no sips. For durability 3, damage 0 and
			// 1 just rise by one. At damage 2 the sip is the last, since 3 <= 2+1, so the stack
			// shrinks and the empty flask is added to the inventory.
			if (!player.field_71075_bZ.field_75098_d) {
				// the last sip empties the container and gives back the flask
				if (this.durability <= stack.func_77952_i() + 1) {
					stack.func_190918_g(1);
					player.field_71071_by.func_70441_a(new ItemStack(findFlask(this.container)));
				} else
					stack.func_196085_b(stack.func_77952_i() + 1);
			}
		}
		return stack;
	}

	public ActionResultType func_195939_a(ItemUseContext context) {
		ItemStack itemstack = context.func_195996_i();
		// place the filled container as a block on top of a solid, non-liquid block
		if (context.func_196000_l() == Direction.UP
				&& context.func_195991_k().func_180495_p(context.func_195995_a().func_177984_a()) == Blocks.field_150350_a
						.func_176223_P()
				&& context.func_195991_k().func_180495_p(context.func_195995_a()) != Blocks.field_150350_a
						.func_176223_P()
				&& context.func_195991_k().func_180495_p(context.func_195995_a()) != Blocks.field_150355_j
						.func_176223_P()
				&& context.func_195991_k().func_180495_p(context.func_195995_a()) != Blocks.field_150353_l
						.func_176223_P()) {
			// The placed block gets LIQUID 1 and takes the item's damage as LEVAL, carrying over
			// the sips already taken. Flag 3 makes the world both notify neighbours and update
			// clients.
			context.func_195991_k().func_180501_a(context.func_195995_a().func_177984_a(),
					findBlock(container).func_176223_P()
							.func_206870_a(LiquidContainerBlock.LIQUID, 1)
							.func_206870_a(LiquidContainerBlock.LEVAL, itemstack.func_77952_i()),
					3);
			itemstack.func_190918_g(1);
		}
		// PASS is returned even after a block was placed.
		return ActionResultType.PASS;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
		ItemStack itemstack = player.func_184586_b(hand);
		// This only starts the held use; the drink is applied later in func_77654_b once the
		// 32-tick duration has elapsed.
		player.func_184598_c(hand);
		return ActionResult.func_226250_c_(itemstack);
	}
}
