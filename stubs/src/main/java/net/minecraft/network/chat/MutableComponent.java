// Stand-in for Minecraft 1.18.1: a chat component whose style and siblings can be changed.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public interface MutableComponent extends Component {
    /** setStyle */
    MutableComponent m_6270_(Style style);

    /** append */
    MutableComponent m_7220_(Component sibling);

    /** append(String) */
    default MutableComponent m_130946_(String text) {
        return this.m_7220_(new TextComponent(text));
    }

    /** withStyle(Style): merges the given style over this one */
    default MutableComponent m_130948_(Style style) {
        this.m_6270_(style.m_131146_(this.m_7383_()));
        return this;
    }

    /** withStyle(ChatFormatting) */
    default MutableComponent m_130940_(ChatFormatting format) {
        this.m_6270_(this.m_7383_().m_131157_(format));
        return this;
    }
}
