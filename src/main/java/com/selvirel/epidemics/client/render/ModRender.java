/*
 * Draws client HUD graphics: a texture stretched over the whole screen for a numbered effect, and
 * a row of ten thirst icons placed above the health rows left of the screen centre. The screen
 * size is read once in the constructor, and both drawing paths use those cached values.
 * renderToolbars turns the hydration value into half-icon steps and calls renderSmallTexture once
 * per icon. modRender picks its image through getTextures.
 */
package com.selvirel.epidemics.client.render;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.selvirel.epidemics.capabilities.VitalStats;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.gui.ForgeIngameGui;

public class ModRender extends ForgeIngameGui {
    /**
     * Each icon uses the empty, half and full textures, while the three warning textures replace
     * the whole row once hydration passes the thresholds checked in renderToolbars.
     */
    public static final ResourceLocation THIRST_EMPTY = new ResourceLocation("epidemics:textures/gui/thirst_empty.png");
    public static final ResourceLocation THIRST_HALF = new ResourceLocation("epidemics:textures/gui/thirst_half.png");
    public static final ResourceLocation THIRST_FULL = new ResourceLocation("epidemics:textures/gui/thirst_full.png");
    public static final ResourceLocation THIRST_WARNING_1 = new ResourceLocation("epidemics:textures/gui/thirst_too_full_1.png");
    public static final ResourceLocation THIRST_WARNING_2 = new ResourceLocation("epidemics:textures/gui/thirst_too_full_2.png");
    public static final ResourceLocation THIRST_WARNING_3 = new ResourceLocation("epidemics:textures/gui/thirst_too_full_3.png");

    /**
     * Overlay images selected by the effect IDs 0 to 13 in getTextures.
     */
    public static final ResourceLocation HEADACHE_LOCATION = new ResourceLocation("epidemics:textures/gui/headaches.png");
    public static final ResourceLocation EYE_SORES_LOCATION = new ResourceLocation("epidemics:textures/gui/eyesores.png");
    public static final ResourceLocation VOMITING_LOCATION = new ResourceLocation("epidemics:textures/gui/vomiting.png");
    public static final ResourceLocation SHORTNESS_OF_BREATH_LOCATION_1 = new ResourceLocation("epidemics:textures/gui/shortnessofbreath1.png");
    public static final ResourceLocation SHORTNESS_OF_BREATH_LOCATION_2 = new ResourceLocation("epidemics:textures/gui/shortnessofbreath2.png");
    public static final ResourceLocation SWEAT1 = new ResourceLocation("epidemics:textures/gui/sweat1.png");
    public static final ResourceLocation SWEAT2 = new ResourceLocation("epidemics:textures/gui/sweat2.png");
    public static final ResourceLocation SWEAT3 = new ResourceLocation("epidemics:textures/gui/sweat3.png");
    public static final ResourceLocation SWEAT4 = new ResourceLocation("epidemics:textures/gui/sweat4.png");
    public static final ResourceLocation SWEAT5 = new ResourceLocation("epidemics:textures/gui/sweat5.png");
    public static final ResourceLocation SWEAT6 = new ResourceLocation("epidemics:textures/gui/sweat6.png");
    public static final ResourceLocation SWEAT7 = new ResourceLocation("epidemics:textures/gui/sweat7.png");
    public static final ResourceLocation DEHYDRATION = new ResourceLocation("epidemics:textures/gui/dehydration.png");
    public static final ResourceLocation HYPERHYDRATION = new ResourceLocation("epidemics:textures/gui/hyperhydration.png");


    /**
     * Set only in the constructor, so every later draw uses the size the window had when this
     * object was built.
     */
    private int screenWidth;
    private int screenHeight;
    protected int lastThirst;

    public ModRender(Minecraft minecraft) {
        super(minecraft);
        screenWidth = minecraft.m_91268_().m_85445_();
        screenHeight = minecraft.m_91268_().m_85446_();
    }

    /**
     * Draws the chosen texture as one quad that covers the cached screen area at depth -90, with
     * texture coordinates from 0 to 1 so the whole image is stretched to fit. Any ID outside 0 to
     * 13 shows the same image as ID 0.
     */
    public void modRender(Minecraft minecraft, int effectID) {
        RenderSystem.m_69465_();
        RenderSystem.m_69458_(false);
        RenderSystem.m_69453_();
        RenderSystem.m_157427_(GameRenderer::m_172817_); // Draw with the position/texture shader.
        RenderSystem.m_157429_(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.m_157456_(0, getTextures(effectID));
        Tesselator tesselator = Tesselator.m_85913_();
        BufferBuilder buffer = tesselator.m_85915_();
        buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85817_);
        // The vertices run bottom-left, bottom-right, top-right, top-left. Screen y grows
        // downward, so screenHeight is the bottom edge, and v = 1 is paired with it so the image
        // is not drawn upside down.
        buffer.m_5483_(0.0D, this.screenHeight, -90.0D).m_7421_(0.0F, 1.0F).m_5752_();
        buffer.m_5483_(this.screenWidth, this.screenHeight, -90.0D).m_7421_(1.0F, 1.0F).m_5752_();
        buffer.m_5483_(this.screenWidth, 0.0D, -90.0D).m_7421_(1.0F, 0.0F).m_5752_();
        buffer.m_5483_(0.0D, 0.0D, -90.0D).m_7421_(0.0F, 0.0F).m_5752_();
        tesselator.m_85914_();
        RenderSystem.m_69458_(true);
        RenderSystem.m_69482_();
        RenderSystem.m_157429_(1.0f, 1.0f, 1.0f, 1.0f);
    }

