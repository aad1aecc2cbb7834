/*
 * A block that hands out filled paper flasks from a five-gallon flask block sitting directly above
 * it, and can be switched between hot and cold. Using it with a paper flask gives the player a hot
 * or cold flask, depending on HOT, raises the upper flask's LEVAL by one and takes one paper flask
 * from the held stack. Using it with any other item flips HOT instead. Both actions need the flask
 * block above with LEVAL under 499; otherwise a sound plays and the use fails.
 */
package com.selvirel.epidemics.common.blocks;

import com.selvirel.epidemics.core.init.BlockInit;
import com.selvirel.epidemics.core.init.ItemInit;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class WaterDispenserBlock extends Block implements SimpleWaterloggedBlock {
	/**
	 * Shape spanning 1 to 15 on x and z and 0 to 16 on y. It is returned unchanged for every
	 * state.
	 */
	private static final VoxelShape AABB = m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 16.0D, 15.0D);
	public static final DirectionProperty FACING = BlockStateProperties.f_61372_;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
	/**
	 * HOT decides which filled flask a draw produces, and is flipped by using the block with
	 * anything other than a paper flask.
	 */
	public static final BooleanProperty HOT = BooleanProperty.m_61465_("hot");

	public WaterDispenserBlock(Properties properties) {
		super(properties);
		// The default state faces NORTH, is not waterlogged and is cold. Every property set here
		// must be among those added in the builder method further down.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, false)
				.m_61124_(HOT, false));
	}
	
	@Override
	public BlockState m_7417_(BlockState state, Direction dir, BlockState facingState, LevelAccessor world, BlockPos pos, BlockPos facingPos) {
		// Only a waterlogged dispenser passes the Fluids.f_76193_ fluid and its world-dependent
		// delay to the world before the parent handles the neighbour change.
		if (state.m_61143_(WATERLOGGED)) {
			world.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
		}
		return super.m_7417_(state, dir, facingState, world, pos, facingPos);
	}
	
	/**
	 * Returns SUCCESS after a draw or a toggle, and FAIL otherwise.
	 */
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult result) {
		ItemStack itemstack = player.m_21120_(hand);
		// the dispenser draws from the flask placed on top of it
		BlockState stateWater = world.m_8055_(pos.m_7494_());
		
		if (stateWater.m_60734_() == BlockInit.FIVE_GALLON_FLASK_BLOCK.get()) {
			int flaskLevel = stateWater.m_61143_(LiquidContainerBlock.LEVAL);
			// LEVAL counts draws. A flask at 498 still gives one more and ends at 499, after which
			// this check blocks both drawing and toggling HOT.
			if (flaskLevel < 499) {
				if (itemstack.m_41720_() == ItemInit.PAPER_FLASK.get()) {
					ItemStack stack;
					if (state.m_61143_(HOT)) {
						stack = new ItemStack(ItemInit.PAPER_FLASK_HOT.get());
					} else {
						stack = new ItemStack(ItemInit.PAPER_FLASK_COLD.get());
					}
					// The filled flask is handed to the player before the held paper flask is
					// reduced.
					player.m_36176_(stack, true);
					// the last draw also clears the flask's liquid
					if (flaskLevel == 498) {
						world.m_7731_(pos.m_7494_(), stateWater.m_61124_(LiquidContainerBlock.LEVAL, flaskLevel + 1).m_61124_(LiquidContainerBlock.LIQUID, 0), 3);
					} else {
						world.m_7731_(pos.m_7494_(), stateWater.m_61124_(LiquidContainerBlock.LEVAL, flaskLevel + 1), 3);
					}
					// Removes one paper flask from the stack held in the hand that was used.
					itemstack.m_41774_(1);
					world.m_5594_(null, pos, SoundEvents.f_11911_, SoundSource.BLOCKS, 1.0F, 1.0F);
					return InteractionResult.SUCCESS;
				} else {
					// any other item toggles between hot and cold
					if (state.m_61143_(HOT)) {
						// The toggle writes only this block's state, with flag 2, while draws
						// write the flask above with flag 3.
						world.m_7731_(pos, state.m_61124_(HOT, false), 2);
					} else {
						world.m_7731_(pos, state.m_61124_(HOT, true), 2);
					}
					world.m_5594_(null, pos, SoundEvents.f_12444_, SoundSource.BLOCKS, 1.0F, 1.0F);
					return InteractionResult.SUCCESS;
				}
			}
		}
		// Reached when the block above is not the five-gallon flask or its LEVAL is already 499.
		world.m_5594_(null, pos, SoundEvents.f_11672_, SoundSource.BLOCKS, 1.0F, 1.0F);
        return InteractionResult.FAIL;
	}
	
	
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return AABB;
	}
	
	@Nullable
	public BlockState m_5573_(BlockPlaceContext context) {
		Direction direction = context.m_7820_().m_122424_();
		// A vertical result is replaced by NORTH, so FACING only ever holds a horizontal
		// direction.
		if (direction.equals(Direction.UP) || direction.equals(Direction.DOWN)) {
			direction = Direction.NORTH;
		}
		FluidState fluidState = context.m_43725_().m_6425_(context.m_8083_());
		// WATERLOGGED is true only when the fluid type at the placement position is exactly
		// Fluids.f_76193_. HOT keeps its default of false.
		return this.m_49966_().m_61124_(FACING, direction).m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_);
	}
	
	@Override
	public FluidState m_5888_(BlockState state) {
		// A waterlogged state reports a Fluids.f_76193_ state built with false; any other state
		// defers to the parent.
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}
	
	public BlockState m_6843_(BlockState state, Rotation rotation) {
		// Only FACING is mapped; WATERLOGGED and HOT carry over unchanged.
		return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
	}
	
	public BlockState m_6943_(BlockState state, Mirror mirror) {
		return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
	}
	
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		// All three properties are registered here, which the constructor's default state and
		// every later state write rely on.
		builder.m_61104_(FACING, WATERLOGGED, HOT);
	}
	
	public boolean m_7357_(BlockState state, BlockGetter world, BlockPos pos, PathComputationType type) {
		// Returns false for every path computation type.
		return false;
	}
}
