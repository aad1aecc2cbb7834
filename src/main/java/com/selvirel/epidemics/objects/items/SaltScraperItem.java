/*
 * Scrapes salt from a vanilla cauldron when the scraper is used on it. On a cauldron holding
 * water, one level is removed, the scraper takes one damage, and two to four salt items are
 * dropped for the player. On an empty cauldron the scraper still takes a point of damage, with a
 * different sound.
 */
package com.selvirel.epidemics.objects.items;

import com.selvirel.epidemics.init.ItemInit;

import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.block.CauldronBlock;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;

public class SaltScraperItem extends Item{

	
	public SaltScraperItem(Properties properties) {
		super(properties);
	}
	
	public ActionResultType func_195939_a(ItemUseContext context) {
		// Matching each of the four cauldron levels accepts any plain cauldron and rules out every
		// other block.
		if(context.func_195991_k().func_180495_p(context.func_195995_a()) == Blocks.field_150383_bp.func_176223_P().func_206870_a(CauldronBlock.field_176591_a, 0)
				|| context.func_195991_k().func_180495_p(context.func_195995_a()) == Blocks.field_150383_bp.func_176223_P().func_206870_a(CauldronBlock.field_176591_a, 1)
				|| context.func_195991_k().func_180495_p(context.func_195995_a()) == Blocks.field_150383_bp.func_176223_P().func_206870_a(CauldronBlock.field_176591_a, 2)
				|| context.func_195991_k().func_180495_p(context.func_195995_a()) == Blocks.field_150383_bp.func_176223_P().func_206870_a(CauldronBlock.field_176591_a, 3)) {
			int leval = context.func_195991_k().func_180495_p(context.func_195995_a()).func_177229_b(CauldronBlock.field_176591_a);
			if(leval > 0) {			
				context.func_195991_k().func_180501_a(context.func_195995_a(), Blocks.field_150383_bp.func_176223_P().func_206870_a(CauldronBlock.field_176591_a, leval - 1), 4);
				context.func_195996_i().func_196085_b(context.func_195996_i().func_77952_i() + 1);
				context.func_195991_k().func_184133_a(null, context.func_195995_a(), SoundEvents.field_187677_b, SoundCategory.BLOCKS, 1.0F, 1.0F);
				// Once damage goes past 50 the stack is shrunk, so the scraper breaks on the 51st
				// use that counts.
				if(context.func_195996_i().func_77952_i() > 50) {
					context.func_195996_i().func_190918_g(1);
				}
				
				Random rand = new Random();
				
				// nextInt(3) + 1 gives 1 to 3, and the loop runs down to 0 inclusive, so it drops
				// 2 to 4 salt; for example a start of 2 drops three.
				for(int i = rand.nextInt(3) + 1; i >= 0; i--) {
					ItemStack stack = new ItemStack(ItemInit.SALT.get());
					context.func_195999_j().func_71019_a(stack, true);
				}
			}
			else {
				context.func_195991_k().func_184133_a(null, context.func_195995_a(), SoundEvents.field_187747_eB, SoundCategory.BLOCKS, 1.0F, 1.0F);
				// An empty cauldron gives no salt but still wears the scraper by one.
				context.func_195996_i().func_196085_b(context.func_195996_i().func_77952_i() + 1);
			}
					

		}
		
		// PASS is returned in every case, including after a successful scrape.
		return ActionResultType.PASS;
    }
	

}
