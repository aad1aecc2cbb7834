// Stand-in for Forge 39: the loading context of the mod being loaded, which owns that mod's MOD event bus.
package net.minecraftforge.fml.javafmlmod;

import javax.annotation.Nullable;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.IModBusEvent;

public class FMLJavaModLoadingContext {
    @Nullable
    private static FMLJavaModLoadingContext active;

    private final String modId;
    private final IEventBus modEventBus = new EventBus(IModBusEvent.class);

    /** Host: made by the ModLoader, one per mod. */
    public FMLJavaModLoadingContext(String modId) {
        this.modId = modId;
    }

    /** The context of the mod that is being constructed or sent a loading event; null outside loading. */
    public static FMLJavaModLoadingContext get() {
        return active;
    }

    /** Host: the ModLoader marks which mod is being loaded (null when none). */
    public static void setActive(@Nullable FMLJavaModLoadingContext context) {
        active = context;
    }

    public IEventBus getModEventBus() {
        return modEventBus;
    }
}
