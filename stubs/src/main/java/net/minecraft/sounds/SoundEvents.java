// Stand-in for Minecraft 1.18.1: the vanilla sounds the mod plays, each a distinct SoundEvent with a minecraft: name.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/**
 * Only the constants the mod names. The SRG field names are the mod's; the sound ids behind them are the stand-in's
 * best reading of 1.18.1 (only BOTTLE_FILL, f_11770_, is certain), so the ids tell the sounds apart but may not be
 * the game's exact ones.
 */
public class SoundEvents {
    /** Incubator: a petri dish put in. */
    public static final SoundEvent f_11671_ = register("block.anvil.use");
    /** Water dispenser: nothing to draw. */
    public static final SoundEvent f_11672_ = register("block.chest.locked");
    /** Incubator with a petri dish: a culture swabbed in. */
    public static final SoundEvent f_11714_ = register("block.basalt.place");
    /** Sterilized ceiling light: flickering. */
    public static final SoundEvent f_11762_ = register("block.beacon.deactivate");
    /** BOTTLE_FILL */
    public static final SoundEvent f_11770_ = register("item.bottle.fill");
    /** Incubator: agar or culture used up. */
    public static final SoundEvent f_11838_ = register("block.composter.empty");
    /** Vaccine cooler filled, water dispenser drawn from. */
    public static final SoundEvent f_11911_ = register("block.dispenser.dispense");
    /** Sterilized ceiling light: switched. */
    public static final SoundEvent f_11983_ = register("block.lever.click");
    /** Sterilized ceiling: turned. */
    public static final SoundEvent f_12088_ = register("block.stone.place");
    /** Incubator: agar added. */
    public static final SoundEvent f_12132_ = register("block.composter.fill");
    /** Water dispenser: hot/cold toggled. */
    public static final SoundEvent f_12444_ = register("block.wooden_button.click_on");

    private static SoundEvent register(String id) {
        ResourceLocation location = new ResourceLocation("minecraft", id);
        SoundEvent sound = new SoundEvent(location);
        sound.setRegistryName(location);
        return sound;
    }
}
