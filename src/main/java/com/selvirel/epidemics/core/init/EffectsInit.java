/*
 * Registers the mod's mob effects in one deferred register under the "epidemics" namespace, first
 * the illness symptoms and then two medicines. Each supplier calls a no-argument constructor, so
 * all behaviour and tuning live in the effect classes, and each instance exists only once the mob
 * effect registry event has run. Fields keep the concrete effect type, letting callers reach
 * class-specific members through get() without a cast.
 */
package com.selvirel.epidemics.core.init;

import com.selvirel.epidemics.common.medicines.ProntosilEffect;
import com.selvirel.epidemics.common.medicines.SulfanilamideEffect;
import com.selvirel.epidemics.common.symptoms.ChestPainEffect;
import com.selvirel.epidemics.common.symptoms.ChillsEffect;
import com.selvirel.epidemics.common.symptoms.CoughingEffect;
import com.selvirel.epidemics.common.symptoms.DiarrheaEffect;
import com.selvirel.epidemics.common.symptoms.EyePainEffect;
import com.selvirel.epidemics.common.symptoms.HeadacheEffect;
import com.selvirel.epidemics.common.symptoms.LethargyEffect;
import com.selvirel.epidemics.common.symptoms.LossOfAppetiteEffect;
import com.selvirel.epidemics.common.symptoms.MuscleAchesEffect;
import com.selvirel.epidemics.common.symptoms.NasalCongestionEffect;
import com.selvirel.epidemics.common.symptoms.SeizureEffect;
import com.selvirel.epidemics.common.symptoms.ShortnessOfBreathEffect;
import com.selvirel.epidemics.common.symptoms.SneezingEffect;
import com.selvirel.epidemics.common.symptoms.SoreThroatEffect;
import com.selvirel.epidemics.common.symptoms.StomachCrampEffect;
import com.selvirel.epidemics.common.symptoms.SweatingEffect;
import com.selvirel.epidemics.common.symptoms.VomitingEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EffectsInit {
    /**
     * Commands, saved effect instances and language keys refer to the ids passed to register, and
     * several ids differ from their field or class names, so use the string itself rather than
     * deriving it from the field.
     */
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "epidemics");

    public static final RegistryObject<ChillsEffect> CHILLS = EFFECTS.register("chills", () -> new ChillsEffect());
    public static final RegistryObject<CoughingEffect> COUGHING = EFFECTS.register("coughing", () -> new CoughingEffect());
    /**
     * Field and id are plural, chest_pains, while the class is ChestPainEffect.
     */
    public static final RegistryObject<ChestPainEffect> CHEST_PAINS = EFFECTS.register("chest_pains", () -> new ChestPainEffect());
    public static final RegistryObject<DiarrheaEffect> DIARRHEA = EFFECTS.register("diarrhea", () -> new DiarrheaEffect());
    /**
     * Registered as eye_sores although the class is EyePainEffect, so anything that looks this
     * effect up by id must use eye_sores.
     */
    public static final RegistryObject<EyePainEffect> EYE_SORES = EFFECTS.register("eye_sores", () -> new EyePainEffect());
    public static final RegistryObject<LethargyEffect> LETHARGY = EFFECTS.register("lethargy", () -> new LethargyEffect());
    public static final RegistryObject<LossOfAppetiteEffect> LOSS_OF_APPETITE = EFFECTS.register("loss_of_appetite", () -> new LossOfAppetiteEffect());
    public static final RegistryObject<HeadacheEffect> HEADACHE = EFFECTS.register("headache", () -> new HeadacheEffect());
    public static final RegistryObject<MuscleAchesEffect> MUSCLE_ACHES = EFFECTS.register("muscle_aches", () -> new MuscleAchesEffect());
    public static final RegistryObject<NasalCongestionEffect> NASAL_CONGESTION = EFFECTS.register("nasal_congestion", () -> new NasalCongestionEffect());
    public static final RegistryObject<SeizureEffect> SEIZURE = EFFECTS.register("seizure", () -> new SeizureEffect());
    public static final RegistryObject<ShortnessOfBreathEffect> SHORTNESS_OF_BREATH = EFFECTS.register("shortness_of_breath", () -> new ShortnessOfBreathEffect());
    public static final RegistryObject<SneezingEffect> SNEEZING = EFFECTS.register("sneezing", () -> new SneezingEffect());
    public static final RegistryObject<SoreThroatEffect> SORE_THROAT = EFFECTS.register("sore_throat", () -> new SoreThroatEffect());
    /**
     * The id is plural, stomach_cramps, while both field and class are singular.
     */
    public static final RegistryObject<StomachCrampEffect> STOMACH_CRAMP = EFFECTS.register("stomach_cramps", () -> new StomachCrampEffect());
    public static final RegistryObject<SweatingEffect> SWEATING = EFFECTS.register("sweating", () -> new SweatingEffect());
    public static final RegistryObject<VomitingEffect> VOMITING = EFFECTS.register("vomiting", () -> new VomitingEffect());


    /**
     * The medicine effects are registered after every symptom; their ids match the filled flask
     * block ids in BlockInit, flask_prontosil and flask_sulfanilamide, without the flask_ prefix.
     */
    public static final RegistryObject<ProntosilEffect> PRONTOSIL = EFFECTS.register("prontosil", () -> new ProntosilEffect());
    public static final RegistryObject<SulfanilamideEffect> SULFANILAMIDE = EFFECTS.register("sulfanilamide", () -> new SulfanilamideEffect());

}
