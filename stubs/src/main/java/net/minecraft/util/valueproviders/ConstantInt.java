// Stand-in for Minecraft 1.18.1: an IntProvider that always gives the value it was made with.
package net.minecraft.util.valueproviders;

import java.util.Random;

public class ConstantInt extends IntProvider {
    private final int value;

    private ConstantInt(int value) {
        this.value = value;
    }

    /** of */
    public static ConstantInt m_146483_(int value) {
        return new ConstantInt(value);
    }

    @Override
    public int m_142270_(Random random) {
        return this.value;
    }
}
