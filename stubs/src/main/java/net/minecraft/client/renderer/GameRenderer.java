// Stand-in for Minecraft 1.18.1: holds the core shaders.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;

public class GameRenderer {
    private static final ShaderInstance positionTexShader = new ShaderInstance("position_tex", DefaultVertexFormat.f_85817_);

    /** getPositionTexShader */
    public static ShaderInstance m_172817_() {
        return positionTexShader;
    }
}
