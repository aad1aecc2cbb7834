/*
 * Defines a lab table block whose state records, in four booleans, whether each horizontal
 * neighbour is also the registered LAB_TABLE block, and whether it holds water. The flags are
 * worked out from the four neighbours both when the block is placed and whenever a neighbour
 * update reaches it. This keeps a row of tables connected as tables are added or removed.
 * isLabDesk is the shared test used on both paths.
 */
package com.selvirel.epidemics.objects.blocks;

import com.selvirel.epidemics.init.BlockInit;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

public class LabTableBlock extends Block implements IWaterLoggable {

	/**
	 * Each side flag is true only when the neighbour in that direction is a LAB_TABLE block.
	 */
	public static final BooleanProperty EAST  = BlockStateProperties.field_208152_E;
	public static final BooleanProperty NORTH = BlockStateProperties.field_208151_D;
	public static final BooleanProperty SOUTH = BlockStateProperties.field_208153_F;
	public static final BooleanProperty WEST  = BlockStateProperties.field_208154_G;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
	
	public LabTableBlock(AbstractBlock.Properties properties) {
		super(properties);
		// Every flag starts false. Placement and updates then set the real values.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(WATERLOGGED, false).func_206870_a(EAST, false).func_206870_a(SOUTH, false).func_206870_a(WEST, false).func_206870_a(NORTH, false));
	}

	@Override
	@SuppressWarnings("deprecation")
	public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
		if (stateIn.func_235901_b_(WATERLOGGED)) {
			worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
		}
		
		// All four sides are checked again on every update, whichever neighbour triggered it. The
		// result therefore never depends on the facing argument.
		boolean EastConnection  = this.isLabDesk(worldIn.func_180495_p(currentPos.func_177974_f()));
		boolean SouthConnection = this.isLabDesk(worldIn.func_180495_p(currentPos.func_177968_d()));
		boolean WestConnection  = this.isLabDesk(worldIn.func_180495_p(currentPos.func_177976_e()));
		boolean NorthConnection = this.isLabDesk(worldIn.func_180495_p(currentPos.func_177978_c()));

		// The refreshed state is handed to the parent, so the parent's result starts from the
		// updated flags and not from stateIn as it came in.
		stateIn = stateIn.func_206870_a(EAST, EastConnection).func_206870_a(SOUTH, SouthConnection).func_206870_a(WEST, WestConnection).func_206870_a(NORTH, NorthConnection);
		return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
	}
	
	/**
	 * Compares the block against BlockInit.LAB_TABLE.get(). It is true for that registered block
	 * only, not for every instance of this class.
	 */
	public boolean isLabDesk(BlockState state) {
		Block block = state.func_177230_c();
		return block == BlockInit.LAB_TABLE.get();
	}

	/**
	 * Returns true for every state and position.
	 */
	public boolean func_200123_i(BlockState state, IBlockReader worldIn, BlockPos pos) {
		return true;
	}

	@Nullable
	public BlockState func_196258_a(BlockItemUseContext context) {
		// Neighbours are read from the context's world at the target position before this block
		// exists there.
		IBlockReader blockreader = context.func_195991_k();
		BlockPos blockpos = context.func_195995_a();
		BlockState eastState  = blockreader.func_180495_p(blockpos.func_177974_f());
		BlockState southState = blockreader.func_180495_p(blockpos.func_177968_d());
		BlockState westState  = blockreader.func_180495_p(blockpos.func_177976_e());
		BlockState northState = blockreader.func_180495_p(blockpos.func_177978_c());

		FluidState fluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
		
		// Combines the four neighbour checks and the water check into the placed state.
		return this.func_176223_P()
				.func_206870_a(EAST, this.isLabDesk(eastState))
				.func_206870_a(SOUTH, this.isLabDesk(southState))
				.func_206870_a(WEST, this.isLabDesk(westState))
				.func_206870_a(NORTH, this.isLabDesk(northState))
				.func_206870_a(WATERLOGGED, fluidstate.func_206886_c() == Fluids.field_204546_a);
	}
	
    @Override
    @SuppressWarnings("deprecation")
	public FluidState func_204507_t(BlockState state) {
        // A waterlogged state reports a fluid state from Fluids.field_204546_a. Otherwise the
        // parent's fluid state is used.
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		super.func_206840_a(builder);
		// All five properties must be registered, because the constructor, placement and updates
		// set each of them.
		builder.func_206894_a(EAST, SOUTH, WEST, NORTH, WATERLOGGED);
	}

	public boolean func_196266_a(BlockState state, IBlockReader world, BlockPos pos, PathType type) {
		// Returns false for every path type.
		return false;
	}
}
