/*
 * Gives the dead coral a waterlogged flag, one fixed small shape for every state, and a placement
 * rule that sets the flag from the fluid already at the target position. While the flag is set,
 * the block reports a fluid of its own instead of the parent's.
 */
package com.selvirel.epidemics.common.blocks;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Red coral that has died out of water: it keeps the coral's shape and can still be waterlogged, but never dies again.
 */
public class DeadAlgaeRedBlock extends Block implements SimpleWaterloggedBlock {
    /**
     * The same property object as AlgaeRedBlock's, so the living and the dead coral use one shared
     * flag.
     */
    public static final BooleanProperty WATERLOGGED = AlgaeRedBlock.WATERLOGGED;
    /**
     * The box from (4, 0, 4) to (12, 6, 12) is returned as the shape for every state, whatever the
     * flag.
     */
    private static final VoxelShape AABB = Block.m_49796_(4.0D, 0.0D, 4.0D, 12.0D, 6.0D, 12.0D);

    public DeadAlgaeRedBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state is not waterlogged; placement below decides the real value.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(WATERLOGGED, false));
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        FluidState fluidstate = context.m_43725_().m_6425_(context.m_8083_());
        // The flag is true only when the fluid at the target position matches the tag and its
        // amount is exactly 8; any other amount leaves the block unflagged.
        return this.m_49966_().m_61124_(WATERLOGGED, fluidstate.m_76153_(FluidTags.f_13131_) && fluidstate.m_76186_() == 8);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter reader, BlockPos pos, CollisionContext context) {
        return AABB;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(WATERLOGGED);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // A flagged state returns f_76193_.m_76068_(false); an unflagged state defers to Block.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }
}
