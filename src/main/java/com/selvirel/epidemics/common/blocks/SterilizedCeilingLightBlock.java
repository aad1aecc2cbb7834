/*
 * The lit form of the ceiling panel, with a horizontal facing and a brightness stage from 0 to 3
 * that maps to light emission 1, 4, 10 or 15. On the server, using one item sets stage 2, and
 * either of two other items sets stage 0, each use consuming one item. Each block gets a block
 * entity from the registered type, and the ticker returned here forwards every tick to that
 * entity.
 */
package com.selvirel.epidemics.common.blocks;

import com.selvirel.epidemics.common.blocks.blockentities.SterilizedCeilingLightBlockEntity;
import com.selvirel.epidemics.core.init.BlockEntityInit;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

public class SterilizedCeilingLightBlock extends Block implements EntityBlock {
    public SterilizedCeilingLightBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default stage 3 matches the stage the panel conversion sets.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(LIGHT, 3));
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult result) {
        ItemStack itemstack = player.m_21120_(hand);
        if (itemstack.m_41720_() == Items.f_42451_) {
            if (!world.f_46443_) {
                world.m_5594_(null, pos, SoundEvents.f_11983_, SoundSource.BLOCKS, 1.0F, 1.0F);
                // Stage 2 is set whatever the current stage is, so using this item on a stage 0
                // light brightens it.
                world.m_7731_(pos, state.m_61124_(LIGHT, 2), 3);
                itemstack.m_41774_(1);
            }

            return InteractionResult.SUCCESS;
        } else if (itemstack.m_41720_() == Items.f_42413_ || itemstack.m_41720_() == Items.f_42414_) {
            if (!world.f_46443_) {
                world.m_5594_(null, pos, SoundEvents.f_11983_, SoundSource.BLOCKS, 1.0F, 1.0F);
                world.m_7731_(pos, state.m_61124_(LIGHT, 0), 3);
                itemstack.m_41774_(1);
            }

            return InteractionResult.SUCCESS;
        } else {
            // Other items return FAIL on both sides.
            return InteractionResult.FAIL;
        }
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        Direction direction = context.m_7820_().m_122424_();
        if (direction.equals(Direction.UP) || direction.equals(Direction.DOWN)) {
            direction = Direction.NORTH;
        }
        return this.m_49966_().m_61124_(FACING, direction);
    }

    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // The ticker is returned for any block entity type on either side. It casts each entity to
        // SterilizedCeilingLightBlockEntity. It passes on the level and state captured when the
        // ticker was requested, not the lambda's own level and state arguments.
        return (level1, blockPos, blockState, blockEntity) -> ((SterilizedCeilingLightBlockEntity) blockEntity).m_155252_(level, blockPos, state, blockEntity);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(FACING, LIGHT);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return BlockEntityInit.STERILIZED_CEILING_LIGHT_BLOCK_ENTITY.get().m_155264_(pos, state);
    }

    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * The range 0 to 3 bounds every stage the interactions set and every stage the emission
     * mapping handles.
     */
    public static final IntegerProperty LIGHT = IntegerProperty.m_61631_("light_0_3", 0, 3);

    @Override
    public int getLightEmission(BlockState state, BlockGetter world, BlockPos pos) {
        // Example: stage 2 gives 10. Any stage other than 0, 1 or 2 gives 15.
        int light = state.m_61143_(LIGHT);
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
