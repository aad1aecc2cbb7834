/*
 * Attaches the disease data to its owner as a Forge capability. A single Diseases instance lives
 * as long as the provider. It is handed out through one LazyOptional, and only for the IDiseases
 * capability. Saving and loading go straight to that same instance.
 */
package com.selvirel.epidemics.capabilities;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class DiseasesProvider implements ICapabilitySerializable<CompoundTag>{

	public final Diseases diseases = new Diseases();
	public final LazyOptional<Diseases> diseaselazy = LazyOptional.of(() -> diseases);
	
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		// The capability is matched by identity against GetDiseases.getCap(), so a request for any
		// other capability gets an empty optional.
		return cap == GetDiseases.getCap() ? diseaselazy.cast() : LazyOptional.empty();
	}
	
	/**
	 * After this call, every LazyOptional already handed out by getCapability reports the data as
	 * absent.
	 */
	public void invalidate() {
		diseaselazy.invalidate();
	}

	@Override
	public CompoundTag serializeNBT() {
		return diseases.serializeNBT();
	}

	@Override
	public void deserializeNBT(CompoundTag nbt) {
		diseases.deserializeNBT(nbt);
	}

}
