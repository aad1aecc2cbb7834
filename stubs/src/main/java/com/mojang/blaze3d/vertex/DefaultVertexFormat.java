// Stand-in for Minecraft 1.18.1: the vertex formats the HUD code uses.
package com.mojang.blaze3d.vertex;

import java.util.List;

public class DefaultVertexFormat {
    /** POSITION_TEX */
    public static final VertexFormat f_85817_ = new VertexFormat(List.of("Position", "UV0"));
}
