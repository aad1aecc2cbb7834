// Stand-in for Minecraft 1.18.1: a named block state property with its finite list of values.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public abstract class Property<T extends Comparable<T>> {
    private final Class<T> clazz;
    private final String name;

    protected Property(String name, Class<T> clazz) {
        this.clazz = clazz;
        this.name = name;
    }

    /** getName */
    public String m_61708_() {
        return this.name;
    }

    /** getValueClass */
    public Class<T> m_61709_() {
        return this.clazz;
    }

    /** getPossibleValues, in their order */
    public abstract List<T> m_6908_();

    /** getName: the value as it is written in a state ("north", "true", "3") */
    public abstract String m_6940_(T value);

    @Override
    public String toString() {
        // The game prints the subclass's simple name here, not always "Property".
        return "Property{name=" + this.name + ", clazz=" + this.clazz + ", values=" + this.m_6908_() + "}";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof Property<?> property
                && this.clazz.equals(property.clazz) && this.name.equals(property.name)
                && this.m_6908_().equals(property.m_6908_());
    }

    @Override
    public int hashCode() {
        return 31 * (31 * this.clazz.hashCode() + this.name.hashCode()) + this.m_6908_().hashCode();
    }
}
