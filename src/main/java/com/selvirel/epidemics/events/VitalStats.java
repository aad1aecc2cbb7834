/*
 * Static accessors for a player's hydration and temperature held in DISEASES_CAPABILITY. Each call
 * looks up the capability and works through ifPresent, so the setters do nothing and the getters
 * return a cached value when the capability is absent.
 */
package com.selvirel.epidemics.events;

import com.selvirel.epidemics.capabilities.DiseasesProvider;
import com.selvirel.epidemics.capabilities.IDiseases;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.common.util.NonNullConsumer;

public class VitalStats {
    /**
     * Writes only when the capability is present; otherwise the value is dropped.
     */
    public static void setHydration(PlayerEntity player, int hydration) {
        player.getCapability(DiseasesProvider.DISEASES_CAPABILITY).ifPresent(new NonNullConsumer<IDiseases>() {

            @Override
            public void accept(IDiseases diseases) {
                diseases.setHydration(hydration);
            }
        });
    }


    /**
     * One cache shared by all players. getHydration writes into it inside ifPresent and then
     * returns it, so a player without the capability gets the last value read for any player, or
     * -1 before the first read.
     */
    static int cachedHydration = -1;

    public static int getHydration(PlayerEntity player) {
        player.getCapability(DiseasesProvider.DISEASES_CAPABILITY).ifPresent(new NonNullConsumer<IDiseases>() {

            @Override
            public void accept(IDiseases diseases) {
                VitalStats.cachedHydration = diseases.getHydration();
            }
        });

        return cachedHydration;
    }


    public static void setTemperature(PlayerEntity player, int temperature) {
        player.getCapability(DiseasesProvider.DISEASES_CAPABILITY).ifPresent(new NonNullConsumer<IDiseases>() {

            @Override
            public void accept(IDiseases diseases) {
                diseases.setTemperature(temperature);
            }
        });
    }

    /**
     * Works like cachedHydration but for temperature, also starting at -1.
     */
    static int cachedTemperature = -1;

    public static int getTemperature(PlayerEntity player) {
        player.getCapability(DiseasesProvider.DISEASES_CAPABILITY).ifPresent(new NonNullConsumer<IDiseases>() {

            @Override
            public void accept(IDiseases diseases) {
                VitalStats.cachedTemperature = diseases.getTemperature();

            }
        });

        return cachedTemperature;
    }


}
