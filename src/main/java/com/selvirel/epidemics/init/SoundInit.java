/*
 * Registers the mod's three sound events, coughing, sneezing and a gasp, through one deferred
 * sound register.
 */
package com.selvirel.epidemics.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundInit {
	
	public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "epidemics");
	
	public static final RegistryObject<SoundEvent> COUGHING = registerSoundEvent("epidemics.coughing");
	public static final RegistryObject<SoundEvent> SNEEZING = registerSoundEvent("epidemics.sneezing");
	public static final RegistryObject<SoundEvent> SHORTNESS_OF_BREATH = registerSoundEvent("epidemics.gasp");

	/**
	 * The same name serves as both the registry path and the sound location, so COUGHING becomes
	 * epidemics:epidemics.coughing. sounds.json must define the sound under that key.
	 */
	private static RegistryObject<SoundEvent> registerSoundEvent(String name) {
		return SOUNDS.register(name, () -> new SoundEvent(new ResourceLocation("epidemics", name)));
	}

}
