// Stand-in for Minecraft 1.18.1: the overridable behaviour of a block (shapes, updates, use, ticks) and its properties.
package net.minecraft.world.level.block.state;

import java.util.Random;
import java.util.function.ToIntFunction;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.Tag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Only part of the game's overridable block methods exists here; randomTick, entityInside, attack
 * and many others are absent, so overrides of those have no base method in this stub.
 */
public abstract class BlockBehaviour extends ForgeRegistryEntry<Block> {
    /** UPDATE_SHAPE_ORDER: the order in which neighbours are asked to update their shape */
    protected static final Direction[] f_60441_ = {Direction.WEST, Direction.EAST, Direction.NORTH, Direction.SOUTH, Direction.DOWN, Direction.UP};

    protected final Material material;
    protected final MaterialColor materialColor;
    protected final boolean hasCollision;
    protected final boolean canOcclude;
    protected final boolean isAir;
    protected final float destroyTime;
    protected final float explosionResistance;
    protected final boolean requiresCorrectToolForDrops;
    protected final boolean isRandomlyTicking;
    protected final SoundType soundType;
    protected final ToIntFunction<BlockState> lightEmission;

    public BlockBehaviour(BlockBehaviour.Properties properties) {
        this.material = properties.material;
        this.materialColor = properties.materialColor;
        this.hasCollision = properties.hasCollision;
        this.canOcclude = properties.canOcclude;
        this.isAir = properties.isAir;
        this.destroyTime = properties.destroyTime;
        this.explosionResistance = properties.explosionResistance;
        this.requiresCorrectToolForDrops = properties.requiresCorrectToolForDrops;
        this.isRandomlyTicking = properties.isRandomlyTicking;
        this.soundType = properties.soundType;
        this.lightEmission = properties.lightEmission;
    }

