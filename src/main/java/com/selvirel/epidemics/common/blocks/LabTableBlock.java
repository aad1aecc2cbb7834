/*
 * A table block that keeps four flags saying whether each horizontal neighbour is another lab
 * table, and that can hold water. The flags are first worked out on placement from the four
 * neighbours seen through the placement context. They are worked out again on every shape update a
 * neighbour change triggers. The waterlogged flag is taken from the fluid already in the spot at
 * placement, and it alone decides which fluid state the block reports.
 */
package com.selvirel.epidemics.common.blocks;

import com.selvirel.epidemics.core.init.BlockInit;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;

public class LabTableBlock extends Block implements SimpleWaterloggedBlock {

    public LabTableBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Every flag starts false, so a block that has not yet been placed or updated claims no
        // water and no connections.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(WATERLOGGED, false)
                .m_61124_(EAST, false)
                .m_61124_(SOUTH, false)
                .m_61124_(WEST, false)
                .m_61124_(NORTH, false));
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState facingState, LevelAccessor levelAccessor, BlockPos current, BlockPos facingPos) {
        // While waterlogged, a tick for the held fluid is scheduled at this position using that
        // fluid's own delay, so the water keeps spreading after changes around it.
        if (state.m_61143_(WATERLOGGED)) {
            levelAccessor.m_186469_(current, Fluids.f_76193_, Fluids.f_76193_.m_6718_(levelAccessor));
        }

        // connect to neighbouring lab tables
        boolean neighborEast = isLabDesk(levelAccessor.m_8055_(current.m_142126_()));
        // All four sides are read again on every update, not only the side that changed, so the
        // result is right whichever neighbour caused it.
        boolean neighborSouth = isLabDesk(levelAccessor.m_8055_(current.m_142128_()));
        boolean neighborWest = isLabDesk(levelAccessor.m_8055_(current.m_142125_()));
        boolean neighborNorth = isLabDesk(levelAccessor.m_8055_(current.m_142127_()));

        // Example: with tables to the east and west only, EAST and WEST become true and SOUTH and
        // NORTH become false, whatever they were before.
        state = state.m_61124_(EAST, neighborEast).m_61124_(SOUTH, neighborSouth).m_61124_(WEST, neighborWest).m_61124_(NORTH, neighborNorth);

        return super.m_7417_(state, direction, facingState, levelAccessor, current, facingPos);
    }

    public boolean isLabDesk(BlockState state) {
        // Compares the Block instance by identity with the registered lab table, so any other
        // block, air included, counts as no connection.
        Block block = state.m_60734_();
        return block == BlockInit.LAB_TABLE.get();
    }

    @Override
    public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) {
        return true;
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        Level level = context.m_43725_();
        BlockPos blockPos = context.m_8083_();
        BlockState eastState = level.m_8055_(blockPos.m_142126_());
        BlockState southState = level.m_8055_(blockPos.m_142128_());
        BlockState westState = level.m_8055_(blockPos.m_142125_());
        BlockState northState = level.m_8055_(blockPos.m_142127_());

        // The fluid is read at the same position the block is going into, so placing into that
        // fluid yields a waterlogged block.
        FluidState fluidState = context.m_43725_().m_6425_(context.m_8083_());

        // WATERLOGGED is true only when the fluid's type is exactly the same fluid used for
        // ticking and for the reported fluid state. Any other fluid type, or none, gives false.
        return this.m_49966_()
                .m_61124_(EAST, isLabDesk(eastState))
                .m_61124_(SOUTH, isLabDesk(southState))
                .m_61124_(WEST, isLabDesk(westState))
                .m_61124_(NORTH, isLabDesk(northState))
                .m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // The waterlogged flag alone decides whether the block reports the fluid. Without it, the
        // parent's fluid state is used.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    /**
     * These reuse the library's shared properties rather than new ones, so they match what other
     * blocks and models use for the same names.
     */
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    public static final BooleanProperty EAST = BlockStateProperties.f_61369_;
    public static final BooleanProperty SOUTH = BlockStateProperties.f_61370_;
    public static final BooleanProperty WEST = BlockStateProperties.f_61371_;
    public static final BooleanProperty NORTH = BlockStateProperties.f_61368_;

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // Every property set in the constructor, in placement or in updates must be registered
        // here. Setting a property the state does not have throws.
        builder.m_61104_(new Property[]{EAST, SOUTH, WEST, NORTH});
        builder.m_61104_(WATERLOGGED);
    }

    public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType type) {
        return false;
    }
}
