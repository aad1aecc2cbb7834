/*
 * Replaces the block at a position with one of three manure blocks from BlockInit. defecateOnBlock
 * picks the manure by testing the block state already at the position against the static
 * predicates, while replaceBlock picks it from an int code. Both write with the same flag value 2
 * and leave the position unchanged when no case matches. The predicates are built once when the
 * class loads and are shared by every call.
 */
package com.selvirel.epidemics.events.blockevents;

import com.selvirel.epidemics.init.BlockInit;

import java.util.function.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.pattern.BlockStateMatcher;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class DefecationEvent {
	
	/**
	 * Each predicate matches one Blocks field; defecateOnBlock sorts them into three tiers, so
	 * adding a block to a tier means adding a predicate here and a test in the matching branch.
	 */
	private static final Predicate<BlockState> IS_GRASS_BLOCK = BlockStateMatcher.func_177638_a(Blocks.field_196658_i);
	private static final Predicate<BlockState> IS_SAND1 = BlockStateMatcher.func_177638_a(Blocks.field_150354_m);
	private static final Predicate<BlockState> IS_SAND2 = BlockStateMatcher.func_177638_a(Blocks.field_196611_F);
	private static final Predicate<BlockState> IS_DIRT = BlockStateMatcher.func_177638_a(Blocks.field_150346_d);
	private static final Predicate<BlockState> IS_STONE = BlockStateMatcher.func_177638_a(Blocks.field_150348_b);
	private static final Predicate<BlockState> IS_STONE1 = BlockStateMatcher.func_177638_a(Blocks.field_150322_A);
	private static final Predicate<BlockState> IS_STONE2 = BlockStateMatcher.func_177638_a(Blocks.field_180395_cM);
	private static final Predicate<BlockState> IS_STONE3 = BlockStateMatcher.func_177638_a(Blocks.field_196696_di);
	private static final Predicate<BlockState> IS_WOOD1 = BlockStateMatcher.func_177638_a(Blocks.field_196666_p);
	private static final Predicate<BlockState> IS_WOOD2 = BlockStateMatcher.func_177638_a(Blocks.field_196670_r);
	private static final Predicate<BlockState> IS_WOOD3 = BlockStateMatcher.func_177638_a(Blocks.field_235344_mC_);
	private static final Predicate<BlockState> IS_WOOD4 = BlockStateMatcher.func_177638_a(Blocks.field_196672_s);
	private static final Predicate<BlockState> IS_WOOD5 = BlockStateMatcher.func_177638_a(Blocks.field_196668_q);
	private static final Predicate<BlockState> IS_WOOD6 = BlockStateMatcher.func_177638_a(Blocks.field_196662_n);
	private static final Predicate<BlockState> IS_WOOD7 = BlockStateMatcher.func_177638_a(Blocks.field_196664_o);
	private static final Predicate<BlockState> IS_WOOD8 = BlockStateMatcher.func_177638_a(Blocks.field_235345_mD_);
	private static final Predicate<BlockState> IS_NETHERACK = BlockStateMatcher.func_177638_a(Blocks.field_150424_aL);
	private static final Predicate<BlockState> IS_DIAMOND = BlockStateMatcher.func_177638_a(Blocks.field_150482_ag);
	private static final Predicate<BlockState> IS_DIAMOND_BLOCK = BlockStateMatcher.func_177638_a(Blocks.field_150484_ah);
	
	
	public static void defecateOnBlock(PlayerEntity player, BlockPos position) {
       // The world comes from the player, so the write lands in whatever world that player object
       // holds; position is not checked against the player's own position.
       World world = player.field_70170_p;
    	
	   // The state is read again for every test, but nothing writes between tests, so all of them
	   // see the same state. Only the first matching branch runs, so a block in the grass, dirt
	   // and sand group never reaches the later tiers.
	   if (IS_GRASS_BLOCK.test(world.func_180495_p(position)) || IS_DIRT.test(world.func_180495_p(position)) ||
			   IS_SAND1.test(world.func_180495_p(position)) || IS_SAND2.test(world.func_180495_p(position))) {
		   
		   // func_176223_P gives the block state to write; every write in this class uses the same
		   // flag 2.
		   world.func_180501_a(position, BlockInit.SOFT_MANURE.get().func_176223_P(), 2);
		   
	   }else if (IS_WOOD1.test(world.func_180495_p(position)) || IS_WOOD2.test(world.func_180495_p(position)) || 
			   IS_WOOD3.test(world.func_180495_p(position)) || IS_WOOD4.test(world.func_180495_p(position)) || 
			   IS_WOOD5.test(world.func_180495_p(position)) || IS_WOOD6.test(world.func_180495_p(position)) || 
			   IS_WOOD7.test(world.func_180495_p(position)) || IS_WOOD8.test(world.func_180495_p(position)) || 
			   IS_STONE.test(world.func_180495_p(position)) || IS_NETHERACK.test(world.func_180495_p(position)) || 
			   IS_STONE1.test(world.func_180495_p(position)) || IS_STONE2.test(world.func_180495_p(position)) || 
			   IS_STONE3.test(world.func_180495_p(position))) {
		   
		   world.func_180501_a(position, BlockInit.HARD_MANURE.get().func_176223_P(), 2);
		   
	   }else if (IS_DIAMOND.test(world.func_180495_p(position)) || IS_DIAMOND_BLOCK.test(world.func_180495_p(position))) {
		   
		   world.func_180501_a(position, BlockInit.DIAMOND_MANURE.get().func_176223_P(), 2);
	   }

	}
	
	/**
	 * Codes mirror the three tiers in defecateOnBlock: 0 gives soft, 1 hard and 2 diamond manure.
	 * Any other id, negatives included, does nothing, and the block already at the position is
	 * never checked.
	 */
	public static void replaceBlock(World world, BlockPos position, int id) {
		
		if (id == 0) {
			
			world.func_180501_a(position, BlockInit.SOFT_MANURE.get().func_176223_P(), 2);
			
		}else if (id == 1) {
			
			world.func_180501_a(position, BlockInit.HARD_MANURE.get().func_176223_P(), 2);
			
		}else if (id == 2) {
			
			world.func_180501_a(position, BlockInit.DIAMOND_MANURE.get().func_176223_P(), 2);
			
		}
		
	}
}
