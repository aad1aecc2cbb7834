package com.selvirel.epidemics.capabilities;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.util.NonNullConsumer;

/**
 * Static helpers over a player's IDiseases capability. Setters do nothing when the player lacks
 * the capability, and getters then return -1.
 */
public class GetDiseases {

	/**
	 * The capability is identified by the token's generic type, so it must stay IDiseases to match
	 * the check in DiseasesProvider.
	 */
	public static Capability<IDiseases> getCap() {
		return CapabilityManager.get(new CapabilityToken<IDiseases>() {
		});
	}
	
	/**
	 * Set the version of the saved player data
	 * 
	 * @param player
	 * @param version
	 */
	public static void setVersion(Player player, double version) {
		player.getCapability(getCap()).ifPresent(new NonNullConsumer<IDiseases>() {
			@Override
			public void accept(IDiseases t) {
				t.setVersion(version);
			}

		});
	}
	
	/**
	 * Static holders let the anonymous consumers pass a value out, since they cannot assign a
	 * local of the enclosing method.
	 */
	static double versionValue = -1;
	
	/**
	 * 
	 * Get the version of the saved player data
	 * 
	 * @param player
	 * @return the version of the saved data
	 */
	public static double getVersion(Player player) {
		// Reset first so a player without the capability yields -1, not the value left by an
		// earlier call.
		versionValue = -1;
		player.getCapability(getCap()).ifPresent(new NonNullConsumer<IDiseases>() {
			@Override
			public void accept(IDiseases t) {
				versionValue = t.getVersion();
			}

		});
		return versionValue;
	}
	
	/**
	 * Set if a certain disease is active in given player
	 * 
	 * Diseases codes are in {@link ModConstants}
	 * 
	 * 0 = not sick
	 * 
	 * 1 = sick
	 * 
	 * 2 = inflicted death to this player
	 * 
	 * @param disease
	 * @param status
	 * @param player
	 */
	public static void setSickness(int disease, int status, Player player) {
		player.getCapability(getCap()).ifPresent(new NonNullConsumer<IDiseases>() {
			@Override
			public void accept(IDiseases t) {
				t.setDiseases(disease, status);
			}

		});
	}
	
	/**
	 * Set the current diseases the player has
	 * 
	 * Diseases codes are in {@link ModConstants}
	 * 
	 * 0 = not sick
	 * 
	 * 1 = sick
	 * 
	 * 2 = inflicted death to this player
	 * 
	 * @param player
	 * @param diseases
	 */
	public static void setSickness(Player player,int[] diseases) {
		player.getCapability(getCap()).ifPresent(new NonNullConsumer<IDiseases>() {
			@Override
			public void accept(IDiseases t) {
				t.setDiseases(diseases);
			}

		});
	}
	
	/**
	 * Reset all diseases
	 * 
	 * @param player
	 */
	public static void reset(Player player) {
		player.getCapability(getCap()).ifPresent(new NonNullConsumer<IDiseases>() {
			@Override
			public void accept(IDiseases t) {
				t.reset();
			}

		});
	}
	
	/**
	 * Set current time for the given diease infecting the player
	 * 
	 * Diseases codes are in {@link ModConstants}
	 * 
	 * @param disease
	 * @param time this is the time that the player has had the disease (the closer to max time the close to dying)
	 * @param player
	 */
	public static void setSicknessTime(int disease, int time, Player player) {
		player.getCapability(getCap()).ifPresent(new NonNullConsumer<IDiseases>() {
			@Override
			public void accept(IDiseases t) {
				t.setDiseasesTime(disease, time);
			}

		});
	}
	
	/**
	 * Set current times for all diseases
	 * 
	 * Diseases codes are in {@link ModConstants}
	 * 
	 * @param player
	 * @param times
	 */
	public static void setSicknessTime(Player player, int[] times) {
		player.getCapability(getCap()).ifPresent(new NonNullConsumer<IDiseases>() {
			@Override
			public void accept(IDiseases t) {
				t.setDiseasesTime(times);
			}
		});
	}
	
	/**
	 * Change current time for the given disease infecting the player
	 * 
	 * Diseases codes are in {@link ModConstants}
	 * 
	 * @param disease
	 * @param increase this is how much to increase or decrease the time the player has had the disease (the closer to max time the close to dying)
	 * @param player
	 */
	public static void changeSicknessTime(int disease, int increase, Player player) {
		player.getCapability(getCap()).ifPresent(new NonNullConsumer<IDiseases>() {
			@Override
			public void accept(IDiseases t) {
				t.changeDiseasesTime(disease, increase);
			}

		});
	}
	
	/**
	 * Set whether a player is vaccinated for a specific disease
	 * 
	 * Diseases codes are in {@link ModConstants}
	 * 
	 * @param disease 
	 * @param vaccine set 1 if vaccination active 0 if not
	 * @param player
	 */
	public static void setVaccination(int disease, int vaccine, Player player) {
		player.getCapability(getCap()).ifPresent(new NonNullConsumer<IDiseases>() {
			@Override
			public void accept(IDiseases t) {
				t.setVaccinations(disease, vaccine);
			}

		});
	}
	
	static int sicknessValue = -1;
	
	/**
	 * Get a players sick state based on the given disease
	 * 
	 * Diseases codes are in {@link ModConstants}
	 * 
	 * @param player
	 * @param disease 
	 * @return the value matching to the disease int, 
	 * 
	 * 0 = not sick
	 * 
	 * 1 = sick
	 * 
	 * 2 = inflicted death to this player
	 */
	public static int getSickness(Player player, int disease) {
		// Reset first so a missing capability returns -1, outside the 0, 1, 2 status range.
		sicknessValue = -1;
		player.getCapability(getCap()).ifPresent(new NonNullConsumer<IDiseases>() {
			@Override
			public void accept(IDiseases t) {
				sicknessValue = t.getDiseases(disease);
			}
		});
		return sicknessValue;
	}
	
	static int sicknessTimeValue = -1;

	/**
	 * Get a players sickness time based on the given disease
	 * 
	 * Diseases codes are in {@link ModConstants}
	 * 
	 * @param player
	 * @param disease 
	 * @return the value of the amount of time the player has had the given disease
	 */
	public static int getSicknessTime(Player player, int disease) {
		// Reset first so a missing capability returns -1 instead of a stale time.
		sicknessTimeValue = -1;
		player.getCapability(getCap()).ifPresent(new NonNullConsumer<IDiseases>() {
			@Override
			public void accept(IDiseases t) {
				sicknessTimeValue = t.getDiseasesTime(disease);
			}
		});
		return sicknessTimeValue;
	}
	
	static int vaccinationValue = -1;

	/**
	 * Get a players vaccination state based on the given disease
	 * 
	 * Diseases codes are in {@link ModConstants}
	 * 
	 * @param disease 
	 * @param player
	 * @return if vaccinated 1 otherwise 0
	 */
	public static int getVaccinationStatus(int disease, Player player) {
		// Reset first so a missing capability returns -1, distinct from the 0 or 1 vaccination
		// values.
		vaccinationValue = -1;
		player.getCapability(getCap()).ifPresent(new NonNullConsumer<IDiseases>() {
			@Override
			public void accept(IDiseases t) {
				vaccinationValue = t.getVaccinations(disease);
			}
		});
		return vaccinationValue;
	}
}
