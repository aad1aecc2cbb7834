/*
 * Defines a thin, full-height flask block that can be waterlogged and faces a horizontal direction
 * chosen at placement. Placement reads the fluid at the target position to set WATERLOGGED.
 * func_204507_t then reports still water for such states, and func_196271_a schedules fluid ticks
 * so the water keeps acting as a fluid. Rotation and mirroring only change FACING. Using the block
 * with PETRI_AGAR reports success but changes nothing.
 */
package com.selvirel.epidemics.objects.blocks;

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
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class TallFlaskBlock extends Block implements IWaterLoggable {
	public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
	/**
	 * Pixel bounds 5 to 11 on x and z and 0 to 16 on y: a centred 6 by 6 column as tall as a full
	 * block.
	 */
	private static final VoxelShape AABB = func_208617_a(5, 0, 5, 11, 16, 11);
	
	public TallFlaskBlock(AbstractBlock.Properties properties) {
		super(properties);
		// New flasks face NORTH and are dry until placement decides otherwise.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
	}
	
	// code the waterlogging for the block
    @SuppressWarnings("deprecation")
	public BlockState func_196271_a(BlockState state, Direction dir, BlockState facingState, IWorld world, BlockPos pos, BlockPos facingPos) {
      // When state passes func_235901_b_(WATERLOGGED), a tick for Fluids.field_204546_a is
      // scheduled at pos with that fluid's delay for this world. The state itself is handed to
      // super unchanged.
      if (state.func_235901_b_(WATERLOGGED)) {
         world.func_205219_F_().func_205360_a(pos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
      }
      return super.func_196271_a(state, dir, facingState, world, pos, facingPos);
    }
    
	// used for player activating block
    @SuppressWarnings("deprecation")
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult result) {
		ItemStack itemstack = player.func_184586_b(hand);
		// PETRI_AGAR only yields SUCCESS; no state, world or stack is changed. Any other item
		// yields FAIL.
		if (itemstack.func_77973_b() == ItemInit.PETRI_AGAR.get()) {			
			return ActionResultType.SUCCESS;
		} else {
			return ActionResultType.FAIL;
		}
	}
    
    // gives block a hitbox matching the flask
    @SuppressWarnings("deprecation")
	public VoxelShape func_220053_a(BlockState state, IBlockReader reader, BlockPos pos, ISelectionContext context) {
        // The same shape is returned for every state, so facing and water never change the hitbox.
        return AABB;
    }
    
    // faces away from the clicked side and waterlogs when placed in water
    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) {
        Direction direction = context.func_196010_d().func_176734_d();
        if (direction.equals(Direction.UP) || direction.equals(Direction.DOWN)) {
        	direction = Direction.NORTH;
        }
        // The fluid already at the placement position decides WATERLOGGED: it is true only when
        // that fluid's type is Fluids.field_204546_a.
        FluidState fluidState = context.func_195991_k().func_204610_c(context.func_195995_a());
        return this.func_176223_P().func_206870_a(FACING, direction).func_206870_a(WATERLOGGED, fluidState.func_206886_c() == Fluids.field_204546_a);
    }
    
    // reports still water as the fluid when waterlogged
    @SuppressWarnings("deprecation")
	public FluidState func_204507_t(BlockState state) {
        // Dry states fall back to super's fluid state.
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
     }
    
    // in case block is rotated from a structure
    @SuppressWarnings("deprecation")
	public BlockState func_185499_a(BlockState state, Rotation rot) {
    	return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }
    
    // in case block is mirrored from a structure
    @SuppressWarnings("deprecation")
	public BlockState func_185471_a(BlockState state, Mirror mirror) {
    	return state.func_185907_a(mirror.func_185800_a(state.func_177229_b(FACING)));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        super.func_206840_a(builder);
        // FACING and WATERLOGGED must both be registered here, since the constructor and placement
        // set them.
        builder.func_206894_a(new Property[] {FACING, WATERLOGGED});
    }
    
    public boolean func_196266_a(BlockState state, IBlockReader reader, BlockPos pos, PathType pathType) {
        // Returns false for every path type and position.
        return false;
     }
}
