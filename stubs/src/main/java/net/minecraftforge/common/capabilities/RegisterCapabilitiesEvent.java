// Stand-in for Forge 39: MOD bus event in which mods register their capability interfaces.
package net.minecraftforge.common.capabilities;

import java.util.Objects;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public final class RegisterCapabilitiesEvent extends Event implements IModBusEvent {
    public RegisterCapabilitiesEvent() {
    }

    public <T> void register(Class<T> type) {
        Objects.requireNonNull(type, "Attempted to register a capability with invalid type");
        CapabilityManager.INSTANCE.get(type.getName(), true);
    }
}
