// Stand-in for Minecraft 1.18.1: the look of a chat text: colour, bold, italic, underlined, strikethrough, obfuscated (unset = inherited).
package net.minecraft.network.chat;

import java.util.Objects;
import javax.annotation.Nullable;
import net.minecraft.ChatFormatting;

public class Style {
    public static final Style f_131099_ = new Style(null, null, null, null, null, null);

    @Nullable
    final TextColor color;
    @Nullable
    final Boolean bold;
    @Nullable
    final Boolean italic;
    @Nullable
    final Boolean underlined;
    @Nullable
    final Boolean strikethrough;
    @Nullable
    final Boolean obfuscated;

    private Style(@Nullable TextColor color, @Nullable Boolean bold, @Nullable Boolean italic, @Nullable Boolean underlined,
                  @Nullable Boolean strikethrough, @Nullable Boolean obfuscated) {
        this.color = color;
        this.bold = bold;
        this.italic = italic;
        this.underlined = underlined;
        this.strikethrough = strikethrough;
        this.obfuscated = obfuscated;
    }

    /** getColor */
    @Nullable
    public TextColor m_131135_() {
        return this.color;
    }

    /** isBold */
    public boolean m_131154_() {
        return this.bold == Boolean.TRUE;
    }

    /** isItalic */
    public boolean m_131161_() {
        return this.italic == Boolean.TRUE;
    }

    /** isStrikethrough */
    public boolean m_131168_() {
        return this.strikethrough == Boolean.TRUE;
    }

    /** isUnderlined */
    public boolean m_131171_() {
        return this.underlined == Boolean.TRUE;
    }

    /** isObfuscated */
    public boolean m_131176_() {
        return this.obfuscated == Boolean.TRUE;
    }

    /** isEmpty */
    public boolean m_131179_() {
        return this == f_131099_;
    }

    /** withColor(ChatFormatting) */
    public Style m_131140_(@Nullable ChatFormatting format) {
        return new Style(format != null ? TextColor.m_131270_(format) : null, bold, italic, underlined, strikethrough, obfuscated);
    }

    /** applyFormat: a colour replaces the colour, a format is switched on, RESET clears everything */
    public Style m_131157_(ChatFormatting format) {
        TextColor color = this.color;
        Boolean bold = this.bold;
        Boolean italic = this.italic;
        Boolean underlined = this.underlined;
        Boolean strikethrough = this.strikethrough;
        Boolean obfuscated = this.obfuscated;
        switch (format) {
            case OBFUSCATED -> obfuscated = true;
            case BOLD -> bold = true;
            case STRIKETHROUGH -> strikethrough = true;
            case UNDERLINE -> underlined = true;
            case ITALIC -> italic = true;
            case RESET -> {
                return f_131099_;
            }
            default -> color = TextColor.m_131270_(format);
        }
        return new Style(color, bold, italic, underlined, strikethrough, obfuscated);
    }

    /** applyTo: this style over the given one (what this leaves unset comes from the other) */
    public Style m_131146_(Style other) {
        if (this == f_131099_) {
            return other;
        }
        if (other == f_131099_) {
            return this;
        }
        return new Style(color != null ? color : other.color, bold != null ? bold : other.bold,
                italic != null ? italic : other.italic, underlined != null ? underlined : other.underlined,
                strikethrough != null ? strikethrough : other.strikethrough, obfuscated != null ? obfuscated : other.obfuscated);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof Style that && Objects.equals(color, that.color) && Objects.equals(bold, that.bold)
                && Objects.equals(italic, that.italic) && Objects.equals(underlined, that.underlined)
                && Objects.equals(strikethrough, that.strikethrough) && Objects.equals(obfuscated, that.obfuscated);
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, bold, italic, underlined, strikethrough, obfuscated);
    }

    @Override
    public String toString() {
        return "Style{ color=" + color + ", bold=" + bold + ", italic=" + italic + ", underlined=" + underlined
                + ", strikethrough=" + strikethrough + ", obfuscated=" + obfuscated + "}";
    }
}
