// Stand-in for Minecraft 1.18.1: render state; draws are recorded in DRAWN (texture, position, size), not drawn.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public final class RenderSystem {
    /** One draw call: the texture in shader slot 0 and the box its vertices span (x, y = top left). */
    public record Drawn(ResourceLocation texture, double x, double y, double w, double h) {
    }

    /** Host-readable: every draw so far, in order. */
    public static final List<Drawn> DRAWN = new ArrayList<>();

    private static final ResourceLocation[] shaderTextures = new ResourceLocation[12];
    private static ShaderInstance shader;

    private RenderSystem() {
    }

    // Depth and blend state only change pixels, which the stand-in does not make.

    /** disableDepthTest */
    public static void m_69465_() {
    }

    /** enableDepthTest */
    public static void m_69482_() {
    }

    /** depthMask */
    public static void m_69458_(boolean flag) {
    }

    /** defaultBlendFunc */
    public static void m_69453_() {
    }

    /** enableBlend */
    public static void m_69478_() {
    }

    /** blendFuncSeparate */
    public static void m_69416_(GlStateManager.SourceFactor srcColor, GlStateManager.DestFactor dstColor,
                                GlStateManager.SourceFactor srcAlpha, GlStateManager.DestFactor dstAlpha) {
    }

    /** setShaderColor (a tint: no effect on what is recorded) */
    public static void m_157429_(float r, float g, float b, float a) {
    }

    /** setShader */
    public static void m_157427_(Supplier<ShaderInstance> supplier) {
        shader = supplier.get();
    }

    /** setShaderTexture */
    public static void m_157456_(int slot, ResourceLocation texture) {
        // Keeps the location; Minecraft instead looks the texture up in the texture manager and
        // stores its id.
        if (slot >= 0 && slot < shaderTextures.length) {
            shaderTextures[slot] = texture;
        }
    }

    /** Host (the buffer uploader's draw): records a draw of the given vertex box with the bound shader and texture. */
    public static void draw(double minX, double minY, double maxX, double maxY) {
        if (shader == null) {
            throw new IllegalStateException("Drawing with no shader set");
        }
        DRAWN.add(new Drawn(shaderTextures[0], minX, minY, maxX - minX, maxY - minY));
    }
}
