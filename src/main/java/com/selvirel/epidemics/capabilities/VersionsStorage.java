/*
 * Saves the version as a double under the key "version" in a new compound tag and restores it from
 * that same key.
 */
package com.selvirel.epidemics.capabilities;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;

public class VersionsStorage implements Capability.IStorage<IVersions> {

    @Override
    public INBT writeNBT(Capability<IVersions> capability, IVersions instance, Direction side) {
        CompoundNBT tag = new CompoundNBT();
        tag.func_74780_a("version", instance.getVersion());
        return tag;
    }

    @Override
    public void readNBT(Capability<IVersions> capability, IVersions instance, Direction side, INBT nbt) {
        // Casts without checking; a tag that is not a compound throws ClassCastException.
        CompoundNBT tag = (CompoundNBT) nbt;
        instance.setVersion(tag.func_74769_h("version"));
    }

}
