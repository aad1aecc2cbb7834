/*
 * A small block that must sit on a solid top face and turns into another block when it has no
 * water nearby. Placement and neighbour updates call tryScheduleDieTick. That method uses
 * scanForWater to decide whether to book a delayed tick. When the tick runs it checks again and,
 * if the block is still dry, swaps in the dead block passed to the constructor. The WATERLOGGED
 * property feeds the water check and also makes the block report and tick a fluid.
 */
package com.selvirel.epidemics.common.blocks;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class AlgaeRedBlock extends Block implements SimpleWaterloggedBlock {

    public static final BooleanProperty WATERLOGGED;
    /**
     * Outline is an 8×6×8 box centred in the cell, in sixteenths of a block, and it is the same
     * for every state.
     */
    private static final VoxelShape AABB = Block.m_49796_(4.0D, 0.0D, 4.0D, 12.0D, 6.0D, 12.0D);

    /**
     * Its default state replaces this block when it dries out; it must define the same WATERLOGGED
     * property, since setting a property a state lacks throws.
     */
    private final Block deadBlock;

    public AlgaeRedBlock(Block block, BlockBehaviour.Properties properties) {
        super(properties);
        // The default state starts waterlogged, though m_5573_ sets the flag explicitly on
        // placement.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(WATERLOGGED, true));
        this.deadBlock = block;
    }
    public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean isMoving) {
        // Runs when the block is put in the world, so a block placed dry starts its countdown at
        // once.
        this.tryScheduleDieTick(state, world, pos);
    }

    public void m_7458_(BlockState state, ServerLevel world, BlockPos pos, Random rand) {
        // Water is checked again at tick time, so a block that got wet during the delay survives.
        if (!scanForWater(state, world, pos)) {
            // The dead block is always stored dry, whatever this block's state was.
            world.m_7731_(pos, this.deadBlock.m_49966_().m_61124_(WATERLOGGED, false), 2);
        }

    }

    protected void tryScheduleDieTick(BlockState state, LevelAccessor world, BlockPos pos) {
        if (!scanForWater(state, world, pos)) {
            // The delay is 60 plus 0 to 39, so 60 to 99 ticks.
            world.m_186460_(pos, this, 60 + world.m_5822_().nextInt(40));
        }

    }

    /**
     * True when the block itself is waterlogged or any of the six neighbouring positions holds
     * fluid in tag f_13131_; Direction.values() includes up and down as well as the four sides.
     */
    protected static boolean scanForWater(BlockState state, BlockGetter reader, BlockPos pos) {
        if (state.m_61143_(WATERLOGGED)) {
            return true;
        } else {
            Direction[] directions = Direction.values();
            int count = directions.length;

            for(int index = 0; index < count; ++index) {
                Direction direction = directions[index];
                if (reader.m_6425_(pos.m_142300_(direction)).m_76153_(FluidTags.f_13131_)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        FluidState fluidstate = context.m_43725_().m_6425_(context.m_8083_());
        // Waterlogged only for a fluid in the tag at amount 8; placed into a fluid of amount 7,
        // the flag is false and m_6807_ then starts the countdown.
        return this.m_49966_().m_61124_(WATERLOGGED, fluidstate.m_76153_(FluidTags.f_13131_) && fluidstate.m_76186_() == 8);
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter reader, BlockPos pos, CollisionContext context) {
        return AABB;
    }

    public BlockState m_7417_(BlockState state, Direction direction, BlockState facingState, LevelAccessor world, BlockPos pos, BlockPos facingPos) {
        // Only an update from below can remove the block, and only when m_7898_ fails; the block
        // then becomes Blocks.f_50016_'s default state instead of deadBlock.
        if (direction == Direction.DOWN && !state.m_60710_(world, pos)) {
            return Blocks.f_50016_.m_49966_();
        } else {
            // Any other neighbour change checks water again, so draining an adjacent fluid starts
            // the countdown.
            this.tryScheduleDieTick(state, world, pos);
            if (state.m_61143_(WATERLOGGED)) {
                // Books a fluid tick for Fluids.f_76193_ with that fluid's own delay so held water
                // keeps spreading.
                world.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
            }

            return super.m_7417_(state, direction, facingState, world, pos, facingPos);
        }
    }

    public boolean m_7898_(BlockState state, LevelReader reader, BlockPos pos) {
        BlockPos blockpos = pos.m_7495_();
        // Survival needs the block below to be sturdy on its upward face.
        return reader.m_8055_(blockpos).m_60783_(reader, blockpos, Direction.UP);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // WATERLOGGED must be registered here for the default state set in the constructor to be
        // valid.
        builder.m_61104_(WATERLOGGED);
    }

    public FluidState m_5888_(BlockState state) {
        // A waterlogged block reports Fluids.f_76193_'s state with argument false; otherwise it
        // uses the superclass fluid state.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    static {
        WATERLOGGED = BlockStateProperties.f_61362_;
    }
}
