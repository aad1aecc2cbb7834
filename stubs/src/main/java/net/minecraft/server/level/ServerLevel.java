// Stand-in for Minecraft 1.18.1: the server's level; its tick advances time, runs due block and fluid ticks, then block entity tickers; it keeps the block changes sent to clients.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

public class ServerLevel extends Level implements WorldGenLevel {
    /** The default world border: |x| and |z| below 29999984. */
    private static final double WORLD_BORDER = 29999984.0D;

    private final MinecraftServer server;
    /** Host: the block states sent to the players' clients, by position: what their clients show there. */
    public final Map<BlockPos, BlockState> sentToClients = new HashMap<>();

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    /** setDayTime */
    public void m_8615_(long time) {
        this.dayTime = time;
    }

    @Override
    public MinecraftServer m_142572_() {
        return this.server;
    }

    /** sendBlockUpdated: the new state goes to every player's client (kept in sentToClients) */
    @Override
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        this.sentToClients.put(pos, newState);
    }

    /** mayInteract: inside the world border (single player has no spawn protection) */
    @Override
    public boolean m_7966_(Player player, BlockPos pos) {
        return pos.m_123341_() + 1 > -WORLD_BORDER && pos.m_123341_() < WORLD_BORDER
                && pos.m_123343_() + 1 > -WORLD_BORDER && pos.m_123343_() < WORLD_BORDER;
    }

    /**
     * Host: one server tick of the level: game time (and, with the daylight rule, day time) advance, the block and
     * fluid ticks now due run, then the block entity tickers.
     */
    public void tick() {
        // Unlike the game's level tick, this one runs no weather, random block ticks or entity
        // ticks.
        ++this.gameTime;
        if (this.m_46469_().m_46207_(GameRules.f_46140_)) {
            ++this.dayTime;
        }
        for (Level.ScheduledTick<Block> tick : this.takeDueTicks(this.blockTicks)) {
            BlockState state = this.m_8055_(tick.pos());
            if (state.m_60713_(tick.type())) {
                state.m_60616_(this, tick.pos(), this.f_46441_);
            }
        }
        for (Level.ScheduledTick<Fluid> tick : this.takeDueTicks(this.fluidTicks)) {
            FluidState fluid = this.m_6425_(tick.pos());
            if (fluid.m_192917_(tick.type())) {
                fluid.m_76163_(this, tick.pos());
            }
        }
        this.m_46463_();
    }
}
