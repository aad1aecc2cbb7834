/*
 * A filled flask block that faces a horizontal direction, can hold water, and is emptied by
 * right-clicking with a suitable item. The old flag picks which empty flask, plain or old,
 * replaces it. The syringe value picks what can be drawn out: 1 fills a syringe with prontosil, 2
 * turns a bandage into a sulfanilamide bandage, any other positive value gives saline, and 0 or
 * less allows only the flask swap. func_225533_a_ checks the held item, uses up one, calls
 * setBlock to put the empty flask in place and hands over the result.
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
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class FilledFlaskBlock extends Block implements IWaterLoggable {
    public static final DirectionProperty FACING;
    public static final BooleanProperty WATERLOGGED;
    private static final VoxelShape AABB;
    /**
     * When true, setBlock places FLASK_GLASS_OLD instead of FLASK_GLASS.
     */
    private final boolean old;
    private final int syringe;

    public FilledFlaskBlock(AbstractBlock.Properties builder, boolean old, int syringe) {
        super(builder);
        // The default state faces north and is dry; both properties are registered in
        // func_206840_a.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).
                func_206870_a(WATERLOGGED, false));
        this.old = old;
        this.syringe = syringe;
    }

    public BlockState func_196271_a(BlockState state, Direction direction, BlockState facingState, IWorld world, BlockPos pos, BlockPos facingPos) {
        if (state.func_235901_b_(WATERLOGGED)) {
            // Books a fluid tick for Fluids.field_204546_a with that fluid's own delay, so water
            // keeps spreading after neighbour changes.
            world.func_205219_F_().func_205360_a(pos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
        }

        return super.func_196271_a(state, direction, facingState, world, pos, facingPos);
    }

    /**
     * Replaces this filled flask with the matching empty flask, keeping facing and waterlogging.
     */
    public void setBlock(BlockState state, World world, BlockPos pos) {
        if (this.old) {
            // FlaskBlock.FACING and FlaskBlock.WATERLOGGED are the same property objects as this
            // class's, both taken from HorizontalBlock.field_185512_D and
            // BlockStateProperties.field_208198_y, so the values copy across directly.
            world.func_180501_a(pos, BlockInit.FLASK_GLASS_OLD.get().func_176223_P().
                    func_206870_a(FlaskBlock.FACING, state.func_177229_b(FACING)).func_206870_a(FlaskBlock.WATERLOGGED, state.func_177229_b(WATERLOGGED)), 3);
        } else {
            world.func_180501_a(pos, BlockInit.FLASK_GLASS.get().func_176223_P().
                    func_206870_a(FlaskBlock.FACING, state.func_177229_b(FACING)).func_206870_a(FlaskBlock.WATERLOGGED, state.func_177229_b(WATERLOGGED)), 3);
        }
    }

    /**
     * Maps 0 to FLASK_GLASS, 1 to FLASK_GLASS_OLD, 2 to FLASK_GLASS_TALL, and any other value,
     * negatives included, to FLASK_GLASS_OLD_TALL.
     */
    public Block giveBlock(int i) {
        Block toGive;
        if (i == 0) {
            toGive = BlockInit.FLASK_GLASS.get();
        } else if (i == 1) {
            toGive = BlockInit.FLASK_GLASS_OLD.get();
        } else if (i == 2) {
            toGive = BlockInit.FLASK_GLASS_TALL.get();
        } else {
            toGive = BlockInit.FLASK_GLASS_OLD_TALL.get();
        }
        return toGive;
    }

    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        ItemStack itemstack = player.func_184586_b(hand);
        // Checked first: holding the plain FLASK_GLASS item takes the filled flask whatever
        // syringe is, while other flask items fall through every check.
        if (itemstack.func_77973_b() == BlockInit.FLASK_GLASS.get().func_199767_j()) {
            itemstack.func_190918_g(1);
            this.setBlock(state, worldIn, pos);
            // The player receives this block's own item, and the world keeps an empty flask in its
            // place.
            ItemStack stackToGive = new ItemStack(this.func_199767_j());
            player.func_71019_a(stackToGive, true);
            return ActionResultType.SUCCESS;
        } else if (itemstack.func_77973_b() == ItemInit.SYRINGE.get().func_199767_j() && syringe > 0 && syringe != 2) {
            itemstack.func_190918_g(1);
            this.setBlock(state, worldIn, pos);
            // Saline is the default and only syringe 1 switches it to prontosil, so syringe 3
            // yields SYRINGE_SALINE.
            ItemStack stackToGive = new ItemStack(ItemInit.SYRINGE_SALINE.get());
            if (syringe == 1) {
                stackToGive = new ItemStack(ItemInit.SYRINGE_PRONTOSIL.get());
            }
            player.func_71019_a(stackToGive, true);
            return ActionResultType.SUCCESS;
        } else if (itemstack.func_77973_b() == ItemInit.BANDAGE.get().func_199767_j() && syringe == 2) {
            itemstack.func_190918_g(1);
            this.setBlock(state, worldIn, pos);
            ItemStack stackToGive = new ItemStack(ItemInit.BANDAGE.get());
            if (syringe == 2) {
                stackToGive = new ItemStack(ItemInit.BANDAGE_SULFANILAMIDE.get());
            }
            player.func_71019_a(stackToGive, true);
            return ActionResultType.SUCCESS;
        } else {
            // Any other held item, an empty hand included, leaves the block and the stack
            // unchanged.
            return ActionResultType.FAIL;
        }
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader reader, BlockPos pos, ISelectionContext context) {
        // A centred 6×12×6 box in sixteenths of a block, the same for every state.
        return AABB;
    }

    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) {
        Direction direction;
        // Facing is the opposite of the context's nearest looking direction, so the flask faces
        // the placer; up or down falls back to north.
        direction = context.func_196010_d().func_176734_d();
        if (direction.equals(Direction.UP) || direction.equals(Direction.DOWN)) {
            direction = Direction.NORTH;
        }
        FluidState fluid = context.func_195991_k().func_204610_c(context.func_195995_a());
        // Waterlogged only when the fluid at the spot is exactly Fluids.field_204546_a.
        return this.func_176223_P().func_206870_a(FACING, direction).func_206870_a(WATERLOGGED, fluid.func_206886_c() == Fluids.field_204546_a);
    }

    public FluidState func_204507_t(BlockState state) {
        // A waterlogged flask reports that fluid's state with argument false.
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }

    public BlockState func_185499_a(BlockState state, Rotation rotation) {
        // Rotation turns only FACING and leaves WATERLOGGED as it is.
        return state.func_206870_a(FACING, rotation.func_185831_a(state.func_177229_b(FACING)));
    }

    public BlockState func_185471_a(BlockState state, Mirror mirror) {
        // Mirroring works by turning the mirror into a rotation of the current facing.
        return state.func_185907_a(mirror.func_185800_a(state.func_177229_b(FACING)));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        super.func_206840_a(builder);
        builder.func_206894_a(FACING, WATERLOGGED);
    }

    public boolean func_196266_a(BlockState state, IBlockReader reader, BlockPos pos, PathType pathType) {
        // The block is never passable for any path type.
        return false;
    }

    static {
        FACING = HorizontalBlock.field_185512_D;
        WATERLOGGED = BlockStateProperties.field_208198_y;
        AABB = Block.func_208617_a(5.0D, 0.0D, 5.0D, 11.0D, 12.0D, 11.0D);
    }
}
