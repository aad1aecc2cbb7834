// Stand-in for Minecraft 1.18.1: what a food gives: nutrition, saturation modifier, and whether it is meat, always edible or fast.
package net.minecraft.world.food;

public class FoodProperties {
    private final int nutrition;
    private final float saturationModifier;
    private final boolean isMeat;
    private final boolean canAlwaysEat;
    private final boolean fastFood;

    FoodProperties(int nutrition, float saturationModifier, boolean isMeat, boolean canAlwaysEat, boolean fastFood) {
        this.nutrition = nutrition;
        this.saturationModifier = saturationModifier;
        this.isMeat = isMeat;
        this.canAlwaysEat = canAlwaysEat;
        this.fastFood = fastFood;
    }

    /** getNutrition */
    public int m_38744_() {
        return this.nutrition;
    }

    /** getSaturationModifier */
    public float m_38745_() {
        return this.saturationModifier;
    }

    /** canAlwaysEat */
    public boolean m_38747_() {
        return this.canAlwaysEat;
    }

    /** isFastFood */
    public boolean m_38748_() {
        return this.fastFood;
    }

    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private boolean isMeat;
        private boolean canAlwaysEat;
        private boolean fastFood;

        /** nutrition */
        public FoodProperties.Builder m_38760_(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        /** saturationMod */
        public FoodProperties.Builder m_38758_(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        /** alwaysEat */
        public FoodProperties.Builder m_38765_() {
            this.canAlwaysEat = true;
            return this;
        }

        /** fast */
        public FoodProperties.Builder m_38766_() {
            this.fastFood = true;
            return this;
        }

        /** build */
        public FoodProperties m_38767_() {
            // Every food built here is non-meat and has no status effects, where the game's
            // builder can mark meat and attach effects that build passes on.
            return new FoodProperties(this.nutrition, this.saturationModifier, this.isMeat, this.canAlwaysEat, this.fastFood);
        }
    }
}
