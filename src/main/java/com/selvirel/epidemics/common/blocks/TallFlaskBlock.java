/*
 * A decorative block whose state holds a horizontal FACING and a WATERLOGGED flag, with a fixed
 * thin upright shape. Placement sets FACING from the placing context and WATERLOGGED from the
 * fluid already at that spot. Rotation and mirroring then change FACING, and the fluid methods
 * read WATERLOGGED back. Using the block only checks the held item and never changes the state.
 */
package com.selvirel.epidemics.common.blocks;

import com.selvirel.epidemics.core.init.ItemInit;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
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
import net.minecraft.world.level.block.state.BlockBehaviour;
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

public class TallFlaskBlock extends Block implements SimpleWaterloggedBlock {
    /**
     * FACING and WATERLOGGED are the two properties this block adds in m_7926_, so every state
     * pairs one facing with one flag.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61372_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    /**
     * The corners 5 to 11 on both horizontal axes and 0 to 16 vertically give a 6 by 6 column,
     * centred at 8, that spans the full height.
     */
    private static final VoxelShape AABB = Block.m_49796_(5.0D, 0.0D, 5.0D, 11.0D, 16.0D, 11.0D);

    public TallFlaskBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state faces NORTH and is dry, and m_7926_ must declare both properties for
        // these values to be set.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, false));
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction dir, BlockState facingState, LevelAccessor world, BlockPos pos, BlockPos facingPos) {
        // While WATERLOGGED is true, each neighbour change passes Fluids.f_76193_ and its m_6718_
        // value to world.m_186469_ before it hands over to super.
        if(state.m_61143_(WATERLOGGED))
            world.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
        return super.m_7417_(state, dir, facingState, world, pos, facingPos);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult result) {
        // Only the held item counts: holding PETRI_AGAR gives SUCCESS without changing the block,
        // and any other item gives FAIL.
        ItemStack itemstack = player.m_21120_(hand);
        if(itemstack.m_41720_() == ItemInit.PETRI_AGAR.get())
            return InteractionResult.SUCCESS;
        return InteractionResult.FAIL;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter reader, BlockPos pos, CollisionContext context) {
        // Every state returns the same AABB, so facing and water do not change the outline.
        return AABB;
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        // The context's m_7820_ direction goes through m_122424_, and a vertical result is
        // replaced by NORTH, so FACING always ends up horizontal; for example, UP becomes NORTH.
        Direction direction = context.m_7820_().m_122424_();
        if(direction.equals(Direction.UP) || direction.equals(Direction.DOWN))
            direction = Direction.NORTH;

        FluidState fluidState = context.m_43725_().m_6425_(context.m_8083_());
        // WATERLOGGED is true only when the fluid type at the placement position is
        // Fluids.f_76193_, and is false for any other fluid or none.
        return this.m_49966_().m_61124_(FACING, direction).m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // A waterlogged state reports Fluids.f_76193_ built with m_76068_(false); a dry state
        // reports the parent's fluid state.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Only FACING is rotated, and WATERLOGGED carries over unchanged.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // Mirroring turns the current facing into a rotation through mirror.m_54846_ and applies
        // it with m_60717_.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // These are exactly the properties that the constructor and m_5573_ assign.
        builder.m_61104_(FACING, WATERLOGGED);
    }

    @Override
    public boolean m_7357_(BlockState state, BlockGetter reader, BlockPos pos, PathComputationType type) {
        // Answers false for every state, position and path computation type.
        return false;
    }
}
