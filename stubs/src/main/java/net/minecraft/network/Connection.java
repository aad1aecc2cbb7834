// Stand-in for Minecraft 1.18.1: a player's network connection; it keeps every message delivered over it.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

public class Connection {
    /** Host: the messages that arrived over this connection, in order. */
    public final List<Object> received = new ArrayList<>();

    /** Host: called by the channel when a message has been delivered over this connection. */
    public void received(Object message) {
        received.add(message);
    }
}
