// Stand-in for Minecraft 1.18.1: a block state property holding an integer from min to max.
package net.minecraft.world.level.block.state.properties;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IntegerProperty extends Property<Integer> {
    private final List<Integer> values;

    protected IntegerProperty(String name, int min, int max) {
        super(name, Integer.class);
        if (min < 0) {
            throw new IllegalArgumentException("Min value of " + name + " must be 0 or greater");
        } else if (max <= min) {
            throw new IllegalArgumentException("Max value of " + name + " must be greater than min (" + min + ")");
        }
        List<Integer> list = new ArrayList<>();
        for (int i = min; i <= max; ++i) {
            list.add(i);
        }
        this.values = Collections.unmodifiableList(list);
    }

    /** create */
    public static IntegerProperty m_61631_(String name, int min, int max) {
        return new IntegerProperty(name, min, max);
    }

    @Override
    public List<Integer> m_6908_() {
        return this.values;
    }

    @Override
    public String m_6940_(Integer value) {
        return value.toString();
    }
}
