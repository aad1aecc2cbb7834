// Stand-in for Minecraft 1.18.1 (Forge 39): the server: its overworld and player list, and the host's calls to log players in, tick, respawn, chat, track and fish.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.ItemFishedEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
    private final PlayerList playerList;
    private final ServerLevel overworld;
    private int tickCount;

    public MinecraftServer() {
        this.playerList = new PlayerList(this);
        this.overworld = new ServerLevel(this);
    }

    /** overworld */
    public ServerLevel m_129783_() {
        return this.overworld;
    }

    /** getPlayerList */
    public PlayerList m_6846_() {
        return this.playerList;
    }

    /**
     * Host: a player of that name joins: made in the overworld (its capabilities attached as it is made) at the
     * spawn, the centre of block 0,64,0; given a connection; added to the level and the player list; then
     * PlayerLoggedInEvent is fired.
     */
    public ServerPlayer login(String name) {
        ServerPlayer player = new ServerPlayer(this, this.overworld, name);
        new ServerGamePacketListenerImpl(this, new Connection(), player);
        this.overworld.m_7967_(player);
        this.playerList.add(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /**
     * Host: one server tick: for each player, PlayerTickEvent START, the player's tick (effects, item use, food,
     * pose), PlayerTickEvent END; then the overworld's tick (scheduled ticks, block entities).
     */
    public void tick() {
        ++this.tickCount;
        for (ServerPlayer player : new ArrayList<>(this.playerList.m_11314_())) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            player.tick();
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        }
        this.overworld.tick();
    }

    /** Host: n server ticks. */
    public void tick(int n) {
        for (int i = 0; i < n; ++i) {
            this.tick();
        }
    }

    /**
     * Host: the player respawns. After death (not endConquered): back at the spawn with full health, a new hunger
     * bar, no fire, full air and the pose its actions give. Coming back from the End keeps health and hunger.
     * Either way its effects are cleared and its item use stopped; then PlayerRespawnEvent is fired.
     */
    public void respawn(ServerPlayer player, boolean endConquered) {
        player.resetForRespawn(endConquered);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, endConquered));
    }

    /**
     * Host: the player says something in chat: ServerChatEvent is fired with the chat line ("chat.type.text" with the
     * player's name and the message); then the (possibly replaced) line goes to every player.
     */
    public void chat(ServerPlayer player, String message) {
        Component line = new TranslatableComponent("chat.type.text", player.m_7755_(), message);
        ServerChatEvent event = new ServerChatEvent(player, message, line);
        MinecraftForge.EVENT_BUS.post(event);
        // The game skips the broadcast when ServerChatEvent is cancelled; here the line is always
        // sent.
        this.playerList.m_11264_(event.getComponent(), ChatType.CHAT, player.m_142081_());
    }

    /** Host: the tracker starts seeing the target: PlayerEvent.StartTracking is fired. */
    public void startTracking(ServerPlayer tracker, Entity target) {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking(tracker, target));
    }

    /**
     * Host: the player reels in a catch: ItemFishedEvent is fired (rod damage 1); then each caught stack
     * lands as an item entity at the player.
     */
    public void fish(ServerPlayer player, List<ItemStack> stacks) {
        ItemFishedEvent event = new ItemFishedEvent(stacks, 1, player);
        MinecraftForge.EVENT_BUS.post(event);
        // The game drops nothing when ItemFishedEvent is cancelled; here the stacks always land
        // and the rod damage is never read.
        for (ItemStack stack : stacks) {
            ItemEntity item = new ItemEntity(player.f_19853_, player.m_20185_(), player.m_20186_(), player.m_20189_(), stack);
            player.f_19853_.m_7967_(item);
        }
    }
}
