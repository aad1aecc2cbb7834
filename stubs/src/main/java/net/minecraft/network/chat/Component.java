// Stand-in for Minecraft 1.18.1: a chat text: its own contents, a style and the components appended to it.
package net.minecraft.network.chat;

import java.util.List;

public interface Component {
    /** getStyle */
    Style m_7383_();

    /** getContents: this component's own text, without the siblings */
    String m_6111_();

    /** getSiblings */
    List<Component> m_7360_();

    /** The plain text of this component followed by its siblings'. */
    default String getString() {
        StringBuilder builder = new StringBuilder(this.m_6111_());
        for (Component sibling : this.m_7360_()) {
            builder.append(sibling.getString());
        }
        return builder.toString();
    }
}
