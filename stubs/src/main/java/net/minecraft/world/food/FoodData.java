// Stand-in for Minecraft 1.18.1: a player's hunger bar: food level, saturation and exhaustion, fed by eating and drained by exhaustion.
package net.minecraft.world.food;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class FoodData {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;
    private float exhaustionLevel;
    private int lastFoodLevel = 20;

    /** eat: adds nutrition (up to 20) and saturation (nutrition * modifier * 2, at most the food level) */
    public void m_38707_(int nutrition, float saturationModifier) {
        this.foodLevel = Math.min(nutrition + this.foodLevel, 20);
        this.saturationLevel = Math.min(this.saturationLevel + (float) nutrition * saturationModifier * 2.0F, (float) this.foodLevel);
    }

    /** eat(Item, ItemStack): feeds from the item's food properties, if it is edible */
    public void m_38712_(Item item, ItemStack stack) {
        FoodProperties food = item.m_41473_();
        if (food != null) {
            this.m_38707_(food.m_38744_(), food.m_38745_());
        }
    }

    /**
     * tick: every 4 points of exhaustion take one point of saturation, or, with no saturation left, one food point
     * (the game's normal difficulty). The stand-in keeps no difficulty or natural-regeneration rule, so it does not
     * heal or starve the player from here.
     */
    public void m_38710_(Player player) {
        this.lastFoodLevel = this.foodLevel;
        if (this.exhaustionLevel > 4.0F) {
            this.exhaustionLevel -= 4.0F;
            if (this.saturationLevel > 0.0F) {
                this.saturationLevel = Math.max(this.saturationLevel - 1.0F, 0.0F);
            } else {
                this.foodLevel = Math.max(this.foodLevel - 1, 0);
            }
        }
    }

    /** getFoodLevel */
    public int m_38702_() {
        return this.foodLevel;
    }

    /** needsFood */
    public boolean m_38721_() {
        return this.foodLevel < 20;
    }

    /** addExhaustion (capped at 40) */
    public void m_38703_(float exhaustion) {
        this.exhaustionLevel = Math.min(this.exhaustionLevel + exhaustion, 40.0F);
    }

    /** getExhaustionLevel */
    public float m_150380_() {
        return this.exhaustionLevel;
    }

    /** getSaturationLevel */
    public float m_38722_() {
        return this.saturationLevel;
    }

    /** setFoodLevel */
    public void m_38705_(int foodLevel) {
        this.foodLevel = foodLevel;
    }
}
