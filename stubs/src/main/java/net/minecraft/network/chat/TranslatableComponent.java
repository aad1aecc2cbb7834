// Stand-in for Minecraft 1.18.1: a chat component given by a translation key and its arguments (no language is loaded, so it reads as its key).
package net.minecraft.network.chat;

import java.util.Arrays;

public class TranslatableComponent extends BaseComponent {
    private final String key;
    private final Object[] args;

    public TranslatableComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public TranslatableComponent(String key) {
        this(key, new Object[0]);
    }

    /** With no language loaded the key is its own format, so the text is the key (as the game shows a missing translation). */
    @Override
    public String m_6111_() {
        return this.key;
    }

    @Override
    public String toString() {
        return "TranslatableComponent{key='" + this.key + "', args=" + Arrays.toString(this.args) + ", siblings="
                + this.f_130578_ + ", style=" + this.m_7383_() + "}";
    }
}
