// Stand-in for Forge 39: a capability, one instance per capability type name, handed out by CapabilityManager.
package net.minecraftforge.common.capabilities;

/**
 * Lacks Forge's getName() and orEmpty().
 */
public class Capability<T> {
    private final String name;
    private boolean registered = false;

    Capability(String name) {
        this.name = name;
    }

    /** True once RegisterCapabilitiesEvent#register has registered the type. */
    public boolean isRegistered() {
        return registered;
    }

    void onRegister() {
        registered = true;
    }
}
