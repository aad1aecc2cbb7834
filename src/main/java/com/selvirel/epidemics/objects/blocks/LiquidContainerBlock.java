/*
 * Models a placed drinking vessel whose block state counts how much has been drawn from it. LEVAL
 * rises by one per use until it reaches the durability of the matching WaterContainerItem, and
 * LIQUID drops to 0 on the use that reaches it. The two constructor indices pick the empty and
 * filled item variants. Every path that turns the block back into an item uses those indices:
 * right-click use, the removal hook that drops it through dropCup, and harvesting. Drinking
 * straight from the block adds the filled item's waterRestored to the player's hydration in
 * VitalStats.
 */
package com.selvirel.epidemics.objects.blocks;

import com.selvirel.epidemics.events.VitalStats;
import com.selvirel.epidemics.init.ItemInit;
import com.selvirel.epidemics.objects.items.WaterContainerItem;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.GameRules;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class LiquidContainerBlock extends Block implements IWaterLoggable
{
	private static final VoxelShape AABB = Block.func_208617_a(3.0D, 0.0D, 3.0D, 13.0D, 12.0D, 13.0D);
	public static final IntegerProperty LIQUID = IntegerProperty.func_177719_a("liquid", 0, 1);
	/**
	 * LEVAL only climbs while it is below the filled item's durability, so its highest value
	 * equals that durability. A durability above 500 would therefore push it past this property's
	 * range.
	 */
	public static final IntegerProperty LEVAL = IntegerProperty.func_177719_a("leval", 0, 500);
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
	
	/**
	 * These are indices, not items: getEmptyItem and getWaterContainer resolve them on every use,
	 * so an index outside 0 to 4 selects those methods' fallback items.
	 */
	private int emptyItem;
	private int fullItem;
	
	public LiquidContainerBlock(AbstractBlock.Properties properties, int emptyItem, int fullItem)
	{
		super(properties);
		this.emptyItem = emptyItem;
		this.fullItem = fullItem;
		// Default state is dry, with LIQUID 0 and LEVAL 0; func_196258_a returns exactly this
		// state, so a freshly placed vessel starts here.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(WATERLOGGED, false).func_206870_a(LIQUID, 0).func_206870_a(LEVAL, 0));
	}
	
	public Item getEmptyItem(int index)
	{
		// Indices 0 to 4 map onto the five empty flasks; any other index, including a negative
		// one, returns Items.field_151069_bo.
		if(index == 0) return ItemInit.WOVEN_FLASK.get();
		if(index == 1) return ItemInit.CLAY_FLASK.get();
		if(index == 2) return ItemInit.METAL_FLASK.get();
		if(index == 3) return ItemInit.GALLON_FLASK.get();
		if(index == 4) return ItemInit.FIVE_GALLON_FLASK.get();
		
		return Items.field_151069_bo;
	}
	
	public WaterContainerItem getWaterContainer(int index)
	{
		if(index == 0) return ItemInit.WOVEN_FLASK_WATER.get();
		if(index == 1) return ItemInit.CLAY_FLASK_WATER.get();
		if(index == 2) return ItemInit.METAL_FLASK_WATER.get();
		if(index == 3) return ItemInit.GALLON_FLASK_WATER.get();
		if(index == 4) return ItemInit.FIVE_GALLON_FLASK_WATER.get();
		
		// An unknown index falls back to WOVEN_FLASK_WATER, so durability and waterRestored then
		// come from that item.
		return ItemInit.WOVEN_FLASK_WATER.get();
	}
	
	@SuppressWarnings("deprecation")
	public void func_220069_a(BlockState state, World world, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) 
	{
		// When func_220064_c fails for the offset position, the vessel becomes an item and is
		// removed through dropCup; otherwise nothing changes.
		if(!this.func_220064_c(world, pos.func_177977_b()))
		{
			// The dropped filled item carries LEVAL as its damage. For example, with durability 4,
			// LEVAL 1 drops a filled item at damage 1, while LEVAL 4 drops the empty variant.
			if(state.func_177229_b(LEVAL) < getWaterContainer(this.fullItem).durability)
			{
				ItemStack stack = new ItemStack(getWaterContainer(this.fullItem), 1);
				stack.func_196085_b(state.func_177229_b(LEVAL));
				this.dropCup(world, pos, stack, isMoving);
			}
			else
			{
				ItemStack stack = new ItemStack(getEmptyItem(this.emptyItem), 1);
				this.dropCup(world, pos, stack, isMoving);
			}
		}
	}
	
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult result)
	{
		ItemStack itemstack = player.func_184586_b(hand);
		
		int volume = state.func_177229_b(LEVAL);
		
		if(itemstack.func_77973_b() == this.getEmptyItem(this.emptyItem))
		{
			if(volume < this.getWaterContainer(this.fullItem).durability)
			{
				itemstack.func_190918_g(1);
				
				ItemStack stack = new ItemStack(this.getWaterContainer(this.fullItem), 1);
				// The handed-over item always gets damage durability - 1 whatever LEVAL was, e.g.
				// damage 3 for durability 4.
				stack.func_196085_b(this.getWaterContainer(this.fullItem).durability - 1);
				player.func_71019_a(stack, true);
				int liquid = 1;
				// LIQUID flips to 0 on the use that makes LEVAL reach durability. With durability
				// 4, LEVAL 2 becomes 3 and LIQUID stays 1; LEVAL 3 becomes 4 and LIQUID becomes 0;
				// at LEVAL 4 the guard above skips the whole branch.
				if(!(volume + 1 < this.getWaterContainer(this.fullItem).durability))
				{
					liquid = 0;
				}
				world.func_180501_a(pos, state.func_206870_a(LEVAL, volume + 1).func_206870_a(LIQUID, liquid), 3);
			}
		}
		else if(itemstack.func_77973_b() == this.getWaterContainer(this.fullItem))
		{
			if(volume < this.getWaterContainer(this.fullItem).durability)
			{
				int itemLeval = itemstack.func_77952_i();
				// A filled container at damage 0 leaves both itself and the vessel unchanged;
				// above 0, its damage drops by one as LEVAL rises by one.
				if(itemLeval > 0)
				{
					itemstack.func_196085_b(itemstack.func_77952_i() - 1);
					
					int liquid = 1;
					if(!(volume + 1 < this.getWaterContainer(this.fullItem).durability))
					{
						liquid = 0;
					}
					world.func_180501_a(pos, state.func_206870_a(LEVAL, volume + 1).func_206870_a(LIQUID, liquid), 3);
				}
			}
		}
		else if(volume < this.getWaterContainer(this.fullItem).durability)
		{
			int liquid = 1;
			if(!(volume + 1 < this.getWaterContainer(this.fullItem).durability))
			{
				liquid = 0;
			}
			world.func_180501_a(pos, state.func_206870_a(LEVAL, volume + 1).func_206870_a(LIQUID, liquid), 3);
			
			// The state change above is not gated, but hydration is added only when
			// world.field_72995_K is false and neither player check holds. The sum goes to
			// setHydration uncapped.
			if(!world.field_72995_K && !player.func_184812_l_() && !player.func_175149_v())
			{
				VitalStats.setHydration(player, VitalStats.getHydration(player) + this.getWaterContainer(this.fullItem).waterRestored);
			}
		}
		
		// Returned on every path, even when nothing changed.
		return ActionResultType.SUCCESS;
	}
	
	public void dropCup(World world, BlockPos pos, ItemStack stack, boolean isMoving)
	{
		// The item entity spawns only when world.field_72995_K is false, the stack is non-empty,
		// game rule field_223603_f is on and no snapshot restore is running. The removal below
		// runs regardless, so the vessel can disappear without a drop.
		if (!world.field_72995_K && !stack.func_190926_b() && world.func_82736_K().func_223586_b(GameRules.field_223603_f) && !world.restoringBlockSnapshots)
	      {
	         // Each offset is nextFloat() * 0.5 + 0.25, which lies in [0.25, 0.75), so the item
	         // starts inside the block cell; for example, nextFloat 0.4 gives 0.45.
	         double offsetX = world.field_73012_v.nextFloat() * 0.5F + 0.25D;
	         double offsetY = world.field_73012_v.nextFloat() * 0.5F + 0.25D;
	         double offsetZ = world.field_73012_v.nextFloat() * 0.5F + 0.25D;
	         ItemEntity itementity = new ItemEntity(world, pos.func_177958_n() + offsetX, pos.func_177956_o() + offsetY, pos.func_177952_p() + offsetZ, stack);
	         itementity.func_174869_p();
	         world.func_217376_c(itementity);
	      }
		world.func_217377_a(pos, isMoving);
	}
	
	@Override
	@SuppressWarnings("deprecation")
	public BlockState func_196271_a(BlockState state, Direction dir, BlockState facingState, IWorld world, BlockPos pos, BlockPos facingPos)
	{
		if (state.func_235901_b_(WATERLOGGED))
         {
            world.func_205219_F_().func_205360_a(pos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
         }
   
         return super.func_196271_a(state, dir, facingState, world, pos, facingPos);
	}
	
	public boolean func_196260_a(BlockState state, IWorldReader reader, BlockPos pos)
	{
		// Placement uses the same func_220064_c test that removes the vessel in func_220069_a.
		return this.func_220064_c(reader, pos.func_177977_b());
	}

	public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos)
	{
		return true;
	}
	
	@Nullable
	public BlockState func_196258_a(BlockItemUseContext context)
	{
		return this.func_176223_P();
	}
	
	@Override
	public FluidState func_204507_t(BlockState state)
	{
		return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
	}
	
	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		super.func_206840_a(builder);
		builder.func_206894_a(LIQUID, LEVAL, WATERLOGGED);
	}
	
	public boolean func_196266_a(BlockState state, IBlockReader reader, BlockPos pos, PathType pathType)
	{
		return false;
	}
	
	public VoxelShape func_220053_a(BlockState state, IBlockReader reader, BlockPos pos, ISelectionContext context)
	{
		return LiquidContainerBlock.AABB;
	}
	
	@Override
	public void func_176208_a(World world, BlockPos pos, BlockState state, PlayerEntity player)
	{
		// With LIQUID 1, the player gets the filled item at damage LEVAL; otherwise the player
		// gets the empty item, which includes the default state, where LIQUID is 0.
		if(state.func_177229_b(LIQUID) == 1)
		{
			ItemStack stack = new ItemStack(this.getWaterContainer(this.fullItem), 1);
			stack.func_196085_b(state.func_177229_b(LEVAL));
			player.func_71019_a(stack, true);
		}
		else
		{
			ItemStack stack = new ItemStack(this.getEmptyItem(this.emptyItem), 1);
			player.func_71019_a(stack, true);
		}
		
		super.func_176208_a(world, pos, state, player);
	}
}
