// Stand-in for Forge 39: a capability, one instance per capability type name, handed out by CapabilityManager.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
    private final String name;
    private boolean registered = false;

    Capability(String name) {
        this.name = name;
    }

    /** The type name of the capability's interface, e.g. "com.example.IThing". */
    public String getName() {
        return name;
    }

    /** True once RegisterCapabilitiesEvent#register has registered the type. */
    public boolean isRegistered() {
        return registered;
    }

    void onRegister() {
        registered = true;
    }

    @Override
    public String toString() {
        return "Capability[" + name + "]";
    }
}
