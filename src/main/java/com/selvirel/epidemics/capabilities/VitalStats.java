package com.selvirel.epidemics.capabilities;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.util.NonNullConsumer;

/**
 * Hydration and temperature helpers over the same IDiseases capability that GetDiseases uses.
 */
public class VitalStats {
	
	public static Capability<IDiseases> getCap() {
		return CapabilityManager.get(new CapabilityToken<IDiseases>() {
		});
	}
	
	/**
	 * Applies the hydration and temperature carried in a sync tag, so the keys must match the ones
	 * the tag was written with.
	 */
	public static void syncMessage(Player player, CompoundTag tag) {
		setHydration(player ,tag.m_128451_("hydration"));  //add version
		setTemperature(player, tag.m_128451_("temperature"));
	}
	
	/**
	 * set a players hydration level
	 * 
	 * 0 is dead and 210 is max hydration
	 * hydration is on a curve so the players
	 * hydration will quickly drop while full
	 * and will be slower while they drop their pasts a certain point
	 * 
	 * @param player player to change hydration for
	 * @param hydration set hydration to this integer value (max ranges from 0-210)
	 */
	public static void setHydration(Player player, int hydration) {
		if (player == null) {
			return;
		}
		// Players for which m_7500_ or m_5833_ is true keep their stored hydration unchanged.
		if (!player.m_7500_() && !player.m_5833_()) {
			player.getCapability(getCap()).ifPresent(new NonNullConsumer<IDiseases>() {
				@Override
				public void accept(IDiseases t) {
					t.setHydration(hydration);
				}
			});
		}
	}
	
	/**
	 * Carries the value out of the anonymous consumer, which cannot assign a local.
	 */
	static int hydrationValue = -1;
	
	/**
	 * Get a players hydration level
	 * 
	 * 0 is dead and 210 is max hydration
	 * hydration is on a curve so the players
	 * hydration will quickly drop while full
	 * and will be slower while they drop their pasts a certain point
	 * 
	 * @param player the player to get hydration from
	 * @return int value of players hydration (ranges from 0 to 210 max)
	 */
	public static int getHydration(Player player) {
		if (player == null) {
			// A null player reads as 100, the same value returned when m_7500_ or m_5833_ is true.
			return 100;
		}
		if (!player.m_7500_() && !player.m_5833_()) {
			player.getCapability(getCap()).ifPresent(new NonNullConsumer<IDiseases>() {
				@Override
				public void accept(IDiseases t) {
					hydrationValue = t.getHydration();
				}
			});
		} else {
			return 100;
		}
		return hydrationValue;
	}
	
	/**
	 * Sets a players temperature
	 * 
	 * 0 is the coldest and higher means the player is that many degrees (in C) warmer than 0
	 * 
	 * Note 0 is not set to a specific number but rather the coldest of that biome 
	 * 
	 * @param player set player temperature
	 * @param temperature temperature to set to (0 is coldest colder means stiffer and faster)
	 */
	public static void setTemperature(Player player, int temperature) {
		// Unlike setHydration, this applies to every player and has no null check, so player must
		// not be null.
		player.getCapability(getCap()).ifPresent(new NonNullConsumer<IDiseases>() {
			@Override
			public void accept(IDiseases t) {
				t.setTemperature(temperature);
			}
		});
	}
	
	static int temperatureValue = -1;
	
	/**
	 * Returns a players temperature value
	 * 
	 * 0 is the coldest and higher means the player is that many degrees (in C) warmer than 0
	 * 
	 * Note 0 is not set to a specific number but rather the coldest of that biome 
	 * 
	 * @param player
	 * @return returns the value of the players temperature
	 */
	public static int getTemperature(Player player) {
		// player must not be null; there is no guard as in getHydration.
		player.getCapability(getCap()).ifPresent(new NonNullConsumer<IDiseases>() {
			@Override
			public void accept(IDiseases t) {
				temperatureValue = t.getTemperature();
			}
		});
		return temperatureValue;
	}
}
