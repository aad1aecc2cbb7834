// Stand-in for Minecraft 1.18.1: a chat component holding a literal text.
package net.minecraft.network.chat;

public class TextComponent extends BaseComponent {
    private final String text;

    public TextComponent(String text) {
        this.text = text;
    }

    @Override
    public String m_6111_() {
        return this.text;
    }

    /** The game's form, which callers cut the text out of: {@code TextComponent{text='...', siblings=[...], style=...}}. */
    @Override
    public String toString() {
        return "TextComponent{text='" + this.text + "', siblings=" + this.f_130578_ + ", style=" + this.m_7383_() + "}";
    }
}
