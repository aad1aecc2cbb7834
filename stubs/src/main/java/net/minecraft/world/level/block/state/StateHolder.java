// Stand-in for Minecraft 1.18.1: one combination of property values of an owner (a block state); setValue moves to the neighbour state.
package net.minecraft.world.level.block.state;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class StateHolder<O, S> {
    /** owner */
    protected final O f_61112_;
    final StateDefinition<O, S> definition;
    /** The index of each property's value in its value list. */
    final int[] valueIndexes;

    protected StateHolder(O owner, StateDefinition<O, S> definition, int[] valueIndexes) {
        this.f_61112_ = owner;
        this.definition = definition;
        this.valueIndexes = valueIndexes;
    }

    /** getValue */
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        int i = this.definition.indexOf(property);
        if (i < 0) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this.f_61112_);
        }
        return property.m_61709_().cast(property.m_6908_().get(this.valueIndexes[i]));
    }

    /** setValue: the state with this property set to the value */
    public <T extends Comparable<T>, V extends T> S m_61124_(Property<T> property, V value) {
        int i = this.definition.indexOf(property);
        if (i < 0) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this.f_61112_);
        }
        int valueIndex = property.m_6908_().indexOf(value);
        if (valueIndex < 0) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this.f_61112_ + ", it is not an allowed value");
        }
        return this.definition.neighbour(this.valueIndexes, i, valueIndex);
    }

    /** getValues: each property with its value */
    public Map<Property<?>, Comparable<?>> m_61148_() {
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (int i = 0; i < this.valueIndexes.length; ++i) {
            Property<?> property = this.definition.properties.get(i);
            values.put(property, property.m_6908_().get(this.valueIndexes[i]));
        }
        return Collections.unmodifiableMap(values);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(String.valueOf(this.f_61112_));
        if (this.valueIndexes.length > 0) {
            builder.append('[');
            for (int i = 0; i < this.valueIndexes.length; ++i) {
                if (i > 0) {
                    builder.append(',');
                }
                builder.append(name(this.definition.properties.get(i), this.valueIndexes[i]));
            }
            builder.append(']');
        }
        return builder.toString();
    }

    private static <T extends Comparable<T>> String name(Property<T> property, int valueIndex) {
        return property.m_61708_() + "=" + property.m_6940_(property.m_6908_().get(valueIndex));
    }
}