    /** updateShape: the state this block takes when its neighbour on that side changed; default: unchanged */
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return state;
    }

    /** isPathfindable */
    public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType type) {
        return switch (type) {
            case LAND, AIR -> !Block.m_49918_(state.m_60812_(level, pos));
            case WATER -> level.m_6425_(pos).m_76153_(FluidTags.f_13131_);
        };
    }

    /** neighborChanged: a neighbouring block changed */
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean isMoving) {
    }

    /** onPlace: this state was just set in the level */
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
    }

    /** onRemove: this state was replaced; a block entity goes with its block */
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        if (state.m_155947_() && !state.m_60713_(newState.m_60734_())) {
            level.m_46747_(pos);
        }
    }

    /** use: a player right-clicked the block */
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    /** canBeReplaced: placing the item of the context here replaces this block */
    public boolean m_6864_(BlockState state, BlockPlaceContext context) {
        return this.material.m_76336_() && (context.m_43722_().m_41619_() || context.m_43722_().m_41720_() != state.m_60734_().m_5456_());
    }

    /** getFluidState: default no fluid */
    public FluidState m_5888_(BlockState state) {
        return Fluids.f_76191_.m_76145_();
    }

    /** rotate */
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state;
    }

    /** mirror */
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state;
    }

    /** getShape: the outline; default the full block */
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83144_();
    }

    /** getCollisionShape: the outline, or nothing for blocks without collision */
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return this.hasCollision ? state.m_60651_(level, pos, context) : Shapes.m_83040_();
    }

    /** tick: a scheduled block tick is due */
    public void m_7458_(BlockState state, ServerLevel level, BlockPos pos, Random random) {
    }

    /** canSurvive: default always */
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return true;
    }

    /**
     * Whether the shape covers the face of the block: the whole face, or (rigid) the rim two pixels wide that a
     * rigid support needs. Checked on the 16 x 16 pixel grid of the face.
     */
    protected static boolean isFaceCovered(VoxelShape shape, Direction face, boolean rimOnly) {
        Direction.Axis axis = face.m_122434_();
        boolean positive = face.m_122430_() + face.m_122429_() + face.m_122431_() > 0;
        for (int i = 0; i < 16; ++i) {
            for (int j = 0; j < 16; ++j) {
                if (rimOnly && i >= 2 && i < 14 && j >= 2 && j < 14) {
                    continue;
                }
                // Samples only the centre of each face pixel, unlike the game, which compares the
                // face shapes exactly; a gap that misses every pixel centre goes unseen, e.g. a
                // hole from 0.6 to 0.8 pixels lies between the centres at 0.5 and 1.5, so the face
                // still counts as covered.
                double u = (i + 0.5D) / 16.0D;
                double v = (j + 0.5D) / 16.0D;
                boolean covered = false;
                for (AABB box : shape.m_83299_()) {
                    double min = axis.m_6150_(box.f_82288_, box.f_82289_, box.f_82290_);
                    double max = axis.m_6150_(box.f_82291_, box.f_82292_, box.f_82293_);
                    boolean touches = positive ? max >= 1.0D - 1.0E-7D : min <= 1.0E-7D;
                    if (touches && within(axis, box, u, v)) {
                        covered = true;
                        break;
                    }
                }
                if (!covered) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Whether the point (u, v) of the face plane across the axis lies in the box. */
    private static boolean within(Direction.Axis axis, AABB box, double u, double v) {
        return switch (axis) {
            case X -> box.f_82289_ <= u && u <= box.f_82292_ && box.f_82290_ <= v && v <= box.f_82293_;
            case Y -> box.f_82288_ <= u && u <= box.f_82291_ && box.f_82290_ <= v && v <= box.f_82293_;
            case Z -> box.f_82288_ <= u && u <= box.f_82291_ && box.f_82289_ <= v && v <= box.f_82292_;
        };
    }

    /** The properties a block is built from. */
    public static class Properties {
        /**
         * Only these settings are kept, unlike the game's properties, which also hold friction,
         * speed and jump factors, drops, dynamic shape and more; this stub has no setters for
         * those.
         */
        Material material;
        MaterialColor materialColor;
        boolean hasCollision = true;
        boolean canOcclude = true;
        boolean isAir;
        float destroyTime;
        float explosionResistance;
        boolean requiresCorrectToolForDrops;
        boolean isRandomlyTicking;
        SoundType soundType = SoundType.f_56742_;
        ToIntFunction<BlockState> lightEmission = state -> 0;

        private Properties(Material material, MaterialColor materialColor) {
            this.material = material;
            this.materialColor = materialColor;
        }

        /** of: with the material's own colour */
        public static BlockBehaviour.Properties m_60939_(Material material) {
            return new BlockBehaviour.Properties(material, material.m_76339_());
        }

        /** of */
        public static BlockBehaviour.Properties m_60944_(Material material, MaterialColor color) {
            return new BlockBehaviour.Properties(material, color);
        }

        /** noCollission */
        public BlockBehaviour.Properties m_60910_() {
            this.hasCollision = false;
            this.canOcclude = false;
            return this;
        }

        /** noOcclusion */
        public BlockBehaviour.Properties m_60955_() {
            this.canOcclude = false;
            return this;
        }

        /** sound */
        public BlockBehaviour.Properties m_60918_(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        /** lightLevel */
        public BlockBehaviour.Properties m_60953_(ToIntFunction<BlockState> lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }

        /** strength: destroy time and explosion resistance */
        public BlockBehaviour.Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = Math.max(0.0F, explosionResistance);
            return this;
        }

        /** instabreak */
        public BlockBehaviour.Properties m_60966_() {
            return this.m_60913_(0.0F, 0.0F);
        }

        /** randomTicks */
        public BlockBehaviour.Properties m_60977_() {
            this.isRandomlyTicking = true;
            return this;
        }

        /** air */
        public BlockBehaviour.Properties m_60996_() {
            this.isAir = true;
            return this;
        }

        /** requiresCorrectToolForDrops */
        public BlockBehaviour.Properties m_60999_() {
            this.requiresCorrectToolForDrops = true;
            return this;
        }
    }

    /** What every block state can be asked; it passes the question on to its block. */
    public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
        /**
         * No per-state cache is built here, unlike the game's state base, which precomputes shapes
         * and face sturdiness; every query below goes to the block again.
         */
        protected BlockStateBase(Block owner, StateDefinition<Block, BlockState> definition, int[] valueIndexes) {
            super(owner, definition, valueIndexes);
        }

        protected abstract BlockState m_7160_();

        /** getBlock */
        public Block m_60734_() {
            return this.f_61112_;
        }

        /** is: the state's block is this block */
        public boolean m_60713_(Block block) {
            return this.f_61112_ == block;
        }

        /** is: the state's block is in the tag */
        public boolean m_60620_(Tag<Block> tag) {
            return tag.m_8110_(this.f_61112_);
        }

        /** isAir */
        public boolean m_60795_() {
            return this.f_61112_.isAir;
        }

        /** getMaterial */
        public Material m_60767_() {
            return this.f_61112_.material;
        }

        /** hasBlockEntity */
        public boolean m_155947_() {
            return this.f_61112_ instanceof EntityBlock;
        }

        /** getFluidState */
        public FluidState m_60819_() {
            return this.f_61112_.m_5888_(this.m_7160_());
        }

        /** getShape */
        public VoxelShape m_60808_(BlockGetter level, BlockPos pos) {
            return this.m_60651_(level, pos, CollisionContext.m_82749_());
        }

        /** getShape */
        public VoxelShape m_60651_(BlockGetter level, BlockPos pos, CollisionContext context) {
            return this.f_61112_.m_5940_(this.m_7160_(), level, pos, context);
        }

        /** getCollisionShape */
        public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
            return this.m_60742_(level, pos, CollisionContext.m_82749_());
        }

        /** getCollisionShape */
        public VoxelShape m_60742_(BlockGetter level, BlockPos pos, CollisionContext context) {
            return this.f_61112_.m_5939_(this.m_7160_(), level, pos, context);
        }

        /** isFaceSturdy: the face is fully covered by the block's support (collision) shape */
        public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) {
            // Uses the collision shape and recomputes it on every call, unlike the game, which
            // asks for the block's support shape (the collision shape unless the block overrides
            // it) and caches sturdiness per state.
            return isFaceCovered(this.m_60812_(level, pos), face, false);
        }

        /** canSurvive */
        public boolean m_60710_(LevelReader level, BlockPos pos) {
            return this.f_61112_.m_7898_(this.m_7160_(), level, pos);
        }

        /** rotate */
        public BlockState m_60717_(Rotation rotation) {
            return this.f_61112_.m_6843_(this.m_7160_(), rotation);
        }

        /** canBeReplaced */
        public boolean m_60629_(BlockPlaceContext context) {
            return this.f_61112_.m_6864_(this.m_7160_(), context);
        }

        /** use */
        public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
            return this.f_61112_.m_6227_(this.m_7160_(), level, hit.m_82425_(), player, hand, hit);
        }

        /** updateShape */
        public BlockState m_60728_(Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
            return this.f_61112_.m_7417_(this.m_7160_(), direction, neighborState, level, pos, neighborPos);
        }

        /** updateNeighbourShapes: each neighbour updates its shape against this state (in UPDATE_SHAPE_ORDER) */
        public final void m_60705_(LevelAccessor level, BlockPos pos, int flags, int recursionLeft) {
            for (Direction direction : f_60441_) {
                BlockPos neighborPos = pos.m_142300_(direction);
                BlockState neighbor = level.m_8055_(neighborPos);
                BlockState updated = neighbor.m_60728_(direction.m_122424_(), this.m_7160_(), level, neighborPos, pos);
                Block.m_49902_(neighbor, updated, level, neighborPos, flags, recursionLeft);
            }
        }

        /** neighborChanged */
        public void m_60690_(Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean isMoving) {
            this.f_61112_.m_6861_(this.m_7160_(), level, pos, neighborBlock, neighborPos, isMoving);
        }

        /** onPlace */
        public void m_60696_(Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
            this.f_61112_.m_6807_(this.m_7160_(), level, pos, oldState, isMoving);
        }

        /** onRemove */
        public void m_60753_(Level level, BlockPos pos, BlockState newState, boolean isMoving) {
            this.f_61112_.m_6810_(this.m_7160_(), level, pos, newState, isMoving);
        }

        /** tick */
        public void m_60616_(ServerLevel level, BlockPos pos, Random random) {
            this.f_61112_.m_7458_(this.m_7160_(), level, pos, random);
        }

        /** getTicker: the block entity ticker of an entity block, or null */
        @Nullable
        public <T extends BlockEntity> BlockEntityTicker<T> m_155944_(Level level, BlockEntityType<T> type) {
            return this.f_61112_ instanceof EntityBlock entityBlock ? entityBlock.m_142354_(level, this.m_7160_(), type) : null;
        }

        /** getLightEmission (Forge): the light the block gives off here */
        public int getLightEmission(BlockGetter level, BlockPos pos) {
            return this.f_61112_.getLightEmission(this.m_7160_(), level, pos);
        }
    }
}
