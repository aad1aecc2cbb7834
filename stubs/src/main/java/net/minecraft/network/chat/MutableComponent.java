// Stand-in for Minecraft 1.18.1: a chat component whose style and siblings can be changed.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public interface MutableComponent extends Component {
    /** setStyle */
    MutableComponent m_6270_(Style style);

    /** withStyle(ChatFormatting) */
    default MutableComponent m_130940_(ChatFormatting format) {
        this.m_6270_(this.m_7383_().m_131157_(format));
        return this;
    }
}
