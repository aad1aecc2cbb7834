// Stand-in for Forge 39: network events; Context is what a packet handler gets with the packet it handles.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
    public static class Context {
        private final Connection networkManager;
        private final NetworkDirection networkDirection;
        @Nullable
        private final ServerPlayer sender;
        private boolean packetHandled;

        /** Host: made by SimpleChannel for each delivered packet; sender is the sending player when known (null for packets to the client). */
        public Context(Connection networkManager, NetworkDirection networkDirection, @Nullable ServerPlayer sender) {
            this.networkManager = networkManager;
            this.networkDirection = networkDirection;
            this.sender = sender;
        }

        public void setPacketHandled(boolean packetHandled) {
            this.packetHandled = packetHandled;
        }

        /**
         * Runs the work on the receiving side's main thread: the stand-in has one thread, so it runs now. As the game's
         * task queue does, an exception in the work is reported and does not reach the packet's sender.
         */
        public CompletableFuture<Void> enqueueWork(Runnable runnable) {
            try {
                runnable.run();
                return CompletableFuture.completedFuture(null);
            } catch (RuntimeException e) {
                System.err.println("Error executing task on " + networkDirection.getReceptionSide() + ": " + e);
                e.printStackTrace();
                return CompletableFuture.failedFuture(e);
            }
        }
    }
}
