// Stand-in for Minecraft 1.18.1: an entity attribute (max health, armour...): its name and default value.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final double defaultValue;
    private final String descriptionId;

    protected Attribute(String descriptionId, double defaultValue) {
        this.defaultValue = defaultValue;
        this.descriptionId = descriptionId;
    }

    /** getDefaultValue */
    public double m_22082_() {
        return this.defaultValue;
    }

    /** sanitizeValue: keeps a value in the attribute's range */
    public double m_6740_(double value) {
        return value;
    }
}
