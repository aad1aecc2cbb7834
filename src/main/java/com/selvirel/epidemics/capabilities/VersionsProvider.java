/*
 * Attaches one version store to a capability holder and saves it through the storage registered
 * for the capability. getCapability hands out the same lazily created instance for the version
 * capability and an empty result for any other. serializeNBT and deserializeNBT pass that instance
 * to the storage's writeNBT and readNBT with a null side.
 */
package com.selvirel.epidemics.capabilities;

import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class VersionsProvider implements ICapabilitySerializable<INBT> {

    /**
     * Null in source; Forge injects the registered capability into this field, and every method
     * here depends on that having happened.
     */
    @CapabilityInject(IVersions.class)
    public static final Capability<IVersions> VERSIONS_CAPABILITY = null;

    /**
     * The method reference reads VERSIONS_CAPABILITY when the provider is built, so building one
     * before injection throws NullPointerException.
     */
    private LazyOptional<IVersions> instance = LazyOptional.of(VERSIONS_CAPABILITY::getDefaultInstance);

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return cap == VERSIONS_CAPABILITY ? instance.cast() : LazyOptional.empty();
    }

    @Override
    public INBT serializeNBT() {
        System.out.println("serialize versions");
        return VERSIONS_CAPABILITY.getStorage().writeNBT(VERSIONS_CAPABILITY, this.instance.orElseThrow(() -> new IllegalArgumentException("LazyOptional must not be empty!")), null);
    }

    @Override
    public void deserializeNBT(INBT nbt) {
        System.out.println("deserialize versions");
        VERSIONS_CAPABILITY.getStorage().readNBT(VERSIONS_CAPABILITY, this.instance.orElseThrow(() -> new IllegalArgumentException("LazyOptional must not be empty!")), null, nbt);
    }

}
