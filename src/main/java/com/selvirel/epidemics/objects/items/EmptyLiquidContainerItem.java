/*
 * Handles an empty container in two ways. Using it on the top face of a solid block places that
 * container's block above, starting at LEVAL equal to the item's durability with LIQUID 0.
 * Right-clicking at a water source the player may modify swaps one empty container for a dropped
 * filled item. Both paths depend on the filled item given to the constructor: findBlock maps it to
 * the block to place, and the right-click path builds a new stack of it.
 */
package com.selvirel.epidemics.objects.items;

import com.selvirel.epidemics.init.BlockInit;
import com.selvirel.epidemics.init.ItemInit;
import com.selvirel.epidemics.objects.blocks.LiquidContainerBlock;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EmptyLiquidContainerItem extends Item {
	private final WaterContainerItem waterItem;
	public int durability;

	public EmptyLiquidContainerItem(Properties properties, Item item, int durabilityM) {
		super(properties);
		// The given item must be a WaterContainerItem, or this cast throws ClassCastException when
		// the container is created.
		waterItem = (WaterContainerItem) item;
		durability = durabilityM;
	}
	
	/**
	 * Matches the filled item against five known flask items; any other filled item falls back to
	 * the woven flask block.
	 */
	public Block findBlock() {
		if(waterItem == ItemInit.WOVEN_FLASK_WATER.get()) {
			return BlockInit.WOVEN_FLASK_BLOCK.get();
		}
		else if(waterItem == ItemInit.CLAY_FLASK_WATER.get()) {
			return BlockInit.CLAY_FLASK_BLOCK.get();
		}
		else if(waterItem == ItemInit.METAL_FLASK_WATER.get()) {
			return BlockInit.METAL_FLASK_BLOCK.get();
		}
		else if(waterItem == ItemInit.GALLON_FLASK_WATER.get()) {
			return BlockInit.GALLON_FLASK_BLOCK.get();
		}
		else if(waterItem == ItemInit.FIVE_GALLON_FLASK_WATER.get()) {
			return BlockInit.FIVE_GALLON_FLASK_BLOCK.get();
		}
		else {
			return BlockInit.WOVEN_FLASK_BLOCK.get();
		}
	}
	
	public void func_219972_a(World world, LivingEntity entity, ItemStack stack, int count) {
		
		// While the five-gallon flask is in use, each tick gives a player a 20-tick effect, so the
		// effect lasts as long as the use continues.
		if(this == ItemInit.FIVE_GALLON_FLASK.get()) {
			if(entity instanceof PlayerEntity) {
				PlayerEntity player = (PlayerEntity) entity;
				player.func_195064_c(new EffectInstance(Effects.field_76421_d, 20, 0));
			}
		}
		
		super.func_219972_a(world, entity, stack, count);
	}
	
	public ActionResultType func_195939_a(ItemUseContext context) {
		ItemStack itemstack = context.func_195996_i();
		// Requires a click on the top face, air above, and a clicked block that is not in the
		// default state of air, water or lava.
		if(context.func_196000_l() == Direction.UP && context.func_195991_k().func_180495_p(context.func_195995_a().func_177984_a()) == Blocks.field_150350_a.func_176223_P() 
				&& context.func_195991_k().func_180495_p(context.func_195995_a()) != Blocks.field_150350_a.func_176223_P()
				&& context.func_195991_k().func_180495_p(context.func_195995_a()) != Blocks.field_150355_j.func_176223_P() 
				&& context.func_195991_k().func_180495_p(context.func_195995_a()) != Blocks.field_150353_l.func_176223_P()) {
			// The placed block starts with LEVAL set to durability and LIQUID at 0, and it takes
			// up the block above the clicked one.
			context.func_195991_k().func_180501_a(context.func_195995_a().func_177984_a(), findBlock().func_176223_P().func_206870_a(LiquidContainerBlock.LIQUID, 0).func_206870_a(LiquidContainerBlock.LEVAL, durability), 3);
			itemstack.func_190918_g(1);
		}
		// PASS is returned whether or not a block was placed.
		return ActionResultType.PASS;
	}
   
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
		ItemStack itemstack = player.func_184586_b(hand);
		ItemStack waterStack = new ItemStack(waterItem);
		// SOURCE_ONLY means the trace stops only at water source blocks, not at flowing water.
		RayTraceResult raytraceresult = func_219968_a(world, player, RayTraceContext.FluidMode.SOURCE_ONLY);
		if (raytraceresult.func_216346_c() == RayTraceResult.Type.MISS) {
			return ActionResult.func_226250_c_(itemstack);
		} else {
			if (raytraceresult.func_216346_c() == RayTraceResult.Type.BLOCK) {
				BlockPos blockpos = ((BlockRayTraceResult) raytraceresult).func_216350_a();
		         // If the player may not modify the targeted block, the result passes without
		         // using the container.
		         if(!world.func_175660_a(player, blockpos)) {
		        	 return ActionResult.func_226250_c_(itemstack);
		         }
		        if (world.func_204610_c(blockpos).func_206884_a(FluidTags.field_206959_a)) {
		            world.func_184148_a(player, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_187615_H, SoundCategory.NEUTRAL, 1.0F, 1.0F);
		            itemstack.func_190918_g(1);
		            // The filled stack is dropped at the player rather than put into the
		            // inventory; clearing the pickup delay and setting the owner let that player
		            // pick it up at once. The water source itself stays in place.
		            ItemEntity itementity = player.func_71019_a(waterStack, false);
		            itementity.func_174868_q();
		            itementity.func_200217_b(player.func_110124_au());
		            return ActionResult.func_226248_a_(itemstack);
		        }
			}
			return ActionResult.func_226250_c_(itemstack);
		}
	}
}
