package com.selvirel.epidemics.objects.blocks;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class AlgaeRedBlock extends Block implements IWaterLoggable {

    public static final BooleanProperty WATERLOGGED;
    private static final VoxelShape AABB = Block.func_208617_a(4.0D, 0.0D, 4.0D, 12.0D, 6.0D, 12.0D);

    private final Block deadBlock;

    public AlgaeRedBlock(Block block, AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j((BlockState) (this.field_176227_L.func_177621_b()).func_206870_a(WATERLOGGED, true));
        this.deadBlock = block;
    }
    public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean isMoving) {
        this.tryScheduleDieTick(state, world, pos);
    }

    public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random rand) {
        if (!scanForWater(state, world, pos)) {
            world.func_180501_a(pos, (BlockState)this.deadBlock.func_176223_P().func_206870_a(WATERLOGGED, false), 2);
        }

    }

    protected void tryScheduleDieTick(BlockState state, IWorld world, BlockPos pos) {
        if (!scanForWater(state, world, pos)) {
            world.func_205220_G_().func_205360_a(pos, this, 60 + world.func_201674_k().nextInt(40));
        }

    }

    protected static boolean scanForWater(BlockState state, IBlockReader reader, BlockPos pos) {
        if ((Boolean)state.func_177229_b(WATERLOGGED)) {
            return true;
        } else {
            Direction[] directions = Direction.values();
            int count = directions.length;

            for(int index = 0; index < count; ++index) {
                Direction direction = directions[index];
                if (reader.func_204610_c(pos.func_177972_a(direction)).func_206884_a(FluidTags.field_206959_a)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) {
        FluidState fluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
        return (BlockState)this.func_176223_P().func_206870_a(WATERLOGGED, fluidstate.func_206884_a(FluidTags.field_206959_a) && fluidstate.func_206882_g() == 8);
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader reader, BlockPos pos, ISelectionContext context) {
        return AABB;
    }

    public BlockState func_196271_a(BlockState state, Direction direction, BlockState facingState, IWorld world, BlockPos pos, BlockPos facingPos) {
        if (direction == Direction.DOWN && !state.func_196955_c(world, pos)) {
            return Blocks.field_150350_a.func_176223_P();
        } else {
            this.tryScheduleDieTick(state, world, pos);
            if ((Boolean)state.func_177229_b(WATERLOGGED)) {
                world.func_205219_F_().func_205360_a(pos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
            }

            return super.func_196271_a(state, direction, facingState, world, pos, facingPos);
        }
    }

    public boolean func_196260_a(BlockState state, IWorldReader reader, BlockPos pos) {
        BlockPos blockpos = pos.func_177977_b();
        return reader.func_180495_p(blockpos).func_224755_d(reader, blockpos, Direction.UP);
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(WATERLOGGED);
    }

    public FluidState func_204507_t(BlockState state) {
        return (Boolean)state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }

    static {
        WATERLOGGED = BlockStateProperties.field_208198_y;
    }
}
