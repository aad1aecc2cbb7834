// Stand-in for Forge 39: a channel of registered message types; sending encodes a message to bytes and the receiving side decodes and handles it.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    private record MessageHandler<MSG>(Class<MSG> type, BiConsumer<MSG, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer) {
    }

    private final ResourceLocation name;
    private final Supplier<String> networkProtocolVersion;
    private final Predicate<String> clientAcceptedVersions;
    private final Predicate<String> serverAcceptedVersions;
    private final Map<Class<?>, MessageHandler<?>> types = new HashMap<>();

    /** Host: made by NetworkRegistry. */
    public SimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion,
            Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
        this.name = name;
        this.networkProtocolVersion = networkProtocolVersion;
        this.clientAcceptedVersions = clientAcceptedVersions;
        this.serverAcceptedVersions = serverAcceptedVersions;
    }

    /** Registers a message type; the handler is looked up by the message's class (the index is not needed for that). */
    public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
        types.put(messageType, new MessageHandler<>(messageType, encoder, decoder, messageConsumer));
    }

    /**
     * Delivers the message over the connection: encodes it into a byte buffer, decodes a new message from the bytes,
     * keeps it on the connection ({@code Connection.received}) and calls the registered handler with it.
     */
    public void sendTo(Object message, Connection manager, NetworkDirection direction) {
        MessageHandler<?> handler = types.get(message.getClass());
        if (handler == null) {
            throw new IllegalArgumentException("Invalid message " + message.getClass().getName() + " on channel " + name);
        }
        String version = networkProtocolVersion.get();
        boolean toClient = direction.getReceptionSide().isClient();
        // Forge compares accepted versions once, in the login handshake; this stub checks them on
        // every send.
        if (!(toClient ? clientAcceptedVersions : serverAcceptedVersions).test(version)) {
            throw new IllegalStateException("The " + direction.getReceptionSide() + " side does not accept version " + version + " of channel " + name);
        }
        deliver(handler, message, manager, direction);
    }

    private <MSG> void deliver(MessageHandler<MSG> handler, Object message, Connection manager, NetworkDirection direction) {
        FriendlyByteBuf buf = new FriendlyByteBuf();
        handler.encoder().accept(handler.type().cast(message), buf);
        MSG decoded = handler.decoder().apply(buf);
        manager.received(decoded);
        NetworkEvent.Context context = new NetworkEvent.Context(manager, direction, null);
        handler.consumer().accept(decoded, () -> context);
    }

    /** The stand-in's client has no connection of its own to the server, so client-to-server sending is refused. */
    public void sendToServer(Object message) {
        throw new UnsupportedOperationException("The stand-in client has no connection to the server: cannot send " + message.getClass().getName() + " on " + name);
    }
}
