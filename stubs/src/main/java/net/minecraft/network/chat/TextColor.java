// Stand-in for Minecraft 1.18.1: a text colour (RGB), named when it is one of the chat colours.
package net.minecraft.network.chat;

import java.util.EnumMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.ChatFormatting;

public final class TextColor {
    private static final Map<ChatFormatting, TextColor> LEGACY = new EnumMap<>(ChatFormatting.class);

    static {
        for (ChatFormatting format : ChatFormatting.values()) {
            if (format.m_126664_()) {
                LEGACY.put(format, new TextColor(format.m_126665_(), format.m_126666_()));
            }
        }
    }

    private final int value;
    @Nullable
    private final String name;

    private TextColor(int value, @Nullable String name) {
        this.value = value;
        this.name = name;
    }

    /** serialize: the colour's name, or #RRGGBB */
    public String m_131274_() {
        return this.name != null ? this.name : String.format("#%06X", this.value);
    }

    /** fromLegacyFormat: the colour of a chat colour, null for a format */
    @Nullable
    public static TextColor m_131270_(ChatFormatting format) {
        return LEGACY.get(format);
    }

    @Override
    public String toString() {
        return this.m_131274_();
    }
}
