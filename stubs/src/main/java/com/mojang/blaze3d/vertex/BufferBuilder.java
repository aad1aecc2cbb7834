// Stand-in for Minecraft 1.18.1: collects the vertices of one draw (positions; texture coordinates are not kept).
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class BufferBuilder implements VertexConsumer {
    private final List<double[]> vertices = new ArrayList<>();
    private boolean building;
    private double[] current;

    /** begin */
    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
        if (this.building) {
            throw new IllegalStateException("Already building!");
        }
        this.building = true;
        this.vertices.clear();
        this.current = null;
    }

    @Override
    public VertexConsumer m_5483_(double x, double y, double z) {
        this.current = new double[] {x, y, z};
        return this;
    }

    @Override
    public VertexConsumer m_7421_(float u, float v) {
        return this;
    }

    @Override
    public void m_5752_() {
        // Only a missing position throws; Minecraft throws for any unfilled element, UV0 too.
        if (this.current == null) {
            throw new IllegalStateException("Vertex has no position");
        }
        this.vertices.add(this.current);
        this.current = null;
    }

    /** Host (the game's end): stops building and gives the positions of the vertices ended since begin. */
    public List<double[]> end() {
        if (!this.building) {
            throw new IllegalStateException("Not building!");
        }
        this.building = false;
        return List.copyOf(this.vertices);
    }
}
