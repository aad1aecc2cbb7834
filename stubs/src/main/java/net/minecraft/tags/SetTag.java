// Stand-in for Minecraft 1.18.1: a tag holding a fixed set of members (the vanilla membership of the stand-in's vanilla blocks).
package net.minecraft.tags;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;

public final class SetTag<T> implements Tag.Named<T> {
    private final ResourceLocation name;
    private final Set<T> values;

    @SafeVarargs
    SetTag(String name, T... values) {
        this.name = new ResourceLocation(name);
        this.values = new LinkedHashSet<>(List.of(values));
    }

    @Override
    public boolean m_8110_(T value) {
        return this.values.contains(value);
    }
}
