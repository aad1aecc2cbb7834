// Stand-in for Minecraft 1.18.1: a chat component holding a literal text.
package net.minecraft.network.chat;

public class TextComponent extends BaseComponent {
    public static final Component f_131282_ = new TextComponent("");
    private final String text;

    public TextComponent(String text) {
        this.text = text;
    }

    /** getText */
    public String m_131292_() {
        return this.text;
    }

    @Override
    public String m_6111_() {
        return this.text;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof TextComponent that && this.text.equals(that.text) && super.equals(other);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + this.text.hashCode();
    }

    /** The game's form, which callers cut the text out of: {@code TextComponent{text='...', siblings=[...], style=...}}. */
    @Override
    public String toString() {
        return "TextComponent{text='" + this.text + "', siblings=" + this.f_130578_ + ", style=" + this.m_7383_() + "}";
    }
}
