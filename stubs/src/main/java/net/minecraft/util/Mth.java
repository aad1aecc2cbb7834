// Stand-in for Minecraft 1.18.1: the math helpers the mod calls.
package net.minecraft.util;

public class Mth {
    private Mth() {
    }

    /** ceil(float): smallest int not below the value */
    public static int m_14167_(float value) {
        int i = (int) value;
        return value > (float) i ? i + 1 : i;
    }
}
