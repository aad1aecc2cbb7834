/*
 * Base for the disease effects: passes type and liquidColor to Effect and returns the stored
 * Instant flag from func_76403_b.
 */
package com.selvirel.epidemics.symptoms;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

public class DiseaseStatusEffects extends Effect
{
    private boolean instant;
    protected DiseaseStatusEffects(EffectType effectType, int liquidColor, boolean Instant)
    {
        super(effectType, liquidColor);
        instant = Instant;
    }
    @Override
    public boolean func_76403_b()
    {
        return instant;
    }
}
