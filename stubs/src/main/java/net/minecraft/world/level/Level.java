// Stand-in for Minecraft 1.18.1 (Forge 39): a level: block states by position (air by default) with their block
// entities and tickers, scheduled block and fluid ticks, entities, sounds played, game rules, time and biome.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;

public abstract class Level implements LevelAccessor {
    /** The overworld's build height: y from -64 up to 319. */
    private static final int MIN_BUILD_HEIGHT = -64;
    private static final int MAX_BUILD_HEIGHT = 320;
    /** Directions in which updateNeighborsAt notifies, in the game's order. */
    private static final Direction[] NEIGHBOR_UPDATE_ORDER = {Direction.WEST, Direction.EAST, Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH};

    /** isClientSide */
    public final boolean f_46443_;
    /** random */
    public final Random f_46441_ = new Random();
    /** Forge: set while block snapshots are being restored (then no drops) */
    public boolean restoringBlockSnapshots = false;
    /** Every entity added with addFreshEntity (players included). */
    public final List<Entity> entities = new ArrayList<>();
    /** Every sound played in this level, in order. */
    public final List<Level.PlayedSound> sounds = new ArrayList<>();

    /** A sound played in the level. */
    public record PlayedSound(SoundEvent sound, SoundSource source, double x, double y, double z, float volume, float pitch) {
    }

    /** A tick scheduled for a block or fluid at a position. */
    protected record ScheduledTick<T>(T type, BlockPos pos, long triggerTick, long subTickOrder) {
    }

    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Level.TickerSlot> blockEntityTickers = new ArrayList<>();
    private final List<Level.TickerSlot> pendingBlockEntityTickers = new ArrayList<>();
    private final Map<BlockPos, Level.TickerSlot> tickerSlots = new HashMap<>();
    private boolean tickingBlockEntities;
    protected final List<Level.ScheduledTick<Block>> blockTicks = new ArrayList<>();
    protected final List<Level.ScheduledTick<Fluid>> fluidTicks = new ArrayList<>();
    private long subTickCount;
    private final GameRules gameRules = new GameRules();
    protected long gameTime;
    protected long dayTime;
    /** A plains biome (temperature 0.8, rain) until the host sets another. */
    private Biome biome = Biome.of(Biome.BiomeCategory.PLAINS, Biome.Precipitation.RAIN, 0.8F);

    protected Level(boolean isClientSide) {
        this.f_46443_ = isClientSide;
    }

    // ---- reading ----

    /** isOutsideBuildHeight */
    public boolean m_151570_(BlockPos pos) {
        // Fixed to the overworld here; the game takes the range from the level's dimension type.
        return pos.m_123342_() < MIN_BUILD_HEIGHT || pos.m_123342_() >= MAX_BUILD_HEIGHT;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = this.blocks.get(pos);
        // Outside build height this gives plain air; the game's level gives void air there.
        return state != null ? state : Blocks.f_50016_.m_49966_();
    }

    @Override
    public FluidState m_6425_(BlockPos pos) {
        return this.m_8055_(pos).m_60819_();
    }

    /** getBlockEntity: the block's entity, made now if the block should have one and has none yet */
    @Override
    @Nullable
    public BlockEntity m_7702_(BlockPos pos) {
        if (this.m_151570_(pos)) {
            return null;
        }
        BlockEntity blockEntity = this.blockEntities.get(pos);
        if (blockEntity != null && blockEntity.m_58901_()) {
            this.blockEntities.remove(pos);
            blockEntity = null;
        }
        if (blockEntity == null) {
            BlockState state = this.m_8055_(pos);
            if (state.m_155947_()) {
                blockEntity = ((EntityBlock) state.m_60734_()).m_142194_(pos, state);
                if (blockEntity != null) {
                    this.addAndRegisterBlockEntity(blockEntity);
                }
            }
        }
        return blockEntity;
    }

    @Override
    public Biome m_46857_(BlockPos pos) {
        return this.biome;
    }

    /** Host: the biome the whole level lies in. */
    public void setBiome(Biome biome) {
        this.biome = biome;
    }

    @Override
    public boolean m_5776_() {
        return this.f_46443_;
    }

    /** getGameRules */
    public GameRules m_46469_() {
        return this.gameRules;
    }

    @Override
    public long m_8044_() {
        return this.dayTime;
    }

