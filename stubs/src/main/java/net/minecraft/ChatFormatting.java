// Stand-in for Minecraft 1.18.1: the chat colours and formats, with their codes and RGB colours.
package net.minecraft;

import javax.annotation.Nullable;

/**
 * Only eleven constants are declared in this stub, while the game's enum also has the other
 * colours such as BLACK and WHITE, so ordinals differ here, for example DARK_RED is 0 rather than
 * 4.
 */
public enum ChatFormatting {
    DARK_RED("DARK_RED", '4', 4, 11141120),
    GOLD("GOLD", '6', 6, 16755200),
    BLUE("BLUE", '9', 9, 5592575),
    RED("RED", 'c', 12, 16733525),
    YELLOW("YELLOW", 'e', 14, 16777045),
    OBFUSCATED("OBFUSCATED", 'k', true),
    BOLD("BOLD", 'l', true),
    STRIKETHROUGH("STRIKETHROUGH", 'm', true),
    UNDERLINE("UNDERLINE", 'n', true),
    ITALIC("ITALIC", 'o', true),
    RESET("RESET", 'r', -1, null);

    private final String name;
    private final char code;
    private final boolean isFormat;
    private final int id;
    @Nullable
    private final Integer color;

    ChatFormatting(String name, char code, int id, @Nullable Integer color) {
        this(name, code, false, id, color);
    }

    ChatFormatting(String name, char code, boolean isFormat) {
        this(name, code, isFormat, -1, null);
    }

    ChatFormatting(String name, char code, boolean isFormat, int id, @Nullable Integer color) {
        this.name = name;
        this.code = code;
        this.isFormat = isFormat;
        this.id = id;
        this.color = color;
    }

    /** isColor */
    public boolean m_126664_() {
        return !isFormat && this != RESET;
    }

    /** getColor: the RGB value, null for formats and RESET */
    @Nullable
    public Integer m_126665_() {
        return color;
    }

    /** getName: lower case, e.g. "dark_red" */
    public String m_126666_() {
        return name.toLowerCase(java.util.Locale.ROOT);
    }
}
