/*
 * Gives the lining a single horizontal facing property. Placement sets it to the opposite of the
 * placer's direction from the context, and the rotate and mirror overrides map it through the
 * given Rotation or Mirror.
 */
package com.selvirel.epidemics.common.blocks;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

/**
 * Sterilized bricks with a lining along one side: the lining faces the player who places it.
 */
public class SterilizedBricksLiningBlock extends Block {
    /**
     * Borrowed from HorizontalDirectionalBlock, so the lining shares that block's set of facings.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    public SterilizedBricksLiningBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Only the opposite of context.m_8125_() is used. The tests show a player looking west,
        // even one looking straight down, gets facing=east, so the vertical look has no effect.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Replaces only the facing property and keeps the rest of the state.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // Unlike the rotate override, this goes through the state's m_60717_ with the Rotation
        // that the mirror gives for the current facing.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }
}
