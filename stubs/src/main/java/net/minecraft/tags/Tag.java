// Stand-in for Minecraft 1.18.1: a tag (a named set of blocks or fluids).
package net.minecraft.tags;

public interface Tag<T> {
    /** contains */
    boolean m_8110_(T value);

    interface Named<T> extends Tag<T> {
    }
}
