// Stand-in for Forge 39: gives out the one Capability per type name, whether asked by token or registered by class.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;

public enum CapabilityManager {
    INSTANCE;

    private final Map<String, Capability<?>> providers = new HashMap<>();

    /** The capability of the token's type; the same instance for every token of that type. */
    public static <T> Capability<T> get(CapabilityToken<T> type) {
        return INSTANCE.get(type.getType(), false);
    }

    @SuppressWarnings("unchecked")
    <T> Capability<T> get(String realName, boolean registering) {
        Capability<T> cap;
        synchronized (providers) {
            cap = (Capability<T>) providers.computeIfAbsent(realName, Capability::new);
        }
        if (registering) {
            synchronized (cap) {
                if (cap.isRegistered()) {
                    throw new IllegalArgumentException("Cannot register a capability implementation multiple times : " + realName);
                }
                cap.onRegister();
            }
        }
        return cap;
    }
}
