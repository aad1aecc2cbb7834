// Stand-in for Minecraft 1.18.1: a player on the server: its server, connection and statistics; on death the death message goes to everyone.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.stats.ServerStatsCounter;
import net.minecraft.stats.Stat;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;

public class ServerPlayer extends Player {
    /** server */
    public final MinecraftServer f_8924_;
    /** connection: set when the player joins (MinecraftServer.login) */
    public ServerGamePacketListenerImpl f_8906_;
    private final ServerStatsCounter stats = new ServerStatsCounter();

    /** A player of that name (offline UUID) at the level's spawn, the centre of block 0,64,0. */
    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, new BlockPos(0, 64, 0), 0.0F,
                new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name));
        this.f_8924_ = server;
        this.m_7678_(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
    }

    @Override
    public void m_36222_(Stat<?> stat, int amount) {
        this.stats.m_13023_(this, stat, amount);
    }

    /**
     * Host (MinecraftServer.respawn): the player as the game makes it anew on respawning. After death (not
     * endConquered): at the spawn with full health, a new hunger bar, no absorption, fire or lost air, standing, no
     * forced pose. Coming back from the End keeps health and hunger. Either way effects are cleared and item use stops.
     */
    public void resetForRespawn(boolean endConquered) {
        this.m_5810_();
        this.m_21219_();
        if (!endConquered) {
            this.f_20890_ = false;
            this.f_36097_ = new FoodData();
            this.m_21153_(this.m_21233_());
            this.m_7911_(0.0F);
            this.m_20095_();
            this.m_20301_(this.m_6062_());
            this.f_19802_ = 0;
            this.setForcedPose(null);
            this.m_20124_(Pose.STANDING);
            this.m_7678_(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        }
    }

    /** die: the death message (from the last damage source) goes to every player, and the inventory is dropped */
    @Override
    public void m_6667_(DamageSource source) {
        if (this.f_20890_) {
            return;
        }
        Component message = source.m_6157_(this);
        // The game sends this only while the showDeathMessages rule is on; here it always goes
        // out.
        this.f_8924_.m_6846_().m_11264_(message, ChatType.SYSTEM, new UUID(0L, 0L));
        // There is no keepInventory check here, unlike the game.
        if (!this.m_5833_()) {
            this.m_150109_().m_36071_();
        }
        super.m_6667_(source);
    }
}
