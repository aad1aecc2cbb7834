/*
 * Keeps a single item on a rack in its ITEM state. Value 0 means empty, and getCurrentItem maps 1
 * to Items.field_151025_P and 2 to MOULDY_BREAD. Using the block with field_151025_P on an empty
 * rack stores it. Using it with anything else while the rack is loaded hands the stored item back,
 * as harvesting also does. TOP records whether the position from func_177984_a holds the default
 * state of Blocks.field_150350_a or Blocks.field_150355_j; it is set at placement and recomputed
 * on every update. Each rack also gets a tile entity from TileEntityInit.MOULDING_RACK.
 */
package com.selvirel.epidemics.objects.blocks;

import com.selvirel.epidemics.init.ItemInit;
import com.selvirel.epidemics.init.TileEntityInit;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class MouldingRackBlock extends Block implements IWaterLoggable
{
	public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
	public static final BooleanProperty TOP = BooleanProperty.func_177716_a("top");
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
	public static final IntegerProperty ITEM = IntegerProperty.func_177719_a("item", 0, 2);
	
	public MouldingRackBlock(AbstractBlock.Properties properties)
	{
		super(properties);
		
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false).func_206870_a(TOP, true).func_206870_a(ITEM, 0));
	}
	
	@Override
	public BlockState func_196271_a(BlockState state, Direction dir, BlockState facingState, IWorld world, BlockPos pos, BlockPos facingPos)
	{
		if (state.func_235901_b_(WATERLOGGED))
         {
			world.func_205219_F_().func_205360_a(pos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
         }
		// This compares by identity against the two default states, so a non-default state of
		// either block sets TOP false. The parent then receives the adjusted state.
		if(!(world.func_180495_p(pos.func_177984_a()) == Blocks.field_150350_a.func_176223_P() || world.func_180495_p(pos.func_177984_a()) == Blocks.field_150355_j.func_176223_P()))
		{
			state = state.func_206870_a(TOP, false);
		}
		else
		{
			state = state.func_206870_a(TOP, true);
		}
		
		return super.func_196271_a(state, dir, facingState, world, pos, facingPos);
	}
	
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult result)
	{
		ItemStack itemstack = player.func_184586_b(hand);
        // Storing needs ITEM 0. The state change and taking one item happen only when
        // world.field_72995_K is false, but SUCCESS is returned either way.
        if (itemstack.func_77973_b() == Items.field_151025_P && state.func_177229_b(ITEM) == 0)
        {
        	if(!world.field_72995_K)
        	{
                world.func_180501_a(pos, state.func_206870_a(ITEM, 1), 11);
                itemstack.func_190918_g(1);
        	}
            
             return ActionResultType.SUCCESS;
        }
        else
        {
    		// Any other held item, including field_151025_P on a loaded rack, takes the stored
    		// item out, with no world.field_72995_K check. FAIL is returned only for an empty rack
    		// without field_151025_P in hand.
    		if(state.func_177229_b(ITEM) != 0)
    		{
				ItemStack pop = new ItemStack(getCurrentItem(state.func_177229_b(ITEM)));
				player.func_71019_a(pop, true);
				world.func_180501_a(pos, state.func_206870_a(ITEM, 0), 11);
				return ActionResultType.SUCCESS;
    		}
    		
    		return ActionResultType.FAIL;
        }
	}
	
	/**
	 * Any value other than 1 or 2, including 0, returns Items.field_221790_de; both callers here
	 * pass only nonzero values.
	 */
	public Item getCurrentItem(int item)
	{
		switch(item)
		{
		case 1 :
			return Items.field_151025_P; 
		case 2 :
			return ItemInit.MOULDY_BREAD.get();
		}
		
		return Items.field_221790_de;
	}
	
	@Nullable
	public BlockState func_196258_a(BlockItemUseContext context)
	{
		Direction direction = context.func_196010_d().func_176734_d();
        boolean top = false;
		if(context.func_195991_k().func_180495_p(context.func_195995_a().func_177984_a()) == Blocks.field_150350_a.func_176223_P() || context.func_195991_k().func_180495_p(context.func_195995_a().func_177984_a()) == Blocks.field_150355_j.func_176223_P())
		{
			top = true;
		}
		
		// FACING comes from HorizontalBlock, so a vertical result is replaced with NORTH.
		if(direction.equals(Direction.UP) || direction.equals(Direction.DOWN))
		{
			direction = Direction.NORTH;
		}
		
        FluidState fluidState = context.func_195991_k().func_204610_c(context.func_195995_a());
        // WATERLOGGED is true only when the fluid at the target position is exactly
        // Fluids.field_204546_a; ITEM always starts at 0.
        return this.func_176223_P().func_206870_a(FACING, direction).func_206870_a(WATERLOGGED, fluidState.func_206886_c() == Fluids.field_204546_a).func_206870_a(TOP, top).func_206870_a(ITEM, 0);
	}
	
	@Override
	public FluidState func_204507_t(BlockState state)
	{
		return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
	}
	
	@SuppressWarnings("deprecation")
	public BlockState func_185499_a(BlockState state, Rotation rotation)
	{
		return state.func_206870_a(FACING, rotation.func_185831_a(state.func_177229_b(FACING)));
	}
	
	@SuppressWarnings("deprecation")
	public BlockState func_185471_a(BlockState state, Mirror mirror)
	{
		return state.func_185907_a(mirror.func_185800_a(state.func_177229_b(FACING)));
	}
	
	public boolean hasTileEntity(BlockState state)
	{
		return true;
	}
	
	public TileEntity createTileEntity(BlockState state, IBlockReader world)
	{
		// Each call builds a new tile entity from the registered MOULDING_RACK type.
		return TileEntityInit.MOULDING_RACK.get().func_200968_a();
	}
	
	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		super.func_206840_a(builder);
		builder.func_206894_a(FACING, WATERLOGGED, TOP, ITEM);
	}
	
	public boolean func_196266_a(BlockState state, IBlockReader reader, BlockPos pos, PathType pathType)
	{
		return false;
	}
	
	@Override
	public void func_176208_a(World world, BlockPos pos, BlockState state, PlayerEntity player)
	{
		// A loaded rack hands its stored item to the player before the parent handles the harvest.
		if(state.func_177229_b(ITEM) != 0)
		{
			ItemStack pop = new ItemStack(getCurrentItem(state.func_177229_b(ITEM)));
			player.func_71019_a(pop, true);
		}
		
		super.func_176208_a(world, pos, state, player);
	}
}
