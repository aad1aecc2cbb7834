/*
 * Damage sources for disease deaths, each carrying a fixed message that is appended to the dying
 * entity's name to build the death text. The three public constants are created once at class load
 * from the shared message strings.
 */
package com.selvirel.epidemics.damage;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class DiseaseDamage extends DamageSource {

    /**
     * Overwritten by every constructor call, so after class load it holds the message of the last
     * constant built.
     */
    public static String text;
    /**
     * Holds the death text from the most recent func_151519_b call on any instance.
     */
    public static ITextComponent finalText;

    public static String seizure = new String("died to a seizure");
    public static String dehydration = new String("died to organ failure due to dehydration");
    public static String hyperhydration = new String("died to organ failure due to hyperhydration");

    public static final DamageSource SEIZURE = new DiseaseDamage("seizure", seizure);
    public static final DamageSource DEHYDRATION = new DiseaseDamage("dehydration", dehydration);
    public static final DamageSource HYPERHYDRATION = new DiseaseDamage("hyperhydration", hyperhydration);

    private final String message;

    public DiseaseDamage(String name, String message) {
        this(name, message, false, false, false, false);
    }

    public DiseaseDamage(String name, String message, boolean bypassesArmor) {
        this(name, message, bypassesArmor, false, false, false);
    }

    /**
     * Each true flag triggers one inherited call on the new source; the two-argument form leaves
     * every flag false, and the three-argument form can set only bypassesArmor.
     */
    public DiseaseDamage(String name, String message, boolean bypassesArmor, boolean allowedInCreative, boolean absolute, boolean fire) {
        super(name);
        text = message;
        this.message = message;
        if (bypassesArmor)
            func_76348_h();
        if (allowedInCreative)
            func_76359_i();
        if (absolute)
            func_151518_m();
        if (fire)
            func_76361_j();
    }

    @Override
    public ITextComponent func_151519_b(LivingEntity entity) {
        String name = entity.func_200200_C_().toString();
        // cut the plain name out of the text component's toString output
        name = name.substring(20, name.indexOf(',') - 1);
        finalText = new StringTextComponent(name + " " + message);
        return finalText;
    }

}
