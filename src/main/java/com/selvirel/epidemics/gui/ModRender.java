/*
 * Draws the mod's HUD overlays: a full-screen textured quad for a status effect chosen by id, and
 * a row of ten thirst icons above the left status bar. modRender calls bindTextures to pick the
 * effect texture, then stretches it over the screen; renderToolbars works out the row's position
 * from the player's health and hydration and draws each icon through renderSmallTexture. Both
 * layouts use the screen size stored once by the constructor. Each draw turns off depth testing
 * and depth writes, enables alpha blending, draws at z -90, and then turns depth and alpha testing
 * back on.
 */
package com.selvirel.epidemics.gui;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.selvirel.epidemics.events.VitalStats;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.IngameGui;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;

/**
 * Extending IngameGui supplies the inherited field_73839_d, whose field_71439_g is what
 * renderToolbars passes to VitalStats.getHydration.
 */
@SuppressWarnings("deprecation")
public class ModRender extends IngameGui{
	
	public static final ResourceLocation THIRST_EMPTY = new ResourceLocation("epidemics:textures/gui/thirst_empty.png");

	public static final ResourceLocation THIRST_HALF = new ResourceLocation("epidemics:textures/gui/thirst_half.png");

	public static final ResourceLocation THIRST_FULL = new ResourceLocation("epidemics:textures/gui/thirst_full.png");

	/**
	 * The three warning textures replace the whole thirst row once the scaled thirst value passes
	 * 22, 30 and 39 in turn.
	 */
	public static final ResourceLocation THIRST_WARNING_1 = new ResourceLocation("epidemics:textures/gui/thirst_too_full_1.png");

	public static final ResourceLocation THIRST_WARNING_2 = new ResourceLocation("epidemics:textures/gui/thirst_too_full_2.png");

	public static final ResourceLocation THIRST_WARNING_3 = new ResourceLocation("epidemics:textures/gui/thirst_too_full_3.png");
	
