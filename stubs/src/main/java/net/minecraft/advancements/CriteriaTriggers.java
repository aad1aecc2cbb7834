// Stand-in for Minecraft 1.18.1: the advancement triggers the mod fires.
package net.minecraft.advancements;

import net.minecraft.advancements.critereon.ConsumeItemTrigger;

public class CriteriaTriggers {
    /** CONSUME_ITEM */
    public static final ConsumeItemTrigger f_10592_ = new ConsumeItemTrigger();
}
