// Stand-in for Minecraft 1.18.1: how rare an item is (set through Item.Properties).
package net.minecraft.world.item;

public enum Rarity {
    COMMON,
    UNCOMMON,
    RARE,
    EPIC
}
