// Stand-in for Forge 39: the physical side; the stand-in is a single-player client, so it runs as CLIENT.
package net.minecraftforge.api.distmarker;

/**
 * Lacks Forge's isClient() and isDedicatedServer().
 */
public enum Dist {
    CLIENT,
    DEDICATED_SERVER;
}
