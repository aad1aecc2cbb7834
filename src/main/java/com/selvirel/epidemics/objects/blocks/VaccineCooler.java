/*
 * Defines a cooler block holding a stock of one vaccine kind, tracked in two state properties:
 * VACCINE (0 for empty, 1 to 4 for a kind) and VOLUME (0 to 100 units). Using a dose item adds 1
 * unit and a vial item adds 4, but only while the kind is unset or matches the item. Using SYRINGE
 * or VACCINE_VIAL takes 1 or 4 units back and hands over the matching dose or vial through
 * givePlayerVaccine. After any interaction that does not return early, an empty VOLUME resets
 * VACCINE to 0. Placement and fluid handling set FACING and WATERLOGGED.
 */
package com.selvirel.epidemics.objects.blocks;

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
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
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

public class VaccineCooler extends Block implements IWaterLoggable {
	
	/**
	 * Pixel bounds 2 to 14 on x and z and 0 to 14 on y: a 12 by 12 box two pixels lower than a
	 * full block.
	 */
	private static final VoxelShape AABB = func_208617_a(2, 0, 2, 14, 14, 14);
	/**
	 * Units stored, capped at 100; every fill branch checks the cap before adding, so the value
	 * stays in range.
	 */
	private static final IntegerProperty VOLUME = IntegerProperty.func_177719_a("volume", 0, 100);
	/**
	 * Kind of stock: 0 empty, then 1 COLD, 2 FLU, 3 STREP, 4 COVID, following the items each value
	 * maps to in the fill branches and in givePlayerVaccine.
	 */
	private static final IntegerProperty VACCINE = IntegerProperty.func_177719_a("vaccine", 0, 4);
	public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
	
	public VaccineCooler(AbstractBlock.Properties properties) {
		super(properties);
		// A new cooler starts empty (VOLUME 0, VACCINE 0), facing NORTH and dry.
		this.func_180632_j(this.field_176227_L.func_177621_b()
			    .func_206870_a(FACING, Direction.NORTH).func_206870_a(VOLUME, 0)
			    .func_206870_a(VACCINE, 0).func_206870_a(WATERLOGGED, false));
			
	    }
	
