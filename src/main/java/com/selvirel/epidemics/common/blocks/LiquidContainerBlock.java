/*
 * A placed flask that keeps a count of water units in its state and converts to and from flask
 * items. Each instance gets two index numbers that pick, through getEmptyItem and
 * getWaterContainer, the empty and filled flask items it deals with. The filled item's durability
 * field sets the capacity. Right-click use raises the count, losing support below drops the block
 * as an item, and breaking by a player hands an item over. Which item is given depends on the
 * count or the LIQUID flag.
 */
package com.selvirel.epidemics.common.blocks;

import com.selvirel.epidemics.capabilities.VitalStats;
import com.selvirel.epidemics.common.items.LiquidContainerItem;
import com.selvirel.epidemics.core.init.ItemInit;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class LiquidContainerBlock extends Block implements SimpleWaterloggedBlock {
    /**
     * Box in sixteenths of a block: 3 to 13 across each horizontal axis and 0 to 12 high, a 10 by
     * 12 by 10 column centred on the block.
     */
    private static final VoxelShape AABB = Block.m_49796_(3.0D, 0.0D, 3.0D, 13.0D, 12.0D, 13.0D);

    /**
     * emptyItem and fullItem are indices for getEmptyItem and getWaterContainer. Values outside 0
     * to 4 fall back to those methods' defaults.
     */
    public LiquidContainerBlock(BlockBehaviour.Properties properties, int emptyItem, int fullItem) {
        super(properties);
        this.emptyItem = emptyItem;
        this.fullItem = fullItem;

        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(WATERLOGGED, false)
                .m_61124_(LIQUID, 0)
                .m_61124_(LEVAL, 0));
    }

    private int emptyItem;
    private int fullItem;

    /**
     * Maps an index to an empty flask item. Any index other than 0 to 4 yields a fixed vanilla
     * item.
     */
    public Item getEmptyItem(int i) {
        if (i == 0) return ItemInit.WOVEN_FLASK.get();
        if (i == 1) return ItemInit.CLAY_FLASK.get();
        if (i == 2) return ItemInit.METAL_FLASK.get();
        if (i == 3) return ItemInit.GALLON_FLASK.get();
        if (i == 4) return ItemInit.FIVE_GALLON_FLASK.get();
        return Items.f_42590_;
    }

    /**
     * Index 0 and any out-of-range index both give the woven water flask. The cast assumes every
     * registered filled flask is a LiquidContainerItem.
     */
    public LiquidContainerItem getWaterContainer(int i) {
        if (i == 0) return (LiquidContainerItem) ItemInit.WOVEN_FLASK_WATER.get();
        if (i == 1) return (LiquidContainerItem) ItemInit.CLAY_FLASK_WATER.get();
        if (i == 2) return (LiquidContainerItem) ItemInit.METAL_FLASK_WATER.get();
        if (i == 3) return (LiquidContainerItem) ItemInit.GALLON_FLASK_WATER.get();
        if (i == 4) return (LiquidContainerItem) ItemInit.FIVE_GALLON_FLASK_WATER.get();
        return (LiquidContainerItem) ItemInit.WOVEN_FLASK_WATER.get();
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean isMoving) {
        // Runs on any neighbour change, but acts only when the position below no longer passes the
        // support check.
        if (!m_49936_(level, pos.m_7495_())) {
            // Example with capacity 4: LEVAL 2 drops a filled flask with damage 2, while LEVAL 4
            // drops an empty flask.
            if (state.m_61143_(LiquidContainerBlock.LEVAL) < getWaterContainer(fullItem).durability) {
                ItemStack cup = new ItemStack(getWaterContainer(fullItem), 1);
                cup.m_41721_((state.m_61143_(LiquidContainerBlock.LEVAL)));
                dropCup(level, pos, cup, isMoving);
            } else {
                ItemStack cup = new ItemStack(getEmptyItem(emptyItem), 1);
                dropCup(level, pos, cup, isMoving);
            }
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult result) {
        ItemStack itemstack = player.m_21120_(hand);
        int volume = state.m_61143_(LEVAL);

        // Each branch below raises LEVAL by one only while it is below capacity. At capacity
        // nothing changes, yet SUCCESS is still returned.
        if (itemstack.m_41720_() == getEmptyItem(emptyItem)) {
            if (volume < getWaterContainer(fullItem).durability) {
                itemstack.m_41774_(1);

                ItemStack cup = new ItemStack(getWaterContainer(fullItem), 1);
                // The handed-out flask gets damage one less than capacity. The block's LEVAL still
                // rises by one.
                cup.m_41721_(getWaterContainer(fullItem).durability - 1);

                player.m_36176_(cup, true);

                int liquid = 1;
                // LIQUID drops to 0 once this use brings LEVAL to capacity. Example with capacity
                // 4: LEVAL 3 becomes 4 and LIQUID becomes 0.
                if (volume + 1 >= getWaterContainer(fullItem).durability) {
                    liquid = 0;
                }
                // Flags 3 store the new state and send it to clients and neighbours.
                world.m_7731_(pos, state.m_61124_(LEVAL, volume + 1).m_61124_(LIQUID, liquid), 3);
            }
        } else if (itemstack.m_41720_() == getWaterContainer(fullItem)) {
            if (volume < getWaterContainer(fullItem).durability) {
                int itemLeval = itemstack.m_41773_();
                // A filled flask already at damage 0 changes nothing. Otherwise its damage falls
                // by one and LEVAL rises by one.
                if (itemLeval > 0) {
                    itemstack.m_41721_(itemstack.m_41773_() - 1);
                    int liquid = 1;
                    if (volume + 1 >= getWaterContainer(fullItem).durability) {
                        liquid = 0;
                    }
                    world.m_7731_(pos, state.m_61124_(LEVAL, volume + 1).m_61124_(LIQUID, liquid), 3);
                }
            }
        } else if (volume < getWaterContainer(fullItem).durability) {
            int liquid = 1;
            if (volume + 1 >= getWaterContainer(fullItem).durability) {
                liquid = 0;
            }
            world.m_7731_(pos, state.m_61124_(LEVAL, volume + 1).m_61124_(LIQUID, liquid), 3);
            // Hydration changes only on the server, and not for creative or spectator players. The
            // block's LEVAL still rises for them.
            if (!world.f_46443_ && !player.m_7500_() && !player.m_5833_()) {
                VitalStats.setHydration(player, VitalStats.getHydration(player) + getWaterContainer(fullItem).waterRestored);
            }
        }

        return InteractionResult.SUCCESS;
    }

    public void dropCup(Level world, BlockPos blockPos, ItemStack cup, boolean isMoving) {
        // The item entity spawns only on the server, for a non-empty stack, with the checked game
        // rule on and outside snapshot restoring.
        if (!world.f_46443_ && !cup.m_41619_() && world.m_46469_().m_46207_(GameRules.f_46136_) && !world.restoringBlockSnapshots) {
            // Each offset lies between 0.25 and 0.75. A roll of 0.5 gives 0.5 × 0.5 + 0.25 = 0.5,
            // the block centre.
            double offsetX = world.f_46441_.nextFloat() * 0.5F + 0.25D;
            double offsetY = world.f_46441_.nextFloat() * 0.5F + 0.25D;
            double offsetZ = world.f_46441_.nextFloat() * 0.5F + 0.25D;
            ItemEntity itementity = new ItemEntity(world, blockPos.m_123341_() + offsetX, blockPos.m_123342_() + offsetY, blockPos.m_123343_() + offsetZ, cup);
            itementity.m_32060_();
            world.m_7967_(itementity);

        }
        // The block is removed even when no item entity was spawned.
        world.m_7471_(blockPos, isMoving);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState facingState, LevelAccessor levelAccessor, BlockPos current, BlockPos facingPos) {
        if (state.m_61143_(WATERLOGGED)) {
            levelAccessor.m_186469_(current, Fluids.f_76193_, Fluids.f_76193_.m_6718_(levelAccessor));
        }
        return super.m_7417_(state, direction, facingState, levelAccessor, current, facingPos);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader levelReader, BlockPos current) {
        // The block can stay only where the position below passes the same support check used on
        // neighbour changes.
        return m_49936_(levelReader, current.m_7495_());
    }

    @Override
    public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) {
        return true;
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        // Placement ignores any fluid at the spot and starts at LEVAL 0, LIQUID 0 and not
        // waterlogged.
        return this.m_49966_();
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    /**
     * The filled item's durability must be at most 500. Otherwise setting LEVAL to durability
     * fails at the range limit.
     */
    public static final IntegerProperty LEVAL = IntegerProperty.m_61631_("leval", 0, 500);
    public static final IntegerProperty LIQUID = IntegerProperty.m_61631_("liquid", 0, 1);

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(LIQUID, LEVAL, WATERLOGGED);
    }

    public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType pathComputationType) {
        return false;
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return AABB;
    }

    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        // Breaking reads the LIQUID flag, not a comparison with capacity. A freshly placed block
        // has LIQUID 0, so it hands back an empty flask.
        if (state.m_61143_(LIQUID) == 1) {
            ItemStack cup = new ItemStack(getWaterContainer(fullItem), 1);
            cup.m_41721_((state.m_61143_(LEVAL)));

            // The item is dropped at the player before the parent break logic runs.
            player.m_36176_(cup, true);
        } else {
            ItemStack cup = new ItemStack(getEmptyItem(emptyItem), 1);
            player.m_36176_(cup, true);

        }
        super.m_5707_(level, pos, state, player);
    }
}
