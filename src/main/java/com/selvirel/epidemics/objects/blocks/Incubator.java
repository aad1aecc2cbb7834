/*
 * Defines an empty incubator block that faces one of four horizontal directions, can hold water
 * and has a fixed box shape 13 of 16 units tall. Its state has two properties, FACING and
 * WATERLOGGED, registered in func_206840_a and given defaults in the constructor; placement,
 * rotation and mirroring change only FACING. Right-clicking it with a PETRI_AGAR item replaces it
 * with the default state of the INCUBATOR_PETRI block, turned to a chosen direction, and uses up
 * one item. Any other held item gives FAIL.
 */
package com.selvirel.epidemics.objects.blocks;

import com.selvirel.epidemics.init.BlockInit;
import com.selvirel.epidemics.init.ItemInit;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class Incubator extends Block implements IWaterLoggable {

    /**
     * Box spanning 0 to 16 in x and z and 0 to 13 in y; func_220053_a returns it for every state.
     */
    private static final VoxelShape AABB = Block.func_208617_a(0, 0, 0, 16, 13, 16);

    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

    public Incubator(AbstractBlock.Properties properties) {
        super(properties);
        // Default state is FACING NORTH and WATERLOGGED false. Placement builds on this state.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
    }

    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        if (stateIn.func_235901_b_(WATERLOGGED)) {
            worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        }

        return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }
    
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
    	ItemStack itemstack = player.func_184586_b(handIn);

        // The item check runs on both sides, so the client also returns SUCCESS for PETRI_AGAR.
        // The sound, the block swap and the item use happen only when field_72995_K is false.
        if (itemstack.func_77973_b() == ItemInit.PETRI_AGAR.get()) {
        	if (!worldIn.field_72995_K) {
        		Direction blockFacing = hit.func_216354_b();
                // A hit on a Y-axis face (top or bottom) cannot give a horizontal facing, so the
                // new block faces opposite to the player's horizontal facing instead. A hit on a
                // side face keeps that side.
                Direction direction = blockFacing.func_176740_k() == Direction.Axis.Y ? player.func_174811_aO().func_176734_d() : blockFacing;
                worldIn.func_184133_a(null, pos, SoundEvents.field_187698_i, SoundCategory.BLOCKS, 1.0F, 1.0F);
                // Replaces this block with a fresh default state, so this block's WATERLOGGED
                // value is not carried over. Only IncubatorPetri.FACING is set on the new state.
                worldIn.func_180501_a(pos, BlockInit.INCUBATOR_PETRI.get().func_176223_P().func_206870_a(IncubatorPetri.FACING, direction), 11);
        		// Takes one item off the held stack.
        		itemstack.func_190918_g(1);
        	}
        	return ActionResultType.SUCCESS;
        }
        // Every item other than PETRI_AGAR gives FAIL on both sides.
        return ActionResultType.FAIL;
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return AABB;
    }

    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) {
		// Starts from the opposite of the context's direction. An UP or DOWN result falls back to
		// NORTH, because FACING only allows horizontal values.
		Direction direction = context.func_196010_d().func_176734_d();
		
		if (direction.equals(Direction.UP) || direction.equals(Direction.DOWN)) {
			direction = Direction.NORTH;
		}
		
        FluidState fluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
        // WATERLOGGED is true only when the fluid already at the placement position is
        // Fluids.field_204546_a.
        return this.func_176223_P().func_206870_a(FACING, direction).func_206870_a(WATERLOGGED, fluidstate.func_206886_c() == Fluids.field_204546_a);
    }

    @Override
    @SuppressWarnings("deprecation")
	public FluidState func_204507_t(BlockState state) {
        // A waterlogged state reports a fluid state built from Fluids.field_204546_a. Otherwise
        // the parent's fluid state is used.
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }
    
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        // Rotation turns only FACING. WATERLOGGED is kept.
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }
    
    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        super.func_206840_a(builder);
        // Both properties must be registered here, or the constructor and placement could not set
        // them.
        builder.func_206894_a(FACING, WATERLOGGED);
    }

    public boolean func_196266_a(BlockState state, IBlockReader world, BlockPos pos, PathType type) {
        // Returns false for every path type, so no path type is allowed through this block.
        return false;
    }
}
