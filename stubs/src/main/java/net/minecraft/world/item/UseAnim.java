// Stand-in for Minecraft 1.18.1: the animation shown while an item is being used.
package net.minecraft.world.item;

public enum UseAnim {
    /**
     * The game has more values, such as BOW and BLOCK.
     */
    NONE,
    EAT,
    DRINK
}
