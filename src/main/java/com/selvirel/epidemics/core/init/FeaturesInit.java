/*
 * Registers the mod's only world-generation feature, red coral, in a deferred register under the
 * "epidemics" namespace.
 */
package com.selvirel.epidemics.core.init;

import com.selvirel.epidemics.common.features.RedCoralFeature;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.CountConfiguration;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FeaturesInit {
    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(ForgeRegistries.FEATURES, "epidemics");

    /**
     * RedCoralFeature is typed on CountConfiguration and built with CountConfiguration.f_67568_,
     * so any configured feature using it must supply a CountConfiguration.
     */
    public static final RegistryObject<Feature<CountConfiguration>> RED_CORAL = FEATURES.register("red_coral", () -> new RedCoralFeature(CountConfiguration.f_67568_));
}
