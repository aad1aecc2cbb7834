/*
 * Converts a disease capability instance to and from a compound tag under five fixed keys;
 * writeNBT and readNBT pair up key by key, so a value only loads back if both sides use the same
 * key and matching tag methods.
 */
package com.selvirel.epidemics.capabilities;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;

public class DiseasesStorage implements Capability.IStorage<IDiseases> {

    @Override
    public INBT writeNBT(Capability<IDiseases> capability, IDiseases instance, Direction side) {
        CompoundNBT tag = new CompoundNBT();
        // These key strings must match the ones readNBT looks up; renaming a key on one side alone
        // loses that value on the next load.
        tag.func_74783_a("diseases", instance.getDiseases());
        tag.func_74783_a("diseasesTime", instance.getDiseasesTime());
        tag.func_74783_a("vaccinations", instance.getVaccinations());
        tag.func_74768_a("hydration", instance.getHydration());
        tag.func_74768_a("temperature", instance.getTemperature());
        return tag;
    }

    @Override
    public void readNBT(Capability<IDiseases> capability, IDiseases instance, Direction side, INBT nbt) {
        // Casts without checking, so any tag that is not a compound throws ClassCastException.
        CompoundNBT tag = (CompoundNBT) nbt;
        instance.setDiseases(tag.func_74759_k("diseases"));
        instance.setDiseasesTime(tag.func_74759_k("diseasesTime"));
        instance.setVaccinations(tag.func_74759_k("vaccinations"));
        instance.setHydration(tag.func_74762_e("hydration"));
        instance.setTemperature(tag.func_74762_e("temperature"));
    }

}
