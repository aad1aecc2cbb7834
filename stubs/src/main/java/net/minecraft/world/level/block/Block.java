// Stand-in for Minecraft 1.18.1 (Forge 39): a block type with its state definition, default state, placement and item.
package net.minecraft.world.level.block;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour implements ItemLike {
    /** stateDefinition */
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultBlockState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        this.m_7926_(builder);
        this.f_49792_ = builder.m_61101_(BlockState::new);
        this.m_49959_(this.f_49792_.m_61090_());
    }

    /** box: a shape given in pixels (0..16) */
    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return Shapes.m_83048_(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D);
    }

    /** canSupportRigidBlock: the top face of the block at pos is a rigid support (its rim is covered) */
    public static boolean m_49936_(BlockGetter level, BlockPos pos) {
        return isFaceCovered(level.m_8055_(pos).m_60812_(level, pos), Direction.UP, true);
    }

    /** isShapeFullBlock: the shape fills the whole block (checked pixel by pixel) */
    public static boolean m_49918_(VoxelShape shape) {
        // Tests only pixel centres, so a gap thinner than a pixel still counts as full; the game
        // compares shapes exactly.
        for (int x = 0; x < 16; ++x) {
            for (int y = 0; y < 16; ++y) {
                for (int z = 0; z < 16; ++z) {
                    double px = (x + 0.5D) / 16.0D;
                    double py = (y + 0.5D) / 16.0D;
                    double pz = (z + 0.5D) / 16.0D;
                    boolean inside = false;
                    for (AABB box : shape.m_83299_()) {
                        if (box.m_82393_(px, py, pz)) {
                            inside = true;
                            break;
                        }
                    }
                    if (!inside) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * updateOrDestroy: puts a neighbour's updated state in place; a neighbour that became air is destroyed
     * (dropping unless flag 32 is set).
     */
    public static void m_49902_(BlockState oldState, BlockState newState, LevelAccessor level, BlockPos pos, int flags, int recursionLeft) {
        if (newState != oldState) {
            if (newState.m_60795_()) {
                if (!level.m_5776_()) {
                    level.m_7740_(pos, (flags & 32) == 0, null, recursionLeft);
                }
            } else {
                level.m_6933_(pos, newState, flags & -33, recursionLeft);
            }
        }
    }

    /** registerDefaultState */
    protected final void m_49959_(BlockState state) {
        this.defaultBlockState = state;
    }

    /** defaultBlockState */
    public final BlockState m_49966_() {
        return this.defaultBlockState;
    }

    /** createBlockStateDefinition: adds the block's properties */
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
    }

    /** getStateForPlacement: the state a block item places; default the default state */
    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_();
    }

    /** playerWillDestroy: a player is about to break the block */
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
    }

    /** propagatesSkylightDown */
    public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) {
        return !m_49918_(state.m_60808_(level, pos)) && state.m_60819_().m_76178_();
    }

    /** getLightEmission (Forge IForgeBlock): from the block's light level property */
    public int getLightEmission(BlockState state, BlockGetter level, BlockPos pos) {
        return this.lightEmission.applyAsInt(state);
    }

    /** asItem: the block item registered for this block, AIR when none */
    @Override
    public Item m_5456_() {
        return Item.m_41439_(this);
    }

    @Override
    public String toString() {
        return "Block{" + this.getRegistryName() + "}";
    }
}
