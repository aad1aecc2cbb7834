// Stand-in for Forge 39: registry events on the MOD bus; Register<T> lets listeners add entries to the registry of T.
package net.minecraftforge.event;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.fml.event.IModBusEvent;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class RegistryEvent<T extends IForgeRegistryEntry<T>> extends GenericEvent<T> implements IModBusEvent {
    RegistryEvent(Class<T> clazz) {
        super(clazz);
    }

    public static class Register<T extends IForgeRegistryEntry<T>> extends RegistryEvent<T> {
        private final IForgeRegistry<T> registry;
        private final ResourceLocation name;

        public Register(ResourceLocation name, IForgeRegistry<T> registry) {
            super(registry.getRegistrySuperType());
            this.name = name;
            this.registry = registry;
        }

        /**
         * Forge's Register also has getName; here the registry name is stored but never exposed.
         */
        public IForgeRegistry<T> getRegistry() {
            return registry;
        }
    }
}