	// code the waterlogging for the block
    @SuppressWarnings("deprecation")
	@Override
    public BlockState func_196271_a(BlockState state, Direction dir, BlockState facingState, IWorld world, BlockPos pos, BlockPos facingPos) {
      // The fluid is ticked at pos when state passes func_235901_b_(WATERLOGGED); the state itself
      // goes to super unchanged.
      if (state.func_235901_b_(WATERLOGGED)) {
         world.func_205219_F_().func_205360_a(pos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
      }
      return super.func_196271_a(state, dir, facingState, world, pos, facingPos);
    }
	
	/**
	 * Reads the current kind and volume once from state; every later write is built from that same
	 * state, so FACING and WATERLOGGED carry over.
	 */
	@SuppressWarnings("deprecation")
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult result) {
		ItemStack itemstack = player.func_184586_b(hand);
		int vaccine = state.func_177229_b(VACCINE);
		int volume = state.func_177229_b(VOLUME);
		// Dose branches (COLD, FLU, STREP, COVID in turn) need VOLUME below 100, so the largest
		// start, 99, ends at exactly 100. The kind must be 0 or equal to the item's kind: a FLU
		// dose held against a cooler of kind 1 falls through every branch.
		if (itemstack.func_77973_b() == ItemInit.VACCINE_COLD.get() && (vaccine == 0 || vaccine == 1) && volume<100) {
			// Changes run only when world.field_72995_K is false; SUCCESS is returned either way.
			if (!world.field_72995_K) {
				world.func_184133_a(null, pos, SoundEvents.field_187664_bz, SoundCategory.BLOCKS, 1.0F, 1.0F);
				// An empty cooler takes on the item's kind and VOLUME is set to 1 outright. The
				// reset below keeps VOLUME at 0 whenever VACCINE is 0, so this equals adding 1.
				if (vaccine==0) {
					world.func_180501_a(pos, state.func_206870_a(VACCINE, 1).func_206870_a(VOLUME, 1), 3);
				} else {
					world.func_180501_a(pos, state.func_206870_a(VOLUME, volume+1), 3);
				}
				itemstack.func_190918_g(1);
			}
			return ActionResultType.SUCCESS;
		} else if (itemstack.func_77973_b() == ItemInit.VACCINE_FLU.get() && (vaccine == 0 || vaccine == 2) && volume<100) {
			if (!world.field_72995_K) {
				world.func_184133_a(null, pos, SoundEvents.field_187664_bz, SoundCategory.BLOCKS, 1.0F, 1.0F);
				if (vaccine==0) {
					world.func_180501_a(pos, state.func_206870_a(VACCINE, 2).func_206870_a(VOLUME, 1), 3);
				} else {
					world.func_180501_a(pos, state.func_206870_a(VOLUME, volume+1), 3);
				}
				itemstack.func_190918_g(1);
			}
			return ActionResultType.SUCCESS;
		} else if (itemstack.func_77973_b() == ItemInit.VACCINE_STREP.get() && (vaccine == 0 || vaccine == 3) && volume<100) {
			if (!world.field_72995_K) {
				world.func_184133_a(null, pos, SoundEvents.field_187664_bz, SoundCategory.BLOCKS, 1.0F, 1.0F);
				if (vaccine==0) {
					world.func_180501_a(pos, state.func_206870_a(VACCINE, 3).func_206870_a(VOLUME, 1), 3);
				} else {
					world.func_180501_a(pos, state.func_206870_a(VOLUME, volume+1), 3);
				}
				itemstack.func_190918_g(1);
			}
			return ActionResultType.SUCCESS;
		} else if (itemstack.func_77973_b() == ItemInit.VACCINE_COVID.get() && (vaccine == 0 || vaccine == 4) && volume<100) {
			if (!world.field_72995_K) {
				world.func_184133_a(null, pos, SoundEvents.field_187664_bz, SoundCategory.BLOCKS, 1.0F, 1.0F);
				if (vaccine==0) {
					world.func_180501_a(pos, state.func_206870_a(VACCINE, 4).func_206870_a(VOLUME, 1), 3);
				} else {
					world.func_180501_a(pos, state.func_206870_a(VOLUME, volume+1), 3);
				}
				itemstack.func_190918_g(1);
			}
			return ActionResultType.SUCCESS;
		} else if (itemstack.func_77973_b() == ItemInit.VACCINE_VIAL_COLD.get() && (vaccine == 0 || vaccine == 1) && volume<97) {
			if (!world.field_72995_K) {
				world.func_184133_a(null, pos, SoundEvents.field_187664_bz, SoundCategory.BLOCKS, 1.0F, 1.0F);
				if (vaccine==0) {
					world.func_180501_a(pos, state.func_206870_a(VACCINE, 1).func_206870_a(VOLUME, 4), 3);
				} else {
					world.func_180501_a(pos, state.func_206870_a(VOLUME, volume+4), 3);
				}
				itemstack.func_190918_g(1);
			}
			return ActionResultType.SUCCESS;
		} else if (itemstack.func_77973_b() == ItemInit.VACCINE_VIAL_FLU.get() && (vaccine == 0 || vaccine == 2) && volume<97) {
			if (!world.field_72995_K) {
				world.func_184133_a(null, pos, SoundEvents.field_187664_bz, SoundCategory.BLOCKS, 1.0F, 1.0F);
				if (vaccine==0) {
					world.func_180501_a(pos, state.func_206870_a(VACCINE, 2).func_206870_a(VOLUME, 4), 3);
				} else {
					world.func_180501_a(pos, state.func_206870_a(VOLUME, volume+4), 3);
				}
				itemstack.func_190918_g(1);
			}
			return ActionResultType.SUCCESS;
		} else if (itemstack.func_77973_b() == ItemInit.VACCINE_VIAL_STREP.get() && (vaccine == 0 || vaccine == 3) && volume<97) {
			if (!world.field_72995_K) {
				world.func_184133_a(null, pos, SoundEvents.field_187664_bz, SoundCategory.BLOCKS, 1.0F, 1.0F);
				if (vaccine==0) {
					world.func_180501_a(pos, state.func_206870_a(VACCINE, 3).func_206870_a(VOLUME, 4), 3);
				} else {
					world.func_180501_a(pos, state.func_206870_a(VOLUME, volume+4), 3);
				}
				itemstack.func_190918_g(1);
			}
			return ActionResultType.SUCCESS;
		} else if (itemstack.func_77973_b() == ItemInit.VACCINE_VIAL_COVID.get() && (vaccine == 0 || vaccine == 4) && volume<97) {
			if (!world.field_72995_K) {
				world.func_184133_a(null, pos, SoundEvents.field_187664_bz, SoundCategory.BLOCKS, 1.0F, 1.0F);
				if (vaccine==0) {
					world.func_180501_a(pos, state.func_206870_a(VACCINE, 4).func_206870_a(VOLUME, 4), 3);
				} else {
					world.func_180501_a(pos, state.func_206870_a(VOLUME, volume+4), 3);
				}
				itemstack.func_190918_g(1);
			}
			return ActionResultType.SUCCESS;
		} else if (itemstack.func_77973_b() == ItemInit.SYRINGE.get() && volume > 0) {
			world.func_180501_a(pos, state.func_206870_a(VOLUME, volume-1), 3);
			// givePlayerVaccine reads VACCINE from the original state, which still holds the kind
			// even when this withdrawal empties the cooler.
			givePlayerVaccine(0, player, state);
			itemstack.func_190918_g(1);
		} else if (itemstack.func_77973_b() == ItemInit.VACCINE_VIAL.get() && volume > 3) {
			world.func_180501_a(pos, state.func_206870_a(VOLUME, volume-4), 3);
			givePlayerVaccine(1, player, state);
			itemstack.func_190918_g(1);
		}
		
		// reset variables if liquid ran out
		if (world.func_180495_p(pos).func_177229_b(VOLUME)==0) {
			// Built from the original state, so FACING and WATERLOGGED keep their values from
			// before the interaction.
			world.func_180501_a(pos, state.func_206870_a(VOLUME, 0).func_206870_a(VACCINE, 0), 3);
		}
		
		// Reached by withdrawals, unmatched items and failed checks alike, so all of them report
		// FAIL.
		return ActionResultType.FAIL;
	}
	
