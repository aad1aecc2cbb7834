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
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * An empty flask block with the same shape, facing and waterlogging rules as FilledFlaskBlock,
 * which reverts to this block when emptied.
 */
public class FlaskBlock extends Block implements SimpleWaterloggedBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61372_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    /**
     * A 6 x 12 x 6 box centred in the block, identical to FilledFlaskBlock's so swapping between
     * them keeps the same outline.
     */
    private static final VoxelShape AABB = Block.m_49796_(5.0D, 0.0D, 5.0D, 11.0D, 12.0D, 11.0D);

    public FlaskBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Needs both properties listed in m_7926_, which the parent constructor calls before this
        // line runs.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, Boolean.FALSE));
    }

    /**
     * Only waterlogged states handle the water at pos; the returned state is always whatever the
     * parent gives.
     */
    public BlockState m_7417_(BlockState state, Direction dir, BlockState facingState, LevelAccessor world, BlockPos pos, BlockPos facingPos) {
        if (state.m_61143_(WATERLOGGED)) {
            world.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
        }

        return super.m_7417_(state, dir, facingState, world, pos, facingPos);
    }

    /**
     * <p>Called when a player right clicks on the block.</p>
     *
     * @param state  the state of the block that is being right-clicked.
     * @param world  the world that the block is in.
     * @param pos    the position of the block in the world.
     * @param player the player that right clicked the block.
     * @param hand   the {@link net.minecraft.world.InteractionHand} that the player used to right-click the block.
     * @return {@link net.minecraft.world.InteractionResult#SUCCESS} if the held item is petri agar, otherwise {@link net.minecraft.world.InteractionResult#FAIL}.
     */
    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult result) {
        ItemStack itemstack = player.m_21120_(hand);
        // Petri agar is accepted with no change to the block or the held stack; every other item
        // returns FAIL.
        if (itemstack.m_41720_() == ItemInit.PETRI_AGAR.get()) {
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.FAIL;
    }

    /**
     * <p>Gets the {@link VoxelShape} of the block.</p>
     *
     * @param state   the state of the block that the <strong>VoxelShape</strong> is being returned for.
     * @param world   the world that the block being checked is in.
     * @param pos     the position of the block being checked.
     * @param context the {@link CollisionContext} of the shape.
     * @return the <strong>VoxelShape</strong> of the block.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return AABB;
    }

    /**
     * <p>Gets the {@link BlockState} of the block based on information about where the block is placed.</p>
     *
     * <p>The block faces away from the player horizontally and is waterlogged when placed in water.</p>
     *
     * @param context the {@link BlockPlaceContext} of the item being used.
     * @return the {@link BlockState} to place.
     */
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Vertical directions are replaced with NORTH, so placement never stores the block facing
        // up or down.
        Direction direction = context.m_7820_().m_122424_();
        if (direction.equals(Direction.UP) || direction.equals(Direction.DOWN))
            direction = Direction.NORTH;
        FluidState fluidState = context.m_43725_().m_6425_(context.m_8083_());
        // Only water counts, matching the water that m_5888_ reports back for waterlogged states.
        return this.m_49966_().m_61124_(FACING, direction).m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_);
    }

    /**
     * <p>Gets the {@link FluidState} of the block.</p>
     *
     * <p>Returns a water source if the block is waterlogged, otherwise the default fluid state.</p>
     *
     * @param state the {@link BlockState} of the block being checked.
     * @return the {@link FluidState} of the block.
     */
    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    /**
     * <p>Rotates the block based on the {@link Rotation} given.</p>
     *
     * @param state    the {@link BlockState} of the block being rotated.
     * @param rotation the direction to rotate the block in.
     * @return the {@link BlockState} of the block.
     */
    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Only FACING changes; WATERLOGGED is kept as it was.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    /**
     * <p>Flips the block based on the {@link Mirror} given.</p>
     *
     * @param state  the {@link BlockState} of the block being mirrored.
     * @param mirror the direction to mirror the block.
     * @return the {@link BlockState} of the block.
     */
    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    /**
     * <p>Fills the <strong>StateDefinition.Builder</strong> with all the properties of the block.</p>
     *
     * @param builder the <strong>StateDefinition.Builder</strong> that the properties belong to.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // These must be the properties the constructor and m_5573_ set, or building those states
        // fails.
        builder.m_61104_(new Property[]{FACING, WATERLOGGED});
    }

    /**
     * <p>Returns whether or not the block can be pathfinded through by an entity.</p>
     *
     * @param state    the {@link BlockState} of the block being pathfinded through.
     * @param getter   the {@link BlockGetter} that contains the block.
     * @param pos      the position of the block in the world.
     * @param pathType the {@link PathComputationType} of the entity's pathfinding.
     * @return always false.
     */
    @Override
    public boolean m_7357_(BlockState state, BlockGetter getter, BlockPos pos, PathComputationType pathType) {
        return false;
    }
}
