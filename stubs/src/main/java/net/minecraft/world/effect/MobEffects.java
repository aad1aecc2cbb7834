// Stand-in for Minecraft 1.18.1: the vanilla effects the mod gives, with their game ids, categories and colours.
package net.minecraft.world.effect;

public class MobEffects {
    /** MOVEMENT_SLOWDOWN */
    public static final MobEffect f_19597_ = register("slowness", new MobEffect(MobEffectCategory.HARMFUL, 5926017));
    /** DIG_SLOWDOWN */
    public static final MobEffect f_19599_ = register("mining_fatigue", new MobEffect(MobEffectCategory.HARMFUL, 4866583));
    /** CONFUSION */
    public static final MobEffect f_19604_ = register("nausea", new MobEffect(MobEffectCategory.HARMFUL, 5578058));
    /** BLINDNESS */
    public static final MobEffect f_19610_ = register("blindness", new MobEffect(MobEffectCategory.HARMFUL, 2039587));
    /** HUNGER */
    public static final MobEffect f_19612_ = register("hunger", new MobEffect(MobEffectCategory.HARMFUL, 5797459));
    /** WEAKNESS */
    public static final MobEffect f_19613_ = register("weakness", new MobEffect(MobEffectCategory.HARMFUL, 4738376));

    private static MobEffect register(String id, MobEffect effect) {
        // Only names it; Minecraft also puts it in the registry.
        effect.setRegistryName("minecraft", id);
        return effect;
    }
}
