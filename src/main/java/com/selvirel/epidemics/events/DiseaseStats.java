package com.selvirel.epidemics.events;

import com.selvirel.epidemics.capabilities.DiseasesProvider;
import com.selvirel.epidemics.capabilities.IDiseases;
import com.selvirel.epidemics.capabilities.IVersions;
import com.selvirel.epidemics.capabilities.VersionsProvider;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.common.util.NonNullConsumer;

/**
 * Static wrappers around the player's disease and version capabilities. Setters do nothing when
 * the capability is absent.
 */
public class DiseaseStats {

    //Functions for setting or getting "versions" of the diseases codes. Assume the incorrect one is old and reset people if it changes.
    public static void setVersion(final PlayerEntity player, final double version) {
        player.getCapability(VersionsProvider.VERSIONS_CAPABILITY).ifPresent(new NonNullConsumer<IVersions>() {
            @Override
            public void accept(IVersions versions) {
                versions.setVersion(version);
            }
        });
    }

    /**
     * Shared by every player; getVersion writes it only when the capability is present.
     */
    static double cachedVersion = -1;
    /**
     * Returns the stored version, or the last value read from any player if this one has no
     * capability. It is -1 only before the first read.
     */
    public static double getVersion(final PlayerEntity player) {
        player.getCapability(VersionsProvider.VERSIONS_CAPABILITY).ifPresent(new NonNullConsumer<IVersions>() {
            @Override
            public void accept(IVersions versions) {
                cachedVersion = versions.getVersion();
            }
        });
        return cachedVersion;
    }

    //Sets the sickness status of one of a player's diseases.
    public static void setSickness(final int disease, final int status, final PlayerEntity player) {
        player.getCapability(DiseasesProvider.DISEASES_CAPABILITY).ifPresent(new NonNullConsumer<IDiseases>() {
            @Override
            public void accept(IDiseases diseases) {
                diseases.setDiseases(disease, status);
            }
        });
    }

    //Resets all disease types affecting a player.
    public static void reset(final PlayerEntity player) {
        player.getCapability(DiseasesProvider.DISEASES_CAPABILITY).ifPresent(new NonNullConsumer<IDiseases>() {
            @Override
            public void accept(IDiseases diseases) {
                diseases.reset();
            }
        });
    }

    //Sets the sickness time for the player.
    public static void setSicknessTime(final int disease, final int time, final PlayerEntity player) {
        player.getCapability(DiseasesProvider.DISEASES_CAPABILITY).ifPresent(new NonNullConsumer<IDiseases>() {
            @Override
            public void accept(IDiseases diseases) {
                diseases.setDiseasesTime(disease, time);
            }
        });
    }

    //Changes how long someone is sick by a certain amount.
    public static void changeSicknessTime(final int disease, final int change, final PlayerEntity player) {
        // change is applied as a delta; the symptom handlers pass -1 per symptom roll.
        player.getCapability(DiseasesProvider.DISEASES_CAPABILITY).ifPresent(new NonNullConsumer<IDiseases>() {
            @Override
            public void accept(IDiseases diseases) {
                diseases.changeDiseasesTime(disease,change);
            }
        });
    }

    //Sets the vaccination status of a disease for the player.
    public static void setVaccination(final int disease, final int status, final PlayerEntity player) {
        player.getCapability(DiseasesProvider.DISEASES_CAPABILITY).ifPresent(new NonNullConsumer<IDiseases>() {
            @Override
            public void accept(IDiseases diseases) {
                diseases.setVaccinations(disease, status);
            }
        });
    }

    /**
     * getSickness, getSicknessTime and getVaccinationStatus each return a static field like
     * cachedVersion. A player without the capability therefore gets the previous read's value
     * rather than a default.
     */
    static int cachedSickness = -1;
    //Gets the status of one of a player's diseases - 0 for not ill.
    public static int getSickness(final PlayerEntity player, final int disease) {
        player.getCapability(DiseasesProvider.DISEASES_CAPABILITY).ifPresent(new NonNullConsumer<IDiseases>() {
            @Override
            public void accept(IDiseases diseases) {
                cachedSickness = diseases.getDiseases(disease);
            }
        });
        return cachedSickness;
    }

    static int cachedSicknessTime = -1;
    //Gets the disease time status.
    public static int getSicknessTime(final PlayerEntity player, final int disease) {
        player.getCapability(DiseasesProvider.DISEASES_CAPABILITY).ifPresent(new NonNullConsumer<IDiseases>() {
            @Override
            public void accept(IDiseases diseases) {
                cachedSicknessTime = diseases.getDiseasesTime(disease);
            }
        });
        return cachedSicknessTime;
    }

    static int cachedVaccination = -1;
    //Returns 1 if a person is vaccinated against the disease.
    public static int getVaccinationStatus(final int disease, final PlayerEntity player) {
        player.getCapability(DiseasesProvider.DISEASES_CAPABILITY).ifPresent(new NonNullConsumer<IDiseases>() {
            @Override
            public void accept(IDiseases diseases) {
                cachedVaccination = diseases.getVaccinations(disease);
            }
        });
        return cachedVaccination;
    }

}
