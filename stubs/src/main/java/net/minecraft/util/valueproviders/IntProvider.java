// Stand-in for Minecraft 1.18.1: an integer drawn anew at each use (feature counts).
package net.minecraft.util.valueproviders;

import java.util.Random;

public abstract class IntProvider {
    /** sample: the next value. */
    public abstract int m_142270_(Random random);
}
