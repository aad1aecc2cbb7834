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
 * Empty incubator. Using a petri dish with agar on it turns this block into IncubatorPetri in the
 * same spot. It carries only facing and waterlogging.
 */
public class Incubator extends Block implements SimpleWaterloggedBlock {

    /**
     * Collision shape is full width and depth but only 13 of 16 pixels tall. The same shape is
     * used by all three incubator blocks.
     */
    private static final VoxelShape AABB = m_49796_(0.0, 0.0, 0.0, 16.0, 13.0, 16);
    public static final DirectionProperty FACING = BlockStateProperties.f_61372_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;


    public Incubator(BlockBehaviour.Properties properties) {
        super(properties);

        // Default state faces north and is dry. Placement sets both properties again.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(WATERLOGGED, Boolean.FALSE));

    }

    @Override
    public BlockState m_7417_(BlockState state, Direction dir, BlockState facingState, LevelAccessor world, BlockPos pos, BlockPos facingPos) {
        // While waterlogged, each neighbour update schedules a water tick so the surrounding water
        // keeps flowing.
        if (state.m_61143_(WATERLOGGED)) {
            world.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
        }
        return super.m_7417_(state, dir, facingState, world, pos, facingPos);
    }

    // placing petri dish onto incubator
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult result) {
        ItemStack itemstack = player.m_21120_(hand);
        //placing the petri with agar will place incubator with petri on it, containing agar
        if (itemstack.m_41720_() == ItemInit.PETRI_AGAR.get())
        {
            if (!world.f_46443_) {
                Direction direction = result.m_82434_();
                // Clicking the top or bottom face uses the opposite of the player's facing, so the
                // block turns toward the player. Clicking a side face uses that face.
                Direction facing = direction.m_122434_() == Direction.Axis.Y ? player.m_6350_().m_122424_() : direction;
                world.m_5594_(null, pos, SoundEvents.f_11671_, SoundSource.BLOCKS, 1.0F, 1.0F);
                // The new block starts from IncubatorPetri's default state with only FACING set,
                // so this block's WATERLOGGED value is not carried over.
                world.m_7731_(pos, BlockInit.INCUBATOR_PETRI.get().m_49966_()
                        .m_61124_(IncubatorPetri.FACING, facing), 11);
                // Only the server shrinks the stack. The client returns SUCCESS for this item
                // without changing anything.
                itemstack.m_41774_(1);
            }

            return InteractionResult.SUCCESS;
        }

        // Any other item gives FAIL on both sides.
        return InteractionResult.FAIL;
    }


    @Override
    public VoxelShape m_5940_(BlockState state , BlockGetter world, BlockPos pos, CollisionContext collisionContext){
        return AABB;
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The block faces opposite the player's look. A straight up or down look falls back to
        // north, so a placed block never has a vertical FACING.
        Direction direction = context.m_7820_().m_122424_();
        if(direction.equals(Direction.UP) || direction.equals(Direction.DOWN)){
            direction = Direction.NORTH;
        }

        FluidState fluidstate = context.m_43725_().m_6425_(context.m_8083_());
        // WATERLOGGED is true only when the fluid at the spot is exactly that water type. Any
        // other fluid leaves the block dry.
        return this.m_49966_().m_61124_(FACING, direction).m_61124_(WATERLOGGED, fluidstate.m_76152_() == Fluids.f_76193_);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // A waterlogged block reports a water source that is not falling.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Rotation and mirroring change only FACING.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // Every property used in any state must be registered here, or setting it on a state
        // throws.
        builder.m_61104_(new Property[]{FACING, WATERLOGGED});
    }

    public boolean m_7357_(BlockState state, BlockGetter world, BlockPos pos, PathComputationType pathComputationType) {
        // Pathfinding never treats this block as passable.
        return false;
    }

}
