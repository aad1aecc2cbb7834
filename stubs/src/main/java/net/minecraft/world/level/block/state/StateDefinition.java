// Stand-in for Minecraft 1.18.1: all the states of an owner, one per combination of its property values.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final O owner;
    final List<Property<?>> properties;
    /** How far apart in the state list two states are whose values of a property differ by one. */
    private final int[] strides;
    private final List<S> states;

    protected StateDefinition(O owner, List<Property<?>> properties, StateDefinition.Factory<O, S> factory) {
        this.owner = owner;
        this.properties = List.copyOf(properties);
        int count = this.properties.size();
        this.strides = new int[count];
        int total = 1;
        for (int i = count - 1; i >= 0; --i) {
            this.strides[i] = total;
            total *= this.properties.get(i).m_6908_().size();
        }
        List<S> list = new ArrayList<>(total);
        for (int n = 0; n < total; ++n) {
            int[] indexes = new int[count];
            for (int i = 0; i < count; ++i) {
                indexes[i] = n / this.strides[i] % this.properties.get(i).m_6908_().size();
            }
            list.add(factory.create(owner, this, indexes));
        }
        this.states = Collections.unmodifiableList(list);
    }

    /** any: the first state (every property at its first value) */
    public S m_61090_() {
        return this.states.get(0);
    }

    int indexOf(Property<?> property) {
        return this.properties.indexOf(property);
    }

    S neighbour(int[] valueIndexes, int propertyIndex, int valueIndex) {
        int n = 0;
        for (int i = 0; i < valueIndexes.length; ++i) {
            n += (i == propertyIndex ? valueIndex : valueIndexes[i]) * this.strides[i];
        }
        return this.states.get(n);
    }

    /** Makes the state of an owner with the given value indexes. */
    public interface Factory<O, S> {
        S create(O owner, StateDefinition<O, S> definition, int[] valueIndexes);
    }

    public static class Builder<O, S> {
        private final O owner;
        /**
         * Properties keep the order added here, while Minecraft sorts them by name, so values are
         * listed and printed in another order.
         */
        private final Map<String, Property<?>> properties = new LinkedHashMap<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        /** add */
        public StateDefinition.Builder<O, S> m_61104_(Property<?>... properties) {
            // Unlike Minecraft, which throws for names with other characters, this stub does not
            // check that property and value names use only lowercase letters, digits and
            // underscores.
            for (Property<?> property : properties) {
                if (property.m_6908_().size() <= 1) {
                    throw new IllegalArgumentException(this.owner + " attempted use property " + property.m_61708_() + " with <= 1 possible values");
                }
                if (this.properties.containsKey(property.m_61708_())) {
                    throw new IllegalArgumentException(this.owner + " has duplicate property: " + property.m_61708_());
                }
                this.properties.put(property.m_61708_(), property);
            }
            return this;
        }

        /** create */
        public StateDefinition<O, S> m_61101_(StateDefinition.Factory<O, S> factory) {
            return new StateDefinition<>(this.owner, new ArrayList<>(this.properties.values()), factory);
        }
    }
}
