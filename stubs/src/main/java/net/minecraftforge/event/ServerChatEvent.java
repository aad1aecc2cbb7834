// Stand-in for Forge 39: fired when a player sends a chat message on the server.
package net.minecraftforge.event;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.Event;

/**
 * Unlike Forge's, this event is not cancelable and has no setComponent.
 */
public class ServerChatEvent extends Event {
    private final String message;
    private final ServerPlayer player;
    private Component component;

    public ServerChatEvent(ServerPlayer player, String message, Component component) {
        this.player = player;
        this.message = message;
        this.component = component;
    }

    /** The message shown to the players; listeners may replace it. */
    public Component getComponent() {
        return component;
    }

    public ServerPlayer getPlayer() {
        return player;
    }
}
