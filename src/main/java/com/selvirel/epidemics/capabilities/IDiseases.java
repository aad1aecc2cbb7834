package com.selvirel.epidemics.capabilities;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * Per-player disease state plus hydration and temperature. Every per-index method takes the same
 * disease code as its index, so the status, time and vaccination arrays are read in parallel for
 * one disease. Serialized as a CompoundTag through DiseasesProvider, so all fields added here must
 * also be written and read there to persist.
 */
public interface IDiseases extends INBTSerializable<CompoundTag> {
	
	/**
	 * Reset the players current diseases
	 */
	public void reset();
	
	/**
	 * get the version if the player data that has been last saved to player
	 * 
	 * @return the version of the capability for the saved player data
	 */
	public double getVersion();
	
	/**
	 * set the players capability version to the value in this instance
	 * 
	 * @param version the version to set the capability to
	 */
	public void setVersion(double version);
	
	/**
	 * Get player diseases
	 * 
	 * @return the current diseases player has
	 */
	public int[] getDiseases();
	
	/**
	 * Get player diseases
	 * 
	 * @return the current diseases player has
	 */
	public int getDiseases(int index);

	/**
	 * Set player diseases 
	 * 
	 * Diseases codes are in {@link ModConstants}
	 * 
	 * 0 = not sick
	 * 
	 * 1 = sick
	 * 
	 * 2 = inflicted death to this player
	 * 
	 * @param index which disease
	 * @param diseases the disease the player has
	 */
	public void setDiseases(int index, int diseases);
	
	/**
	 * Set player diseases 
	 * 
	 * Diseases codes are in {@link ModConstants}
	 * 
	 * 0 = not sick
	 * 
	 * 1 = sick
	 * 
	 * 2 = inflicted death to this player
	 * 
	 * @param diseases the disease the player has
	 */
	public void setDiseases(int[] diseases);
	
	
	/**
	 * 
	 * @return times players have had the given diseases
	 */
	public int[] getDiseasesTime();
	
	/**
	 * Get player diseases time
	 * 
	 * Diseases codes are in {@link ModConstants}
	 * 
	 * 
	 * @param index which disease
	 * @return the amount of time the player has had the disease
	 */
	public int getDiseasesTime(int index);
	
	/**
	 * Change the disease time for the index by the added value 
	 * (Value can be negative)
	 * 
	 * Diseases codes are in {@link ModConstants}
	 * 
	 * @param index which disease
	 * @param amount the amount of time to change
	 */
	public void changeDiseasesTime(int index, int amount);
	
	/**
	 * Set player diseases time
	 * 
	 * Diseases codes are in {@link ModConstants}
	 * 
	 * @param index which disease
	 * @param time the amount of time the player has had the disease
	 */
	public void setDiseasesTime(int index, int time);
	
	/**
	 * Sets all player diseases times
	 * 
	 * {@link ModConstants}
	 * 
	 * @param times the amount of time the player has had a group of diseases
	 */
	public void setDiseasesTime(int[] times);
	
	/**
	 * 
	 * @return returns all vaccinations players have
	 */
	public int[] getVaccinations();
	
	/**
	 * 
	 * return if the player has been vaccinated for the given disease
	 * 
	 * {@link ModConstants}
	 * 
	 * @param index which disease
	 * @return 0 if not 1 if vaccinated
	 */
	public int getVaccinations(int index);
	
	/**
	 * set the players vaccination status for the given diseases
	 * 0 = not vaccinated, 1 = vaccinated
	 * 
	 * {@link ModConstants}
	 * 
	 * @param vaccination
	 */
	public void setVaccinations(int[] vaccination);
	
	/**
	 * set the players vaccination status for the given disease
	 * 0 = not vaccinated, 1 = vaccinated
	 * 
	 * {@link ModConstants}
	 * 
	 * @param index which disease
	 * @param vaccination set vacination status for this disease
	 */
	public void setVaccinations(int index, int vaccination);
	
	/**
	 * get players current hydration level
	 * 
	 * 0-200
	 * 
	 * @return hydration value
	 */
	public int getHydration();
	
	/**
	 * set hydration level for player
	 * 
	 * 0-200
	 * 
	 * @param hydration set hydration to this value
	 */
	public void setHydration(int hydration);
	
	/**
	 * get player temperature
	 * 
	 * 0 = freezing and the colder the stiffer while >100 gets warmer and faster
	 * 
	 * @return temperature value
	 */
	public int getTemperature();
	
	/**
	 * 
	 * set player temperature
	 * 
	 * 0 = freezing and the colder the stiffer while >100 gets warmer and faster
	 * 
	 * @param temperature set temperature to this value
	 */
	public void setTemperature(int temperature);
	
	/**
	 * Synchronize the capability between server and client for a player
	 * 
	 * @param player the player to sync
	 */
	public void sync(ServerPlayer player);
}