    public void renderToolbars(Minecraft minecraft, Player playerentity) {
        // Left edge of the row, for example 854 / 2 - 94 = 333. Icons step 8 px while each is
        // drawn 16 px wide.
        int widthLeftBar = this.screenWidth / 2 - 94;
        // This local hides the field and sits 39 px above the bottom edge.
        int screenHeight = this.screenHeight - 39;

        float maxhealth = (float) playerentity.m_21133_(Attributes.f_22276_);
        int absorption = Mth.m_14167_(playerentity.m_6103_());
        // Number of 10-heart rows, rounded up. With 20 max health and no absorption, ceil(20 / 2 /
        // 10) = 1, so the distance is max(10 - (1 - 2), 3) = 11 and y = screenHeight - 14. With
        // 200 health there are 10 rows and the distance shrinks to its floor of 3.
        int absorptionIconHeight = Mth.m_14167_((maxhealth + absorption) / 2.0F / 10.0F);
        int absorptionDistance = Math.max(10 - (absorptionIconHeight - 2), 3);

        /*Thirst Rendering*/
        int y = -4 + (screenHeight - (absorptionIconHeight - 1) * absorptionDistance - 10);
        // Any non-zero result moves the row up a further 10 px.
        if (playerentity.m_21230_() != 0) {
            y -= 10;
        }
        // Hydration is read from f_92986_.f_91074_, not from the playerentity argument. Integer
        // division gives half-icon units, for example (58 + 2 - 20) / 4 = 10, which is five full
        // icons. Any hydration below 18 gives a value of 0 or less, so every icon is empty.
        int value = (VitalStats.getHydration(f_92986_.f_91074_) + 2 - 20) / 4;
        int specialRender = 0;
        // Values up to 22 draw normally, so 21 and 22 still show a full row. 23 to 30 use warning
        // 1, 31 to 39 use warning 2, and 40 and above use warning 3.
        if (value > 22) {
            specialRender = 1;
            if (value > 30) {
                specialRender = 2;
                if (value > 39) {
                    specialRender = 3;
                }
            }
        }
        for (int icons = 0; icons < 10; ++icons) {
            int iconX = widthLeftBar + icons * 8;
            if (specialRender > 0) {
                if (specialRender == 1) {
                    this.renderSmallTexture(minecraft, THIRST_WARNING_1, iconX, y, 16, 16);
                }
                else if (specialRender == 2) {
                    this.renderSmallTexture(minecraft, THIRST_WARNING_2, iconX, y, 16, 16);
                }
                else {
                    this.renderSmallTexture(minecraft, THIRST_WARNING_3, iconX, y, 16, 16);
                }
            } else {
                // Icon i stands for half-units 2i + 1 and 2i + 2. For a value of 5, icons 0 and 1
                // are full (1 and 3 are below 5), icon 2 is half (5 == 5), and the rest are empty.
                if (icons * 2 + 1 == value) {
                    this.renderSmallTexture(minecraft, THIRST_HALF, iconX, y, 16, 16);
                } else if (icons * 2 + 1 < value) {
                    this.renderSmallTexture(minecraft, THIRST_FULL, iconX, y, 16, 16);
                } else {
                    this.renderSmallTexture(minecraft, THIRST_EMPTY, iconX, y, 16, 16);
                }
            }
        }
    }

    /**
     * Draws resource stretched into a texturex by texturey box whose top-left corner is at (x, y),
     * using the same quad layout as modRender.
     */
    public void renderSmallTexture(Minecraft minecraft, ResourceLocation resource, int x, int y, int texturex, int texturey) {
        RenderSystem.m_69465_();
        RenderSystem.m_69478_();
        RenderSystem.m_69458_(false);
        RenderSystem.m_69453_();
        // Colour is blended by source alpha over what is already drawn, so transparent pixels in
        // the icon leave the HUD behind them visible.
        RenderSystem.m_69416_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        RenderSystem.m_157427_(GameRenderer::m_172817_); // Draw with the position/texture shader.
        RenderSystem.m_157429_(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.m_157456_(0, resource);
        Tesselator tesselator = Tesselator.m_85913_();
        BufferBuilder buffer = tesselator.m_85915_();
        buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85817_);
        buffer.m_5483_(x + 0.0D, y + texturey, -90.0D).m_7421_(0.0F, 1.0F).m_5752_();
        buffer.m_5483_(x + texturex, y + texturey, -90.0D).m_7421_(1.0F, 1.0F).m_5752_();
        buffer.m_5483_(x + texturex, y + 0.0D, -90.0D).m_7421_(1.0F, 0.0F).m_5752_();
        buffer.m_5483_(x + 0.0D, y + 0.0D, -90.0D).m_7421_(0.0F, 0.0F).m_5752_();
        tesselator.m_85914_();
        RenderSystem.m_69458_(true);
        RenderSystem.m_69482_();
        RenderSystem.m_157429_(1.0f, 1.0f, 1.0f, 1.0f);
    }

    /**
     * Any ID outside 0 to 13, negatives included, falls back to the same image as 0.
     */
    public ResourceLocation getTextures(int effectID) {
        switch (effectID) {
            case 0:
                return HEADACHE_LOCATION;
            case 1:
                return EYE_SORES_LOCATION;
            case 2:
                return VOMITING_LOCATION;
            case 3:
                return SHORTNESS_OF_BREATH_LOCATION_1;
            case 4:
                return SHORTNESS_OF_BREATH_LOCATION_2;
            case 5:
                return SWEAT1;
            case 6:
                return SWEAT2;
            case 7:
                return SWEAT3;
            case 8:
                return SWEAT4;
            case 9:
                return SWEAT5;
            case 10:
                return SWEAT6;
            case 11:
                return SWEAT7;
            case 12:
                return DEHYDRATION;
            case 13:
                return HYPERHYDRATION;
            default:
                return HEADACHE_LOCATION;
        }
    }
}
