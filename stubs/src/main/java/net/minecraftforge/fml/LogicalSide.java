// Stand-in for Forge 39: the logical side (client thread or server thread) an event belongs to.
package net.minecraftforge.fml;

public enum LogicalSide {
    CLIENT,
    SERVER;

    /**
     * Forge also has isServer() and flip().
     */
    public boolean isClient() {
        return this == CLIENT;
    }
}