    @Override
    public Random m_5822_() {
        return this.f_46441_;
    }

    /** getServer: none for a plain level */
    @Nullable
    public MinecraftServer m_142572_() {
        return null;
    }

    /** mayInteract */
    public boolean m_7966_(Player player, BlockPos pos) {
        return true;
    }

    // ---- writing blocks ----

    @Override
    public boolean m_6933_(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        if (this.m_151570_(pos)) {
            return false;
        }
        BlockState old = this.setBlockStateInChunk(pos, state, (flags & 64) != 0);
        if (old == null) {
            return false;
        }
        this.markAndNotifyBlock(pos, old, state, flags, recursionLeft);
        return true;
    }

    /** What the chunk does: store the state, tell the old block it was removed and the new one it was placed, keep the block entity. */
    @Nullable
    private BlockState setBlockStateInChunk(BlockPos pos, BlockState state, boolean isMoving) {
        BlockState old = this.m_8055_(pos);
        if (old == state) {
            return null;
        }
        Block block = state.m_60734_();
        if (state.m_60795_()) {
            this.blocks.remove(pos);
        } else {
            this.blocks.put(pos, state);
        }
        if (!this.f_46443_) {
            old.m_60753_(this, pos, state, isMoving);
        } else if (!old.m_60713_(block) && old.m_155947_()) {
            this.m_46747_(pos);
        }
        if (!this.m_8055_(pos).m_60713_(block)) {
            return null;
        }
        if (!this.f_46443_) {
            state.m_60696_(this, pos, old, isMoving);
        }
        if (state.m_155947_()) {
            BlockEntity blockEntity = this.blockEntities.get(pos);
            if (blockEntity != null && blockEntity.m_58901_()) {
                this.blockEntities.remove(pos);
                blockEntity = null;
            }
            if (blockEntity == null) {
                blockEntity = ((EntityBlock) block).m_142194_(pos, state);
                if (blockEntity != null) {
                    this.addAndRegisterBlockEntity(blockEntity);
                }
            } else {
                blockEntity.m_155250_(state);
                this.updateBlockEntityTicker(blockEntity);
            }
        }
        return old;
    }

    /**
     * Forge's markAndNotifyBlock: the change is sent to clients (flag 2; on a client level unless flag 4), neighbours
     * are notified (flag 1) and update their shapes (unless flag 16).
     */
    private void markAndNotifyBlock(BlockPos pos, BlockState oldState, BlockState newState, int flags, int recursionLeft) {
        if (this.m_8055_(pos) == newState) {
            if ((flags & 2) != 0 && (!this.f_46443_ || (flags & 4) == 0)) {
                this.m_7260_(pos, oldState, newState, flags);
            }
            if ((flags & 1) != 0) {
                // Comparators are not told here; the game also updates neighbours for output
                // signal when the new state has one.
                this.m_46672_(pos, oldState.m_60734_());
            }
            if ((flags & 16) == 0 && recursionLeft > 0) {
                // Only the new state's direct neighbour shapes update here; the game also runs
                // indirect shape updates for the old and the new state.
                newState.m_60705_(this, pos, flags & -34, recursionLeft - 1);
            }
        }
    }

    /** sendBlockUpdated: the server level sends the change to its players' clients; a client level would re-render it, which the stand-in does not */
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    /** updateNeighborsAt: each of the six neighbours hears that the block at pos changed */
    public void m_46672_(BlockPos pos, Block block) {
        for (Direction direction : NEIGHBOR_UPDATE_ORDER) {
            this.m_46586_(pos.m_142300_(direction), block, pos);
        }
    }

    /** neighborChanged: the block at pos hears that its neighbour at fromPos changed (server side) */
    public void m_46586_(BlockPos pos, Block block, BlockPos fromPos) {
        if (!this.f_46443_) {
            this.m_8055_(pos).m_60690_(this, pos, block, fromPos, false);
        }
    }

