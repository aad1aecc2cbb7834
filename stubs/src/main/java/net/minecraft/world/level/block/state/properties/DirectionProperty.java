// Stand-in for Minecraft 1.18.1: a block state property holding one of some directions.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import net.minecraft.core.Direction;

public class DirectionProperty extends Property<Direction> {
    private final List<Direction> values;

    protected DirectionProperty(String name, List<Direction> values) {
        super(name, Direction.class);
        this.values = List.copyOf(values);
    }

    /** create */
    public static DirectionProperty m_61546_(String name, Direction... values) {
        return new DirectionProperty(name, List.of(values));
    }

    @Override
    public List<Direction> m_6908_() {
        return this.values;
    }

    @Override
    public String m_6940_(Direction value) {
        return value.m_122433_();
    }
}
