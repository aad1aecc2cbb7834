/*
 * A directional ceiling block that is replaced by STERILIZED_CEILING_LIGHT when used with
 * Items.field_151114_aO. The replacement state takes its FACING from the clicked face or from the
 * player, and its LIGHT starts at 3. This block's own FACING is set at placement and transformed
 * through rotation and mirroring.
 */
package com.selvirel.epidemics.objects.blocks;

import com.selvirel.epidemics.init.BlockInit;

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
import net.minecraft.state.StateContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class SterilizedCeilingBlock extends Block
{
	public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

	public SterilizedCeilingBlock(AbstractBlock.Properties properties)
	{
		super(properties);
		
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
	}
	
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult result)
	{
		ItemStack itemstack = player.func_184586_b(hand);
        // Only field_151114_aO triggers the swap; every other held item returns FAIL.
        if (itemstack.func_77973_b() == Items.field_151114_aO)
        {
        	System.out.println("TEST");
        	// The sound, the replacement and taking one item happen only when world.field_72995_K
        	// is false, but SUCCESS is returned either way.
        	if(!world.field_72995_K)
        	{
        		Direction direction = result.func_216354_b();
                // A hit face on Direction.Axis.Y is not a horizontal FACING value, so the
                // player-derived direction is used instead; a side face is used as is.
                Direction facing = direction.func_176740_k() == Direction.Axis.Y ? player.func_174811_aO().func_176734_d() : direction;
                world.func_184133_a(null, pos, SoundEvents.field_187750_dc, SoundCategory.BLOCKS, 1.0F, 1.0F);
                // The new state is built from SterilizedCeilingLightBlock's own default state and
                // properties, so this block's FACING is not carried over.
                world.func_180501_a(pos, BlockInit.STERILIZED_CEILING_LIGHT.get().func_176223_P().func_206870_a(SterilizedCeilingLightBlock.FACING, facing).func_206870_a(SterilizedCeilingLightBlock.LIGHT, 3), 11);
                itemstack.func_190918_g(1);
        	}
        	
        	return ActionResultType.SUCCESS;
        }
		
		return ActionResultType.FAIL;
	}
	
	@Nullable
	public BlockState func_196258_a(BlockItemUseContext context)
	{
		Direction direction = context.func_196010_d().func_176734_d();
		// Vertical results fall back to NORTH because FACING only holds HorizontalBlock
		// directions.
		if(direction.equals(Direction.UP) || direction.equals(Direction.DOWN))
		{
			direction = Direction.NORTH;
		}
		
        return this.func_176223_P().func_206870_a(FACING, direction);
	}
	
	@SuppressWarnings("deprecation")
	public BlockState func_185499_a(BlockState state, Rotation rotation)
	{
		return state.func_206870_a(FACING, rotation.func_185831_a(state.func_177229_b(FACING)));
	}
	
	@SuppressWarnings("deprecation")
	public BlockState func_185471_a(BlockState state, Mirror mirror)
	{
		return state.func_185907_a(mirror.func_185800_a(state.func_177229_b(FACING)));
	}
	
	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		super.func_206840_a(builder);
		builder.func_206894_a(FACING);
	}
}
