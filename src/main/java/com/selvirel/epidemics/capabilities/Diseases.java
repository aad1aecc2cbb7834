/*
 * Holds one player's disease record: status, time and vaccination arrays indexed by disease id,
 * plus hydration, temperature and a version number. serializeNBT writes every field into one tag
 * and deserializeNBT reads the same keys back. sync sends that same serialized tag to the player
 * in a DiseasesPacket, so what is saved and what is sent have one shape. The array getters return
 * the stored arrays and the array setters keep the caller's array, so changes through either side
 * show up in the record.
 */
package com.selvirel.epidemics.capabilities;

import com.selvirel.epidemics.networking.DiseasesPacket;
import com.selvirel.epidemics.networking.PacketHandler;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;

public class Diseases implements IDiseases {

	/** disease ids 0..9: cold, flu, pneumonia, strep, COVID, norovirus, salmonellosis, rotavirus, staph, shigella */
	public static final int DISEASE_COUNT = 10;

	/**
	 * The three arrays are indexed by disease id 0 to DISEASE_COUNT - 1; the single-index
	 * accessors throw ArrayIndexOutOfBoundsException for any other index.
	 */
	private int[] diseases = new int[DISEASE_COUNT];
	private int[] diseasesTime = new int[DISEASE_COUNT];
	private int[] vaccinations = new int[DISEASE_COUNT];
	private int hydration = 100;
	private int temperature;
	private double version = 3.0;

	/**
	 * Swaps in new zeroed arrays rather than clearing the old ones, so an array a caller got
	 * earlier keeps its old values; temperature and version are left as they were.
	 */
	@Override
	public void reset() {
		diseases = new int[DISEASE_COUNT];
		diseasesTime = new int[DISEASE_COUNT];
		vaccinations = new int[DISEASE_COUNT];
		hydration = 100;
	}

	@Override
	public double getVersion() {
		return version;
	}

	@Override
	public void setVersion(double version) {
		this.version = version;
	}

	@Override
	public int[] getDiseases() {
		return diseases;
	}

	@Override
	public int getDiseases(int index) {
		return diseases[index];
	}

	@Override
	public void setDiseases(int index, int diseases) {
		this.diseases[index] = diseases;
	}

	@Override
	public void setDiseases(int[] diseases) {
		// No length check is made here, unlike deserializeNBT, which pads or trims every loaded
		// array to DISEASE_COUNT.
		this.diseases = diseases;
	}

	@Override
	public int[] getDiseasesTime() {
		return diseasesTime;
	}

	@Override
	public int getDiseasesTime(int index) {
		return diseasesTime[index];
	}

	@Override
	public void changeDiseasesTime(int index, int amount) {
		// Adds without bounds, so repeated negative amounts count the time down past zero.
		diseasesTime[index] += amount;
	}

	@Override
	public void setDiseasesTime(int index, int time) {
		diseasesTime[index] = time;
	}

	@Override
	public void setDiseasesTime(int[] times) {
		diseasesTime = times;
	}

	@Override
	public int[] getVaccinations() {
		return vaccinations;
	}

	@Override
	public int getVaccinations(int index) {
		return vaccinations[index];
	}

	@Override
	public void setVaccinations(int[] vaccination) {
		vaccinations = vaccination;
	}

	@Override
	public void setVaccinations(int index, int vaccination) {
		vaccinations[index] = vaccination;
	}

	@Override
	public int getHydration() {
		return hydration;
	}

	@Override
	public void setHydration(int hydration) {
		this.hydration = hydration;
	}

	@Override
	public int getTemperature() {
		return temperature;
	}

	@Override
	public void setTemperature(int temperature) {
		this.temperature = temperature;
	}

	@Override
	public void sync(ServerPlayer player) {
		PacketHandler.sendTo(new DiseasesPacket(serializeNBT()), player);
	}

	@Override
	public CompoundTag serializeNBT() {
		CompoundTag tag = new CompoundTag();
		// These keys must match the ones read in deserializeNBT; renaming a key on one side only
		// means that field is not restored on load.
		tag.m_128385_("diseases", diseases);
		tag.m_128385_("diseasesTime", diseasesTime);
		tag.m_128385_("vaccinations", vaccinations);
		tag.m_128405_("hydration", hydration);
		tag.m_128405_("temperature", temperature);
		tag.m_128347_("version", version);
		return tag;
	}

	@Override
	public void deserializeNBT(CompoundTag tag) {
		// Each array goes through sized, so a tag saved with fewer or more than ten entries still
		// loads as exactly ten.
		diseases = sized(tag.m_128465_("diseases"));
		diseasesTime = sized(tag.m_128465_("diseasesTime"));
		vaccinations = sized(tag.m_128465_("vaccinations"));
		hydration = tag.m_128451_("hydration");
		temperature = tag.m_128451_("temperature");
		version = tag.m_128459_("version");
	}

	/**
	 * Copies min(saved.length, 10) entries into a zeroed array of DISEASE_COUNT slots. A 7-entry
	 * array gives those 7 values followed by three zeros, and a 12-entry array keeps only its
	 * first 10.
	 */
	private static int[] sized(int[] saved) {
		int[] array = new int[DISEASE_COUNT];
		System.arraycopy(saved, 0, array, 0, Math.min(saved.length, DISEASE_COUNT));
		return array;
	}
}
