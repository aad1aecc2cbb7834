// Stand-in for Minecraft 1.18.1: takes vertices element by element.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    /** vertex (position) */
    VertexConsumer m_5483_(double x, double y, double z);

    /** uv (texture coordinates) */
    VertexConsumer m_7421_(float u, float v);

    /** endVertex */
    void m_5752_();
}
