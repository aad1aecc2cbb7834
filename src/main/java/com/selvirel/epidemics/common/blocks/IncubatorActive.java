/*
 * Implements an incubator that holds a growing culture and lets players add agar or draw vaccines
 * from it. Its block state carries facing, waterlogging and three counters (culture, agar, culture
 * type), which the right-click handler reads and rewrites. Each incubator gets an
 * IncubatorBlockEntity, and the ticker passes every tick to that entity. givePlayerVaccine turns
 * the TYPE counter into a vaccine item. Shape, placement, rotation, mirroring and water handling
 * match the petri-dish incubator block.
 */
package com.selvirel.epidemics.common.blocks;

import com.selvirel.epidemics.common.blocks.blockentities.IncubatorBlockEntity;
import com.selvirel.epidemics.core.init.BlockEntityInit;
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
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class IncubatorActive extends Block implements SimpleWaterloggedBlock, EntityBlock {

    /**
     * 16 wide, 13 high and 16 deep on the block's 16-unit grid, so the shape is 13/16 of a full
     * block tall; it is used for every state and ignores FACING.
     */
    private static final VoxelShape AABB = m_49796_(0.0, 0.0, 0.0, 16.0, 13.0, 16);
    public static final DirectionProperty FACING = BlockStateProperties.f_61372_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    /**
     * Syringes remove 1 and vaccine vials remove 4, so a full culture of 24 gives 24 syringe draws
     * or six vial fills.
     */
    public static final IntegerProperty CULTURE = IntegerProperty.m_61631_("culture", 0, 24);
    /**
     * Each agar use adds 1, and adding stops once the value reaches 14.
     */
    public static final IntegerProperty AGAR = IntegerProperty.m_61631_("agar", 0, 14);
    /**
     * Read by givePlayerVaccine as its id, which only maps 0 to 3 to items.
     */
    public static final IntegerProperty TYPE = IntegerProperty.m_61631_("type", 0, 5);


    public IncubatorActive(BlockBehaviour.Properties properties ) {
        super(properties);

        // A fresh incubator faces north, is dry, and starts with culture 1, agar 8 and type 0.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(WATERLOGGED, Boolean.FALSE)
                .m_61124_(CULTURE, 1)
                .m_61124_(AGAR, 8)
                .m_61124_(TYPE, 0)
        );

    }

    @Override
    public BlockState m_7417_(BlockState state, Direction dir, BlockState facingState, LevelAccessor world, BlockPos pos, BlockPos facingPos) {
        // While waterlogged, a water tick is scheduled at water's own delay so nearby water keeps
        // reacting to shape changes.
        if (state.m_61143_(WATERLOGGED)) {
            world.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
        }
        return super.m_7417_(state, dir, facingState, world, pos, facingPos);
    }


    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState blockState, BlockEntityType<T> entityType) {
        // Returned for any level and block entity type; it casts the entity to
        // IncubatorBlockEntity and hands each tick to that entity's own method.
        return (tickLevel, tickPos, tickState, blockEntity) -> {
            ((IncubatorBlockEntity) blockEntity).m_155252_(tickLevel, tickPos, tickState, blockEntity);
        };
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Builds the block entity from the registered incubator type for this position and state.
        return BlockEntityInit.INCUBATOR_BLOCK_ENTITY.get().m_155264_(pos, state);
    }

    public int getLightEmission(BlockState state, BlockGetter world, BlockPos blockPos) {
        // A fixed light level of 14 for every state.
        return 14;
    }

    // adding agar to the culture or drawing vaccines from it
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult result) {
        // Culture and agar are read once from the incoming state, and every update below is based
        // on this snapshot.
        ItemStack itemstack = player.m_21120_(hand);
        int cultureCount = state.m_61143_(CULTURE);
        int agarCount = state.m_61143_(AGAR);

        // Changes happen only on the server, and the client gets FAIL. The branches exclude each
        // other, so only the first match runs. The server returns SUCCESS even if the held item
        // matches no branch.
        if (!world.f_46443_){
            //adding agar
            if ((itemstack.m_41720_() == ItemInit.PETRI_AGAR.get() || itemstack.m_41720_() == ItemInit.AGAR.get()) && agarCount < 14) {
                world.m_5594_(null, pos, SoundEvents.f_12132_, SoundSource.BLOCKS, 1.0F, 1.0F);
                world.m_7731_(pos, state.m_61124_(AGAR, agarCount + 1), 3);
                itemstack.m_41774_(1);
            }
            //using a syringe
            else if (itemstack.m_41720_() == ItemInit.SYRINGE.get() && cultureCount > 0) {
                world.m_5594_(null, pos, SoundEvents.f_11770_, SoundSource.BLOCKS, 1.0F, 1.0F);
                // A syringe draws one unit, so culture 5 becomes 4, and it needs at least 1.
                world.m_7731_(pos, state.m_61124_(CULTURE, cultureCount - 1), 3);
                //returns vaccine
                givePlayerVaccine(0, state.m_61143_(TYPE), player);
                itemstack.m_41774_(1);
            }
            //using a vaccine vial
            else if (itemstack.m_41720_() == ItemInit.VACCINE_VIAL.get() && cultureCount > 3) {
                world.m_5594_(null, pos, SoundEvents.f_11770_, SoundSource.BLOCKS, 1.0F, 1.0F);
                world.m_7731_(pos, state.m_61124_(CULTURE, cultureCount - 4), 3);
                //returns filled vaccine vial
                givePlayerVaccine(1, state.m_61143_(TYPE), player);
                itemstack.m_41774_(1);
            }

            return InteractionResult.SUCCESS;
        }

        return InteractionResult.FAIL;
    }


    /**
     * A vial value of 0 picks the syringe items, and any other value picks the filled-vial items.
     * The id values 0 to 3 map to COLD, FLU, STREP and COVID, and any other id gives nothing. Each
     * match passes a new one-item stack to the player.
     */
    public void givePlayerVaccine(int vial, int id, Player player){
        if (vial == 0){
            if (id == 0){
                ItemStack itemStack = new ItemStack(ItemInit.VACCINE_COLD.get());
                player.m_36176_(itemStack, true);
            }
            if (id == 1){
                ItemStack itemStack = new ItemStack(ItemInit.VACCINE_FLU.get());
                player.m_36176_(itemStack, true);
            }if (id == 2){
                ItemStack itemStack = new ItemStack(ItemInit.VACCINE_STREP.get());
                player.m_36176_(itemStack, true);
            }if (id == 3){
                ItemStack itemStack = new ItemStack(ItemInit.VACCINE_COVID.get());
                player.m_36176_(itemStack, true);
            }
        }
        else {
            if (id == 0){
                ItemStack itemStack = new ItemStack(ItemInit.VACCINE_VIAL_COLD.get());
                player.m_36176_(itemStack, true);
            }
            if (id == 1){
                ItemStack itemStack = new ItemStack(ItemInit.VACCINE_VIAL_FLU.get());
                player.m_36176_(itemStack, true);
            }if (id == 2){
                ItemStack itemStack = new ItemStack(ItemInit.VACCINE_VIAL_STREP.get());
                player.m_36176_(itemStack, true);
            }if (id == 3){
                ItemStack itemStack = new ItemStack(ItemInit.VACCINE_VIAL_COVID.get());
                player.m_36176_(itemStack, true);
            }
        }

    }


    @Override
    public VoxelShape m_5940_(BlockState state , BlockGetter world, BlockPos pos, CollisionContext collisionContext){
        return AABB;
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Uses the opposite of the context's direction, and an up or down result is replaced with
        // north.
        Direction direction = context.m_7820_().m_122424_();
        if(direction.equals(Direction.UP) || direction.equals(Direction.DOWN)){
            direction = Direction.NORTH;
        }

        // The block is placed waterlogged when the fluid already at the target position is water.
        FluidState fluidstate = context.m_43725_().m_6425_(context.m_8083_());
        return this.m_49966_().m_61124_(FACING, direction).m_61124_(WATERLOGGED, fluidstate.m_76152_() == Fluids.f_76193_);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // A waterlogged incubator reports a still water source, and any other state defers to the
        // parent.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Rotation only turns FACING, and the counters and waterlogging stay unchanged.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // The mirror is turned into a rotation for the current facing, and the whole state is
        // rotated by it.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // All five properties must be registered here, or the constructor's default state and the
        // later property updates could not set them.
        builder.m_61104_(new Property[]{FACING, WATERLOGGED, CULTURE, AGAR, TYPE});
    }


    public boolean m_7357_(BlockState state, BlockGetter world, BlockPos pos, PathComputationType pathComputationType) {
        // Reports the block as not pathfindable for every computation type.
        return false;
    }

}