    @Override
    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        return this.m_7731_(pos, this.m_6425_(pos).m_76188_(), 3 | (isMoving ? 64 : 0));
    }

    /** destroyBlock: leaves the block's fluid (or air). Drops come from loot tables, which the stand-in does not have. */
    @Override
    public boolean m_7740_(BlockPos pos, boolean dropBlock, @Nullable Entity entity, int recursionLeft) {
        BlockState state = this.m_8055_(pos);
        if (state.m_60795_()) {
            return false;
        }
        FluidState fluid = this.m_6425_(pos);
        // dropBlock and entity are ignored; the game also shows the break effect (not for fire)
        // and raises a block-destroy game event.
        return this.m_6933_(pos, fluid.m_76188_(), 3, recursionLeft);
    }

    // ---- block entities ----

    /** removeBlockEntity */
    public void m_46747_(BlockPos pos) {
        BlockEntity blockEntity = this.blockEntities.remove(pos);
        if (blockEntity != null) {
            blockEntity.m_7651_();
        }
        this.removeBlockEntityTicker(pos);
    }

    private void addAndRegisterBlockEntity(BlockEntity blockEntity) {
        BlockPos pos = blockEntity.m_58899_();
        blockEntity.m_142339_(this);
        blockEntity.m_6339_();
        BlockEntity old = this.blockEntities.put(pos, blockEntity);
        if (old != null && old != blockEntity) {
            old.m_7651_();
        }
        this.updateBlockEntityTicker(blockEntity);
    }

    /** Binds (or rebinds, after a state change) the ticker the block gives for its block entity. */
    @SuppressWarnings("unchecked")
    private void updateBlockEntityTicker(BlockEntity blockEntity) {
        BlockPos pos = blockEntity.m_58899_();
        BlockEntityTicker<BlockEntity> ticker = blockEntity.m_58900_().m_155944_(this, (BlockEntityType<BlockEntity>) blockEntity.m_58903_());
        if (ticker == null) {
            this.removeBlockEntityTicker(pos);
            return;
        }
        Level.TickerSlot slot = this.tickerSlots.get(pos);
        if (slot == null) {
            slot = new Level.TickerSlot();
            this.tickerSlots.put(pos, slot);
            (this.tickingBlockEntities ? this.pendingBlockEntityTickers : this.blockEntityTickers).add(slot);
        }
        slot.blockEntity = blockEntity;
        slot.ticker = ticker;
    }

    private void removeBlockEntityTicker(BlockPos pos) {
        Level.TickerSlot slot = this.tickerSlots.remove(pos);
        if (slot != null) {
            slot.blockEntity = null;
            slot.ticker = null;
        }
    }

    /** tickBlockEntities: each ticking block entity whose block is still valid for it ticks with the current state */
    protected void m_46463_() {
        this.tickingBlockEntities = true;
        if (!this.pendingBlockEntityTickers.isEmpty()) {
            this.blockEntityTickers.addAll(this.pendingBlockEntityTickers);
            this.pendingBlockEntityTickers.clear();
        }
        Iterator<Level.TickerSlot> iterator = this.blockEntityTickers.iterator();
        while (iterator.hasNext()) {
            Level.TickerSlot slot = iterator.next();
            BlockEntity blockEntity = slot.blockEntity;
            BlockEntityTicker<BlockEntity> ticker = slot.ticker;
            if (blockEntity == null || ticker == null || blockEntity.m_58901_()) {
                iterator.remove();
            } else if (blockEntity.m_58898_()) {
                BlockPos pos = blockEntity.m_58899_();
                BlockState state = this.m_8055_(pos);
                if (blockEntity.m_58903_().m_155262_(state)) {
                    ticker.m_155252_(this, pos, state, blockEntity);
                }
            }
        }
        this.tickingBlockEntities = false;
    }

    /** The ticker bound to the block entity at one position. */
    private static final class TickerSlot {
        @Nullable
        BlockEntity blockEntity;
        @Nullable
        BlockEntityTicker<BlockEntity> ticker;
    }

    // ---- scheduled ticks ----

    /** Client levels drop scheduled ticks; a tick already pending for the same block (or fluid) and position is kept. */
    @Override
    public void m_186460_(BlockPos pos, Block block, int delay) {
        this.schedule(this.blockTicks, pos, block, delay);
    }

    @Override
    public void m_186469_(BlockPos pos, Fluid fluid, int delay) {
        this.schedule(this.fluidTicks, pos, fluid, delay);
    }

    private <T> void schedule(List<Level.ScheduledTick<T>> ticks, BlockPos pos, T type, int delay) {
        if (this.f_46443_) {
            return;
        }
        for (Level.ScheduledTick<T> tick : ticks) {
            if (tick.type() == type && tick.pos().equals(pos)) {
                return;
            }
        }
        ticks.add(new Level.ScheduledTick<>(type, pos, this.gameTime + delay, this.subTickCount++));
    }

    /** Takes off the queue the ticks due at the current game time, in the order they fall due. */
    protected <T> List<Level.ScheduledTick<T>> takeDueTicks(List<Level.ScheduledTick<T>> ticks) {
        List<Level.ScheduledTick<T>> due = new ArrayList<>();
        for (Level.ScheduledTick<T> tick : ticks) {
            if (tick.triggerTick() <= this.gameTime) {
                due.add(tick);
            }
        }
        ticks.removeAll(due);
        due.sort(Comparator.comparingLong(Level.ScheduledTick<T>::triggerTick).thenComparingLong(Level.ScheduledTick::subTickOrder));
        return due;
    }

    /** Host: whether a tick is pending for this block at pos. */
    public boolean hasScheduledBlockTick(BlockPos pos, Block block) {
        return this.blockTicks.stream().anyMatch(tick -> tick.type() == block && tick.pos().equals(pos));
    }

    /** Host: whether a tick is pending for this fluid at pos. */
    public boolean hasScheduledFluidTick(BlockPos pos, Fluid fluid) {
        return this.fluidTicks.stream().anyMatch(tick -> tick.type() == fluid && tick.pos().equals(pos));
    }

    // ---- entities and sounds ----

    /** addFreshEntity: keeps the entity in the level's list */
    @Override
    public boolean m_7967_(Entity entity) {
        // The server level also refuses a removed entity or one whose UUID is in use; here only
        // one already listed is refused.
        if (this.entities.contains(entity)) {
            return false;
        }
        this.entities.add(entity);
        return true;
    }

    @Override
    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        this.m_6263_(player, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, sound, source, volume, pitch);
    }

    /** playSound: recorded in sounds */
    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Kept whatever the player; the server level sends it to every nearby player except the
        // one given.
        this.sounds.add(new Level.PlayedSound(sound, source, x, y, z, volume, pitch));
    }

    // ---- host: what a player's clicks do ----

    /**
     * Host: a player right-clicks a block face, as the game's useItemOn does: unless the player sneaks with an item
     * in hand, the block's use runs first; if it does not consume the click, the held item's useOn does (a creative
     * player keeps the stack's count). Spectators only open menus, which the stand-in does not have.
     */
    public InteractionResult useItemOn(Player player, InteractionHand hand, BlockHitResult hit) {
        if (player.m_5833_()) {
            return InteractionResult.PASS;
        }
        ItemStack stack = player.m_21120_(hand);
        boolean holdsItem = !player.m_21120_(InteractionHand.MAIN_HAND).m_41619_() || !player.m_21120_(InteractionHand.OFF_HAND).m_41619_();
        // Forge runs the stack's onItemUseFirst before the block's use; this does not.
        if (!(player.m_6047_() && holdsItem)) {
            InteractionResult result = this.m_8055_(hit.m_82425_()).m_60664_(this, player, hand, hit);
            if (result.m_19077_()) {
                return result;
            }
        }
        // The game also passes when the item is on cooldown; cooldowns are not checked here.
        if (stack.m_41619_()) {
            return InteractionResult.PASS;
        }
        UseOnContext context = new UseOnContext(player, hand, hit);
        if (player.m_7500_()) {
            int count = stack.m_41613_();
            InteractionResult result = stack.m_41661_(context);
            stack.m_41764_(count);
            return result;
        }
        return stack.m_41661_(context);
    }

    /**
     * Host: a player breaks the block at pos, as the game (with Forge's onDestroyedByPlayer) does: the block's
     * playerWillDestroy runs, then the block gives way to its fluid (or air). No drops: those come from loot tables.
     */
    public boolean destroyBlockByPlayer(Player player, BlockPos pos) {
        BlockState state = this.m_8055_(pos);
        if (state.m_60795_() || player.m_5833_()) {
            return false;
        }
        state.m_60734_().m_5707_(this, pos, state, player);
        // The game then calls the block's destroy once it is removed, which this does not.
        return this.m_7731_(pos, this.m_6425_(pos).m_76188_(), this.f_46443_ ? 11 : 3);
    }
}
