// Stand-in for Minecraft 1.18.1: an entity's value of one attribute (its base value; the stand-in applies no modifiers).
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private final Attribute attribute;
    private double baseValue;

    public AttributeInstance(Attribute attribute) {
        this.attribute = attribute;
        this.baseValue = attribute.m_22082_();
    }

    /** getValue: the base value kept in the attribute's range */
    public double m_22135_() {
        return this.attribute.m_6740_(this.baseValue);
    }
}
