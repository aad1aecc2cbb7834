// Stand-in for Forge 39: the registry implementation: entries by name in registration order, each name and object once.
package net.minecraftforge.registries;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final Class<V> superType;
    private final Map<ResourceLocation, V> byName = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

    ForgeRegistry(ResourceLocation name, Class<V> superType) {
        this.name = name;
        this.superType = superType;
    }

    @Override
    public ResourceLocation getRegistryName() {
        return name;
    }

    @Override
    public Class<V> getRegistrySuperType() {
        return superType;
    }

    /**
     * Forge also gives each entry a numeric id and throws once the registry is locked after
     * loading; this stub does neither.
     */
    @Override
    public synchronized void register(V value) {
        if (value == null) {
            throw new IllegalArgumentException("Can't add null-object to the registry " + name);
        }
        if (!superType.isInstance(value)) {
            throw new IllegalArgumentException("Can't add " + value + " of " + value.getClass() + " to the registry " + name + " of " + superType);
        }
        ResourceLocation key = value.getRegistryName();
        if (key == null) {
            throw new NullPointerException("Can't use a null-name for the registry, object " + value);
        }
        // A repeated name always throws here, even for the same object; Forge only warns for that
        // case.
        if (byName.containsKey(key)) {
            throw new IllegalArgumentException("The name " + key + " has been registered twice, for " + byName.get(key) + " and " + value + ".");
        }
        if (byValue.containsKey(value)) {
            throw new IllegalArgumentException("The object " + value + " has been registered twice, as " + byValue.get(value) + " and " + key + ".");
        }
        byName.put(key, value);
        byValue.put(value, key);
    }

    @Override
    public synchronized boolean containsKey(ResourceLocation key) {
        return byName.containsKey(key);
    }

    @Override
    @Nullable
    public synchronized V getValue(ResourceLocation key) {
        return byName.get(key);
    }

    @Override
    public synchronized Set<ResourceLocation> getKeys() {
        return Collections.unmodifiableSet(byName.keySet());
    }
}
