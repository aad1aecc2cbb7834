/*
 * Defines a ceiling light whose brightness comes from a LIGHT state value that players lower by
 * using certain held items on it. Placement picks a horizontal FACING, rotation and mirroring keep
 * FACING consistent, and getLightValue turns LIGHT into the emitted level. Every state also
 * carries a tile entity built from the type in TileEntityInit.
 */
package com.selvirel.epidemics.objects.blocks;

import com.selvirel.epidemics.init.TileEntityInit;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.Property;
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
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class SterilizedCeilingLightBlock extends Block {
	public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
	/**
	 * Reused library integer property; this class writes only the values 0, 2 and 3 to it.
	 */
	public static final IntegerProperty LIGHT = BlockStateProperties.field_208168_U;

	public SterilizedCeilingLightBlock(AbstractBlock.Properties properties) {
		super(properties);
		// A fresh light starts at LIGHT 3, which getLightValue turns into 15, the highest value it
		// returns.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(LIGHT, 3));
	}
	
	// used for player activating block
    @SuppressWarnings("deprecation")
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult result) {
		ItemStack itemstack = player.func_184586_b(hand);
		// The first item lowers LIGHT to 2 (level 10); either item of the next branch drops it to
		// 0 (level 1). Either is accepted again on an already dimmed light, so using it repeatedly
		// still consumes items.
		if (itemstack.func_77973_b() == Items.field_151137_ax) {
			// The sound, state change and item use happen only when world.field_72995_K is false,
			// yet SUCCESS is returned either way; flag 3 is passed with the new state.
			if (!world.field_72995_K) {
			   world.func_184133_a(null, pos, SoundEvents.field_187561_bM, SoundCategory.BLOCKS, 1.0F, 1.0F);
			   world.func_180501_a(pos, state.func_206870_a(LIGHT, 2), 3);
			   // One item is taken from the held stack per use.
			   itemstack.func_190918_g(1);
			}
			return ActionResultType.SUCCESS;
         } else if (itemstack.func_77973_b() == Items.field_151044_h || itemstack.func_77973_b() == Items.field_196155_l) {
        	 if (!world.field_72995_K) {
    			   world.func_184133_a(null, pos, SoundEvents.field_187561_bM, SoundCategory.BLOCKS, 1.0F, 1.0F);
    			   world.func_180501_a(pos, state.func_206870_a(LIGHT, 0), 3);
    			   itemstack.func_190918_g(1);
            }
            return ActionResultType.SUCCESS;
         } else {
            // Any other held item, including an empty hand, yields FAIL and leaves the block
            // unchanged.
            return ActionResultType.FAIL;
         }
     }

    // faces away from the clicked side, horizontal only
    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) {
        Direction direction = context.func_196010_d().func_176734_d();
        // Vertical results fall back to NORTH so FACING only ever receives a horizontal side.
        if (direction.equals(Direction.UP) || direction.equals(Direction.DOWN)) {
        	direction = Direction.NORTH;
        }
        return this.func_176223_P().func_206870_a(FACING, direction);
    }
    
    // in case block is rotated from a structure
    @SuppressWarnings("deprecation")
	public BlockState func_185499_a(BlockState state, Rotation rot) {
    	// Maps the stored FACING through the rotation; LIGHT is kept as it was.
    	return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }
    
    // in case block is mirrored from a structure
    @SuppressWarnings("deprecation")
	public BlockState func_185471_a(BlockState state, Mirror mirror) {
       return state.func_185907_a(mirror.func_185800_a(state.func_177229_b(FACING)));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        super.func_206840_a(builder);
        // Both properties must be added here, because the constructor and the other methods read
        // and set them on states built from this container.
        builder.func_206894_a(new Property[] {FACING, LIGHT});
     }

	@Override
	public boolean hasTileEntity(BlockState state) {
		// Every state of this block has a tile entity, whatever its LIGHT or FACING.
		return true;
	}
	
	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		// Builds a new tile entity from the type registered in TileEntityInit on each call.
		return TileEntityInit.STERILIZED_CEILING_LIGHT_TILE_ENTITY.get().func_200968_a();
	}
	
	public int getLightValue(BlockState state, IBlockReader world, BlockPos pos) {
	      // Maps LIGHT to brightness: 0 gives 1, 1 gives 4, 2 gives 10 and any other value falls
	      // through to 15. For example, after one use of the first item LIGHT is 2 and the light
	      // shines at 10.
	      int light = state.func_177229_b(LIGHT);
	      if (light == 0) {
	    	  return 1;
	      } else if (light == 1) {
	    	  return 4;
	      } else if (light == 2) {
	    	  return 10;
	      } else {
	    	  return 15;
	      }
	   }
}
