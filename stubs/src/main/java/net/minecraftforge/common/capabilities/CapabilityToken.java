// Stand-in for Forge 39: an anonymous subclass `new CapabilityToken<IThing>(){}` names the capability type IThing.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class CapabilityToken<T> {
    /** The type name of T as written in the subclass, without type arguments. */
    protected final String getType() {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        String name = type.getTypeName();
        int idx = name.indexOf('<');
        return idx == -1 ? name : name.substring(0, idx);
    }
}
