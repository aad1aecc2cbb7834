// Stand-in for Forge 39: the HUD Forge draws; render() fires the overlay events around it.
package net.minecraftforge.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

public class ForgeIngameGui extends Gui {
    public ForgeIngameGui(Minecraft mc) {
        super(mc);
    }

    /**
     * Host (the game's render(poseStack, partialTick)): fires Pre and Post for ALL on the FORGE bus, with the chat's
     * Pre and Post between them. The vanilla HUD itself is not drawn.
     */
    public void render(float partialTick) {
        RenderGameOverlayEvent parent = new RenderGameOverlayEvent(partialTick, this.f_92986_.m_91268_());
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(parent, RenderGameOverlayEvent.ElementType.ALL));
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(parent, RenderGameOverlayEvent.ElementType.CHAT));
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(parent, RenderGameOverlayEvent.ElementType.CHAT));
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(parent, RenderGameOverlayEvent.ElementType.ALL));
    }
}
