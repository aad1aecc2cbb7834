/*
 * A storage block whose state records one vaccine type in VACCINE (0 when untyped, 1 to 4 for the
 * cold, flu, strep and covid item groups) and a dose count in VOLUME (0 to 100). In m_6227_, using
 * a matching single dose or vial adds 1 or 4 doses. Using a SYRINGE or a plain VACCINE_VIAL
 * removes 1 or 4 doses and calls givePlayerVaccine, which gives the player an item of the stored
 * type. The first item put into an untyped cooler fixes its type, and once VOLUME reaches 0 the
 * type resets to 0 so any vaccine can be stored next. Facing, waterlogging, shape and placement
 * work as in a plain decorative block.
 */
package com.selvirel.epidemics.common.blocks;

import com.selvirel.epidemics.core.init.ItemInit;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class VaccineCoolerBlock extends Block implements SimpleWaterloggedBlock {
    /**
     * The corners 2 to 14 horizontally and 0 to 14 vertically give a 12 by 12 footprint, centred
     * at 8, that is 14 tall.
     */
    private static final VoxelShape AABB = Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 14.0D, 14.0D);

    /**
     * The upper bound of 100 matches the volume < 100 and volume < 97 guards, which stop additions
     * of 1 and 4 from going past it.
     */
    private static final IntegerProperty VOLUME = IntegerProperty.m_61631_("volume", 0, 100);
    /**
     * 0 means no type, and 1 to 4 pair with the item groups matched in m_6227_ and created in
     * givePlayerVaccine.
     */
    private static final IntegerProperty VACCINE = IntegerProperty.m_61631_("vaccine", 0, 4);
    public static final DirectionProperty FACING = BlockStateProperties.f_61372_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public VaccineCoolerBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // A new cooler faces north, is dry, holds no doses and has no type.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(VOLUME, 0).m_61124_(VACCINE, 0).m_61124_(WATERLOGGED, false));
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction dir, BlockState facingState, LevelAccessor world, BlockPos pos, BlockPos facingPos) {
        // While WATERLOGGED is true, each neighbour change passes Fluids.f_76193_ and its m_6718_
        // value to world.m_186469_ before it hands over to super.
        if(state.m_61143_(WATERLOGGED))
            world.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
        return super.m_7417_(state, dir, facingState, world, pos, facingPos);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult result) {
        ItemStack itemstack = player.m_21120_(hand);

        // Both values are read once from the incoming state, so later writes to the world do not
        // change these locals.
        int vaccine = state.m_61143_(VACCINE);
        int volume = state.m_61143_(VOLUME);

        // Each add branch accepts its item only when the cooler is untyped or already holds the
        // same type and there is room left; single doses need volume below 100, so 99 becomes 100
        // at most.
        if(itemstack.m_41720_() == ItemInit.VACCINE_COLD.get() && (vaccine == 0 || vaccine == 1) && volume < 100) {
            // The sound, the state write and m_41774_(1) on the held stack run only when
            // world.f_46443_ is false, but SUCCESS is returned either way.
            if(!world.f_46443_) {
                world.m_5594_(null, pos, SoundEvents.f_11911_, SoundSource.BLOCKS, 1.0F, 1.0F);
                // An untyped cooler takes the item's type and VOLUME 1 in a single write, while a
                // typed cooler keeps its type and gains 1.
                if(vaccine == 0)
                    world.m_7731_(pos, state.m_61124_(VACCINE, 1).m_61124_(VOLUME, 1), 3);
                else
                    world.m_7731_(pos, state.m_61124_(VOLUME, volume + 1), 3);
                itemstack.m_41774_(1);
            }
            return InteractionResult.SUCCESS;
        }

        else if(itemstack.m_41720_() == ItemInit.VACCINE_FLU.get() && (vaccine == 0 || vaccine == 2) && volume < 100) {
            if(!world.f_46443_) {
                world.m_5594_(null, pos, SoundEvents.f_11911_, SoundSource.BLOCKS, 1.0F, 1.0F);
                // Flu items map to type 2 here and in givePlayerVaccine.
                if(vaccine == 0)
                    world.m_7731_(pos, state.m_61124_(VACCINE, 2).m_61124_(VOLUME, 1), 3);
                else
                    world.m_7731_(pos, state.m_61124_(VOLUME, volume + 1), 3);
                itemstack.m_41774_(1);
            }
            return InteractionResult.SUCCESS;
        }

        else if(itemstack.m_41720_() == ItemInit.VACCINE_STREP.get() && (vaccine == 0 || vaccine == 3) && volume < 100) {
            if(!world.f_46443_) {
                world.m_5594_(null, pos, SoundEvents.f_11911_, SoundSource.BLOCKS, 1.0F, 1.0F);
                // Strep items map to type 3.
                if(vaccine == 0)
                    world.m_7731_(pos, state.m_61124_(VACCINE, 3).m_61124_(VOLUME, 1), 3);
                else
                    world.m_7731_(pos, state.m_61124_(VOLUME, volume + 1), 3);
                itemstack.m_41774_(1);
            }
            return InteractionResult.SUCCESS;
        }

        else if(itemstack.m_41720_() == ItemInit.VACCINE_COVID.get() && (vaccine == 0 || vaccine == 4) && volume < 100) {
            if(!world.f_46443_) {
                world.m_5594_(null, pos, SoundEvents.f_11911_, SoundSource.BLOCKS, 1.0F, 1.0F);
                // Covid items map to type 4.
                if(vaccine == 0)
                    world.m_7731_(pos, state.m_61124_(VACCINE, 4).m_61124_(VOLUME, 1), 3);
                else
                    world.m_7731_(pos, state.m_61124_(VOLUME, volume + 1), 3);
                itemstack.m_41774_(1);
            }
            return InteractionResult.SUCCESS;
        }

        else if(itemstack.m_41720_() == ItemInit.VACCINE_VIAL_COLD.get() && (vaccine == 0 || vaccine == 1) && volume < 97) {
            // Vials add 4 doses, so the guard is volume < 97: 96 becomes 100, while 97 would give
            // 101, past VOLUME's upper bound, and is refused.
            if(!world.f_46443_) {
                world.m_5594_(null, pos, SoundEvents.f_11911_, SoundSource.BLOCKS, 1.0F, 1.0F);
                // A vial put into an untyped cooler sets its type and starts VOLUME at 4.
                if(vaccine == 0)
                    world.m_7731_(pos, state.m_61124_(VACCINE, 1).m_61124_(VOLUME, 4), 3);
                else
                    world.m_7731_(pos, state.m_61124_(VOLUME, volume + 4), 3);
                itemstack.m_41774_(1);
            }
            return InteractionResult.SUCCESS;
        }

        else if(itemstack.m_41720_() == ItemInit.VACCINE_VIAL_FLU.get() && (vaccine == 0 || vaccine == 2) && volume < 97) {
            if(!world.f_46443_) {
                world.m_5594_(null, pos, SoundEvents.f_11911_, SoundSource.BLOCKS, 1.0F, 1.0F);
                if(vaccine == 0)
                    world.m_7731_(pos, state.m_61124_(VACCINE, 2).m_61124_(VOLUME, 4), 3);
                else
                    world.m_7731_(pos, state.m_61124_(VOLUME, volume + 4), 3);
                itemstack.m_41774_(1);
            }
            return InteractionResult.SUCCESS;
        }

        else if(itemstack.m_41720_() == ItemInit.VACCINE_VIAL_STREP.get() && (vaccine == 0 || vaccine == 3) && volume < 97) {
            if(!world.f_46443_) {
                world.m_5594_(null, pos, SoundEvents.f_11911_, SoundSource.BLOCKS, 1.0F, 1.0F);
                if(vaccine == 0)
                    world.m_7731_(pos, state.m_61124_(VACCINE, 3).m_61124_(VOLUME, 4), 3);
                else
                    world.m_7731_(pos, state.m_61124_(VOLUME, volume + 4), 3);
                itemstack.m_41774_(1);
            }
            return InteractionResult.SUCCESS;
        }

        else if(itemstack.m_41720_() == ItemInit.VACCINE_VIAL_COVID.get() && (vaccine == 0 || vaccine == 4) && volume < 97) {
            if(!world.f_46443_) {
                world.m_5594_(null, pos, SoundEvents.f_11911_, SoundSource.BLOCKS, 1.0F, 1.0F);
                if(vaccine == 0)
                    world.m_7731_(pos, state.m_61124_(VACCINE, 4).m_61124_(VOLUME, 4), 3);
                else
                    world.m_7731_(pos, state.m_61124_(VOLUME, volume + 4), 3);
                itemstack.m_41774_(1);
            }
            return InteractionResult.SUCCESS;
        }

        else if(itemstack.m_41720_() == ItemInit.SYRINGE.get() && volume > 0) {
            // A syringe needs at least one dose and takes one, for example 1 becomes 0. This
            // branch has no world.f_46443_ check and no early return, so control goes on to the
            // reset check and the FAIL result.
            world.m_7731_(pos, state.m_61124_(VOLUME, volume-1), 3);
            // state still holds the VACCINE value from before the write, so the item type is known
            // even when this withdrawal empties the cooler.
            givePlayerVaccine(0, player, state);
            itemstack.m_41774_(1);
        }

        else if(itemstack.m_41720_() == ItemInit.VACCINE_VIAL.get() && volume > 3) {
            // volume > 3 means at least 4 doses, so 5 becomes 1 and 4 becomes 0.
            world.m_7731_(pos, state.m_61124_(VOLUME, volume-4), 3);
            // Passing 1 selects the vial items in givePlayerVaccine.
            givePlayerVaccine(1, player, state);
            itemstack.m_41774_(1);
        }

        // An emptied cooler forgets its vaccine type
        if(world.m_8055_(pos).m_61143_(VOLUME) == 0) {
            // The block is re-read at pos so that a withdrawal which just reached 0 is seen. The
            // write then builds on the original state with VOLUME 0 and VACCINE 0, so a syringe
            // that takes the last dose leaves the cooler untyped.
            world.m_7731_(pos, state.m_61124_(VOLUME, 0).m_61124_(VACCINE, 0), 3);
        }

        // This is reached after either withdrawal or when no branch matched; only the add branches
        // return SUCCESS.
        return InteractionResult.FAIL;
    }

    /**
     * A type of 0 gives a single dose item and any other type gives a vial, with the kind picked
     * by the VACCINE value in the given state; an id of 0 gives nothing. The four id checks are
     * separate ifs, but an id equals only one value, so at most one stack is made and passed to
     * player.m_36176_ with true.
     */
    public void givePlayerVaccine(int type, Player player, BlockState state) {
        int id = state.m_61143_(VACCINE);
        if(type == 0) {
            if(id == 1) {
                ItemStack stack = new ItemStack(ItemInit.VACCINE_COLD.get());
                player.m_36176_(stack, true);
            } if(id == 2) {
                ItemStack stack = new ItemStack(ItemInit.VACCINE_FLU.get());
                player.m_36176_(stack, true);
            } if(id == 3) {
                ItemStack stack = new ItemStack(ItemInit.VACCINE_STREP.get());
                player.m_36176_(stack, true);
            } if(id == 4) {
                ItemStack stack = new ItemStack(ItemInit.VACCINE_COVID.get());
                player.m_36176_(stack, true);
            }
        }
        else {
            if(id == 1) {
                ItemStack stack = new ItemStack(ItemInit.VACCINE_VIAL_COLD.get());
                player.m_36176_(stack, true);
            } if(id == 2) {
                ItemStack stack = new ItemStack(ItemInit.VACCINE_VIAL_FLU.get());
                player.m_36176_(stack, true);
            } if(id == 3) {
                ItemStack stack = new ItemStack(ItemInit.VACCINE_VIAL_STREP.get());
                player.m_36176_(stack, true);
            } if(id == 4) {
                ItemStack stack = new ItemStack(ItemInit.VACCINE_VIAL_COVID.get());
                player.m_36176_(stack, true);
            }
        }
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter reader, BlockPos pos, CollisionContext context) {
        // Every state returns the same AABB, whatever its facing, water or stock.
        return AABB;
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        // The m_7820_ direction goes through m_122424_, and UP or DOWN falls back to NORTH, so
        // FACING is always horizontal.
        Direction direction = context.m_7820_().m_122424_();
        if(direction.equals(Direction.UP) || direction.equals(Direction.DOWN))
            direction = Direction.NORTH;

        FluidState fluidState = context.m_43725_().m_6425_(context.m_8083_());
        // VOLUME and VACCINE come from the default state, so a newly placed cooler starts empty
        // and untyped; WATERLOGGED is true only over Fluids.f_76193_.
        return this.m_49966_().m_61124_(FACING, direction).m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // A waterlogged state reports Fluids.f_76193_ built with m_76068_(false); a dry state
        // reports the parent's fluid state.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Only FACING is rotated, and the stock and water flag carry over.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // Mirroring turns the current facing into a rotation through mirror.m_54846_ and applies
        // it with m_60717_.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // All four properties are listed because the constructor, m_5573_ and m_6227_ each set
        // them.
        builder.m_61104_(FACING, WATERLOGGED, VACCINE, VOLUME);
    }

    @Override
    public boolean m_7357_(BlockState state, BlockGetter reader, BlockPos pos, PathComputationType type) {
        // Answers false for every state, position and path computation type.
        return false;
    }
}
