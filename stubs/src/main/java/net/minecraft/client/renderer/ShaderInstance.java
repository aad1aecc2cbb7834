// Stand-in for Minecraft 1.18.1: a shader program, known here by name and vertex format only.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexFormat;

public class ShaderInstance {
    private final String name;
    private final VertexFormat vertexFormat;

    public ShaderInstance(String name, VertexFormat vertexFormat) {
        this.name = name;
        this.vertexFormat = vertexFormat;
    }
}
