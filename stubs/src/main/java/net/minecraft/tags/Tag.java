// Stand-in for Minecraft 1.18.1: a tag (a named set of blocks or fluids).
package net.minecraft.tags;

import java.util.List;
import net.minecraft.resources.ResourceLocation;

public interface Tag<T> {
    /** contains */
    boolean m_8110_(T value);

    /** getValues */
    List<T> m_6497_();

    interface Named<T> extends Tag<T> {
        /** getName */
        ResourceLocation m_6979_();
    }
}
