/*
 * Defines an active incubator block that keeps a culture count (0–24) and an agar count (0–14) in
 * its state, alongside FACING and WATERLOGGED. It always has a tile entity of the INCUBATOR type
 * and a light value of 14. The constructor's id picks which disease's vaccines the block hands
 * out. Right-clicking on the server side with agar raises AGAR by one. A syringe lowers CULTURE by
 * one and gives a syringe vaccine. A vaccine vial lowers CULTURE by four and gives a vial vaccine.
 * Each successful use consumes one held item. Placement, shape, rotation and waterlogging work as
 * in Incubator.
 */
package com.selvirel.epidemics.objects.blocks;

import com.selvirel.epidemics.init.ItemInit;
import com.selvirel.epidemics.init.TileEntityInit;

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
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class IncubatorActive extends Block implements IWaterLoggable {

    private static final VoxelShape AABB = Block.func_208617_a(0, 0, 0, 16, 13, 16);

    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
    /**
     * CULTURE runs from 0 to 24. The syringe branch needs more than 0 and the vial branch more
     * than 3, so neither subtraction goes below 0. Nothing in this class raises CULTURE.
     */
    public static final IntegerProperty CULTURE = IntegerProperty.func_177719_a("culture", 0, 24);
    /**
     * AGAR runs from 0 to 14. The agar branch needs fewer than 14, so adding one never leaves the
     * range.
     */
    public static final IntegerProperty AGAR = IntegerProperty.func_177719_a("agar", 0, 14);

    /**
     * givePlayerVaccine reads this value. Ids 0 to 3 map to the COLD, FLU, STREP and COVID items,
     * and any other id produces no stack.
     */
    private final int id;

    public IncubatorActive(int id, AbstractBlock.Properties properties) {
        super(properties);
        // Defaults are CULTURE 1 and AGAR 8. Placement starts from the default state, so every
        // newly placed block begins with these counts.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false).func_206870_a(CULTURE, 1).func_206870_a(AGAR, 8));
        this.id = id;

    }

    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        if (stateIn.func_235901_b_(WATERLOGGED)) {
            worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        }

        return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }

    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        // Creates a new tile entity from the INCUBATOR type for each call, whatever the state.
        return TileEntityInit.INCUBATOR.get().func_200968_a();
    }

    @Override
    public int getLightValue(BlockState state, IBlockReader world, BlockPos pos) {
        // Fixed at 14 for every state and position.
        return 14;
    }
    
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
    	ItemStack itemstack = player.func_184586_b(handIn);
    	// Both counts are read once, so each branch checks and writes from the same snapshot of
    	// the state.
    	int culture = state.func_177229_b(CULTURE);
        int agar = state.func_177229_b(AGAR);

        // On the side where field_72995_K is true, the result is FAIL for every item.
        if (!worldIn.field_72995_K) {
        	// The agar branch is checked first. A PETRI_AGAR or AGAR item at AGAR 14 falls through
        	// to the later checks and, matching none of them, returns PASS.
        	if ((itemstack.func_77973_b() == ItemInit.PETRI_AGAR.get() || itemstack.func_77973_b() == ItemInit.AGAR.get()) && agar < 14) {
                worldIn.func_184133_a(null, pos, SoundEvents.field_232750_iS_, SoundCategory.BLOCKS, 1.0F, 1.0F);
        		worldIn.func_180501_a(pos, state.func_206870_a(AGAR, agar+1), 3);
        		itemstack.func_190918_g(1);
        	} else 	if (itemstack.func_77973_b() == ItemInit.SYRINGE.get() && culture > 0) {
                worldIn.func_184133_a(null, pos, SoundEvents.field_187615_H, SoundCategory.BLOCKS, 1.0F, 1.0F);
        		worldIn.func_180501_a(pos, state.func_206870_a(CULTURE, culture-1), 3);
                givePlayerVaccine(0, player);
        		itemstack.func_190918_g(1);
        	} else if (itemstack.func_77973_b() == ItemInit.VACCINE_VIAL.get() && culture > 3) {
                worldIn.func_184133_a(null, pos, SoundEvents.field_187615_H, SoundCategory.BLOCKS, 1.0F, 1.0F);
        		worldIn.func_180501_a(pos, state.func_206870_a(CULTURE, culture-4), 3);
                givePlayerVaccine(1, player);
        		itemstack.func_190918_g(1);
        	} else {
        		// No branch matched, either because of the item or because a count limit blocked
        		// it.
        		return ActionResultType.PASS;
        	}
        	return ActionResultType.SUCCESS;
        }
        return ActionResultType.FAIL;
    }

    // vialType == 0 gives a filled syringe, anything else a filled vial; the disease follows this block's id
    public void givePlayerVaccine(int vialType, PlayerEntity player) {
    	// Only one of the four id checks can match a given id. An id outside 0–3 creates no stack
    	// in either branch.
    	if (vialType == 0) {
    		if(id == 0) {
    			ItemStack stack = new ItemStack(ItemInit.VACCINE_COLD.get());
        		// Each vaccine stack holds a single item and is passed to the player with true.
        		player.func_71019_a(stack, true);
    		}
    		if(id == 1) {
    			ItemStack stack = new ItemStack(ItemInit.VACCINE_FLU.get());
        		player.func_71019_a(stack, true);
    		}
    		if(id == 2)  {
    			ItemStack stack = new ItemStack(ItemInit.VACCINE_STREP.get());
        		player.func_71019_a(stack, true);
    		}
    		if(id == 3) {
    			ItemStack stack = new ItemStack(ItemInit.VACCINE_COVID.get());
        		player.func_71019_a(stack, true);
    		}
    	} else {
    		if(id == 0) {
    			ItemStack stack = new ItemStack(ItemInit.VACCINE_VIAL_COLD.get());
        		player.func_71019_a(stack, true);
    		}
    		if(id == 1) {
    			ItemStack stack = new ItemStack(ItemInit.VACCINE_VIAL_FLU.get());
        		player.func_71019_a(stack, true);
    		}
    		if(id == 2)  {
    			ItemStack stack = new ItemStack(ItemInit.VACCINE_VIAL_STREP.get());
        		player.func_71019_a(stack, true);
    		}
    		if(id == 3) {
    			ItemStack stack = new ItemStack(ItemInit.VACCINE_VIAL_COVID.get());
        		player.func_71019_a(stack, true);
    		}
    	}
    }
    
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // The same 13-high box is returned for every state, whatever the counts.
        return AABB;
    }

    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) {
		// Same facing rule as Incubator: the opposite of the context's direction, with UP or DOWN
		// replaced by NORTH.
		Direction direction = context.func_196010_d().func_176734_d();
		
		if (direction.equals(Direction.UP) || direction.equals(Direction.DOWN)) {
			direction = Direction.NORTH;
		}
        FluidState fluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
        // Built on the default state, so CULTURE and AGAR start at 1 and 8.
        return this.func_176223_P().func_206870_a(FACING, direction).func_206870_a(WATERLOGGED, fluidstate.func_206886_c() == Fluids.field_204546_a);
    }

    @Override
    @SuppressWarnings("deprecation")
	public FluidState func_204507_t(BlockState state) {
        // A waterlogged state reports a fluid state from Fluids.field_204546_a. Otherwise the
        // parent's fluid state is used.
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }

    public BlockState func_185499_a(BlockState state, Rotation rot) {
        // Rotation turns only FACING. The culture and agar counts are kept.
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }
    
    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        super.func_206840_a(builder);
        // All four properties must be listed here for the constructor's defaults and the
        // interaction updates to be valid.
        builder.func_206894_a(FACING, WATERLOGGED, CULTURE, AGAR);
    }

    public boolean func_196266_a(BlockState state, IBlockReader world, BlockPos pos, PathType type) {
        // Returns false for every path type.
        return false;
    }
    
}
