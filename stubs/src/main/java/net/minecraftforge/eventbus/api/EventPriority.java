// Stand-in for Forge 39: listener priorities, run from HIGHEST to LOWEST.
package net.minecraftforge.eventbus.api;

/**
 * Forge also has HIGH and LOW between these.
 */
public enum EventPriority {
    HIGHEST,
    NORMAL,
    LOWEST
}
