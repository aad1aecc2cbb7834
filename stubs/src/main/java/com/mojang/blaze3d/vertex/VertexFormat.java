// Stand-in for Minecraft 1.18.1: the elements of a vertex, and how vertices form shapes.
package com.mojang.blaze3d.vertex;

import java.util.List;

public class VertexFormat {
    public enum Mode {
        QUADS
    }

    private final List<String> elements;

    public VertexFormat(List<String> elements) {
        this.elements = List.copyOf(elements);
    }
}