	/**
	 * Gives one item of the stored kind: vialType 0 means a single dose, any other value a vial.
	 * An id outside 1 to 4 gives nothing. Each stack is passed to player.func_71019_a with true.
	 */
	public void givePlayerVaccine(int vialType, PlayerEntity player, BlockState state) {
		int id = state.func_177229_b(VACCINE);
		if (vialType==0) {
			if (id==1) {
				ItemStack stack = new ItemStack(ItemInit.VACCINE_COLD.get());
				player.func_71019_a(stack, true);
			} if (id==2) {
				ItemStack stack = new ItemStack(ItemInit.VACCINE_FLU.get());
				player.func_71019_a(stack, true);
			} if (id==3) {
				ItemStack stack = new ItemStack(ItemInit.VACCINE_STREP.get());
				player.func_71019_a(stack, true);
			} if (id==4) {
				ItemStack stack = new ItemStack(ItemInit.VACCINE_COVID.get());
				player.func_71019_a(stack, true);
			}
		} else {
			if (id==1) {
				ItemStack stack = new ItemStack(ItemInit.VACCINE_VIAL_COLD.get());
				player.func_71019_a(stack, true);
			} if (id==2) {
				ItemStack stack = new ItemStack(ItemInit.VACCINE_VIAL_FLU.get());
				player.func_71019_a(stack, true);
			} if (id==3) {
				ItemStack stack = new ItemStack(ItemInit.VACCINE_VIAL_STREP.get());
				player.func_71019_a(stack, true);
			} if (id==4) {
				ItemStack stack = new ItemStack(ItemInit.VACCINE_VIAL_COVID.get());
				player.func_71019_a(stack, true);
			}
		}
	}
	
	@SuppressWarnings("deprecation")
	public VoxelShape func_220053_a(BlockState state, IBlockReader reader, BlockPos pos, ISelectionContext context) {
        // Returns one fixed box for every state.
        return AABB;
    }
	
	@Nullable
	@Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        Direction direction = context.func_196010_d().func_176734_d();
        if (direction.equals(Direction.UP) || direction.equals(Direction.DOWN)) {
        	direction = Direction.NORTH;
        }
        // WATERLOGGED becomes true only if the fluid already at the placement position has type
        // Fluids.field_204546_a. The direction uses the same fallback to NORTH for vertical
        // results.
        FluidState fluidState = context.func_195991_k().func_204610_c(context.func_195995_a());
        return this.func_176223_P().func_206870_a(FACING, direction).func_206870_a(WATERLOGGED, fluidState.func_206886_c() == Fluids.field_204546_a);
    }
    
    // reports still water as the fluid when waterlogged
	@SuppressWarnings("deprecation")
	@Override
	public FluidState func_204507_t(BlockState state) {
        // Waterlogged states report the still form; dry states fall back to super.
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
     }
    
	@SuppressWarnings("deprecation")
	@Override
    public BlockState func_185499_a(BlockState state, Rotation rot) {
    	// Only FACING turns; VOLUME and VACCINE are kept.
    	return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }
 
	@SuppressWarnings("deprecation")
	@Override
    public BlockState func_185471_a(BlockState state, Mirror mirror) {
    	return state.func_185907_a(mirror.func_185800_a(state.func_177229_b(FACING)));
    }

	@Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        super.func_206840_a(builder);
        // All four properties are registered here. VOLUME and VACCINE are private but still part
        // of every state, and every with-call on them relies on this registration.
        builder.func_206894_a(new Property[] {FACING, WATERLOGGED, VACCINE, VOLUME});
    }
    
    public boolean func_196266_a(BlockState state, IBlockReader reader, BlockPos pos, PathType pathType) {
       // Returns false for every path type.
       return false;
    }

}