	/**
	 * The textures from here to HYPERHYDRATION are chosen by effectID in bindTextures, numbered 0
	 * to 13 in the order they are declared.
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
	
	private int screenWidth;
	
	private int screenHeight;

	protected int lastThirst;

	public ModRender(Minecraft minecraft) {
		super(minecraft);
		// No other code assigns these two fields, so later changes to the window size are not seen
		// by either layout.
		screenWidth = minecraft.func_228018_at_().func_198107_o();
		screenHeight = minecraft.func_228018_at_().func_198087_p();
	}

    @SuppressWarnings("resource")
	public void modRender(Minecraft mc, int effectID) {
    	
    		    // Depth testing and depth writes are off so the overlay draws over the scene
    		    // without changing the depth buffer; blending uses the source alpha so transparent
    		    // parts of the texture let the view through.
    		    RenderSystem.disableDepthTest();
    		    RenderSystem.enableBlend();
    		    RenderSystem.depthMask(false);
    		    RenderSystem.defaultBlendFunc();
    		    RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
    		    RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
    		    RenderSystem.disableAlphaTest();
    		    // If effectID is outside 0 to 13, nothing is bound and the quad uses whatever
    		    // texture was last bound.
    		    bindTextures(mc, effectID);
    		    Tessellator tessellator = Tessellator.func_178181_a();
    		    BufferBuilder bufferbuilder = tessellator.func_178180_c();
    		    bufferbuilder.func_181668_a(7, DefaultVertexFormats.field_181707_g);
    		    // Vertices run bottom-left, bottom-right, top-right, top-left, with texture
    		    // corners (0,1), (1,1), (1,0), (0,0), so the whole texture is stretched once over
    		    // the stored screen size.
    		    bufferbuilder.func_225582_a_(0.0D, this.screenHeight, -90.0D).func_225583_a_(0.0F, 1.0F).func_181675_d();
    		    bufferbuilder.func_225582_a_(this.screenWidth, this.screenHeight, -90.0D).func_225583_a_(1.0F, 1.0F).func_181675_d();
    		    bufferbuilder.func_225582_a_(this.screenWidth, 0.0D, -90.0D).func_225583_a_(1.0F, 0.0F).func_181675_d();
    		    bufferbuilder.func_225582_a_(0.0D, 0.0D, -90.0D).func_225583_a_(0.0F, 0.0F).func_181675_d();
    		    tessellator.func_78381_a();
    		    RenderSystem.depthMask(true);
    		    RenderSystem.enableDepthTest();
    		    RenderSystem.enableAlphaTest();
    		    RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
    		
    }
    
    public void renderToolbars(Minecraft mc, PlayerEntity player) {
    	
		int widthLeftBar = screenWidth / 2 - 94; // lines up with the default left panel
		// This local hides the field, so every use below means 39 pixels above the stored bottom
		// edge.
		int screenHeight = this.screenHeight - 39;

		float maxhealth = (float) player.func_233637_b_(Attributes.field_233818_a_);
		int absorption = MathHelper.func_76123_f(player.func_110139_bj());

		// Counts rows of ten two-point units needed for health plus absorption, rounded up:
		// maxhealth 20 and absorption 4 give ceil(24 / 2 / 10) = ceil(1.2) = 2.
		int absorptionIconHeight = MathHelper.func_76123_f((maxhealth + absorption) / 2.0F / 10.0F);
		// Row spacing shrinks by one pixel for each extra row but never drops below 3: 2 rows give
		// 10, 5 rows give 7, and 12 or more give 3.
		int absorptionDistance = Math.max(10 - (absorptionIconHeight - 2), 3);

		// With a stored height of 480 and one row: 441 - 0 - 10 - 4 = 427; with two rows at
		// spacing 10 the row moves up to 417.
		int thirstY = -4 + (screenHeight - (absorptionIconHeight - 1) * absorptionDistance - 10);
		// When player.func_70658_aO() is non-zero, the thirst row moves up another 10 pixels.
		if (player.func_70658_aO() != 0) {
			thirstY -= 10;
		}

		// Integer division truncates toward zero: hydration 60 gives 42 / 4 = 10 (five full
		// icons), 100 gives 20 (all ten full), and anything up to 21 gives 0 or a negative value,
		// which leaves every icon empty.
		int thirstValue = (VitalStats.getHydration(field_73839_d.field_71439_g) + 2 - 20) / 4;

		// special counts the thresholds passed: above 22 gives 1, above 30 gives 2, above 39 gives
		// 3. For example, 35 gives 2, so all ten icons become THIRST_WARNING_2. A value of 23
		// needs hydration of at least 110.
		int special = 0;
		if (thirstValue > 22) {
			special++;
			if (thirstValue > 30)
				special++;
			if (thirstValue > 39)
				special++;
		}

		// Icons sit 8 pixels apart but are drawn 16 pixels wide, so each overlaps half of its
		// neighbour. Icon i stands for units 2i+1 and 2i+2: a thirst value of 7 fills icons 0 to
		// 2, makes icon 3 half full and leaves 4 to 9 empty. Values 20 to 22 all show ten full
		// icons.
		for (int i = 0; i < 10; i++) {
			int thirstX = widthLeftBar + i * 8;

			if (special > 0) {
				if (special == 1) {
					renderSmallTexture(mc, THIRST_WARNING_1, thirstX, thirstY, 16, 16);
				} else if (special == 2) {
					renderSmallTexture(mc, THIRST_WARNING_2, thirstX, thirstY, 16, 16);
				} else {
					renderSmallTexture(mc, THIRST_WARNING_3, thirstX, thirstY, 16, 16);
				}
			} else if (i * 2 + 1 == thirstValue) {
				renderSmallTexture(mc, THIRST_HALF, thirstX, thirstY, 16, 16);
			} else if (i * 2 + 1 < thirstValue) {
				renderSmallTexture(mc, THIRST_FULL, thirstX, thirstY, 16, 16);
			} else {
				renderSmallTexture(mc, THIRST_EMPTY, thirstX, thirstY, 16, 16);
			}
		}
	}
    
	/**
	 * Stretches the whole of tex over a rectangle whose top-left corner is (x, y) and whose size
	 * in pixels is texturex by texturey; texture coordinates are always 0 to 1. It sets and
	 * restores the same render state as modRender.
	 */
	public void renderSmallTexture(Minecraft mc, ResourceLocation tex, int x, int y, int texturex, int texturey) {
		RenderSystem.disableDepthTest();
		RenderSystem.enableBlend();
		RenderSystem.depthMask(false);
		RenderSystem.defaultBlendFunc();
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA,
				GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE,
				GlStateManager.DestFactor.ZERO);
		RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		RenderSystem.disableAlphaTest();
		// Unlike modRender, this binds its texture directly, so callers pass the location rather
		// than an effect id.
		mc.func_110434_K().func_110577_a(tex);
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder bufferbuilder = tessellator.func_178180_c();
		bufferbuilder.func_181668_a(7, DefaultVertexFormats.field_181707_g);
		bufferbuilder.func_225582_a_(x + 0, y + texturey, -90.0D).func_225583_a_(0.0F, 1.0F).func_181675_d();
		bufferbuilder.func_225582_a_(x + texturex, y + texturey, -90.0D).func_225583_a_(1.0F, 1.0F).func_181675_d();
		bufferbuilder.func_225582_a_(x + texturex, y + 0, -90.0D).func_225583_a_(1.0F, 0.0F).func_181675_d();
		bufferbuilder.func_225582_a_(x + 0, y + 0, -90.0D).func_225583_a_(0.0F, 0.0F).func_181675_d();
		tessellator.func_78381_a();
		RenderSystem.depthMask(true);
		RenderSystem.enableDepthTest();
		RenderSystem.enableAlphaTest();
		RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
	}
	
	/**
	 * Each id is compared with a separate if, but the values are distinct, so at most one texture
	 * is bound. The ids are 0 to 4 for the symptom textures, 5 to 11 for SWEAT1 to SWEAT7 in
	 * order, 12 for DEHYDRATION and 13 for HYPERHYDRATION.
	 */
	public void bindTextures(Minecraft mc, int effectID) {
		
		if (effectID == 0) {
			
			mc.func_110434_K().func_110577_a(HEADACHE_LOCATION);
			
		}
		
		if (effectID == 1) {
			
			mc.func_110434_K().func_110577_a(EYE_SORES_LOCATION);
			
		}
		
		if (effectID == 2) {
			
			mc.func_110434_K().func_110577_a(VOMITING_LOCATION);
			
		}
		
		if (effectID == 3) {
			
			mc.func_110434_K().func_110577_a(SHORTNESS_OF_BREATH_LOCATION_1);
			
		}
		
		if (effectID == 4) {
			
			mc.func_110434_K().func_110577_a(SHORTNESS_OF_BREATH_LOCATION_2);
			
		}
		
		if (effectID == 5) {
			
			mc.func_110434_K().func_110577_a(SWEAT1);
			
		}
		
		if (effectID == 6) {
			
			mc.func_110434_K().func_110577_a(SWEAT2);
			
		}
		
		if (effectID == 7) {
			
			mc.func_110434_K().func_110577_a(SWEAT3);
			
		}
		
		if (effectID == 8) {
			
			mc.func_110434_K().func_110577_a(SWEAT4);
			
		}
		
		if (effectID == 9) {
			
			mc.func_110434_K().func_110577_a(SWEAT5);
			
		}
		
		if (effectID == 10) {
			
			mc.func_110434_K().func_110577_a(SWEAT6);
			
		}
		
		if (effectID == 11) {
			
			mc.func_110434_K().func_110577_a(SWEAT7);
			
		}
		
		if (effectID == 12) {
			
			mc.func_110434_K().func_110577_a(DEHYDRATION);
		}
		
		if (effectID == 13) {
			
			mc.func_110434_K().func_110577_a(HYPERHYDRATION);
		}
	}
	
}
