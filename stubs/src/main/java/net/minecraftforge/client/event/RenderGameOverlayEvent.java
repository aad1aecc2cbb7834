// Stand-in for Forge 39: fired before (Pre) and after (Post) each part of the HUD is drawn.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.platform.Window;

import net.minecraftforge.eventbus.api.Event;

public class RenderGameOverlayEvent extends Event {
    /**
     * Only ALL and CHAT here. Forge lists every HUD part and lets Pre be canceled.
     */
    public enum ElementType {
        ALL, CHAT
    }

    private final float partialTicks;
    private final Window window;
    private final ElementType type;

    public RenderGameOverlayEvent(float partialTicks, Window window) {
        this(partialTicks, window, null);
    }

    protected RenderGameOverlayEvent(float partialTicks, Window window, ElementType type) {
        this.partialTicks = partialTicks;
        this.window = window;
        this.type = type;
    }

    public float getPartialTicks() {
        return this.partialTicks;
    }

    public Window getWindow() {
        return this.window;
    }

    public ElementType getType() {
        return this.type;
    }

    public static class Pre extends RenderGameOverlayEvent {
        public Pre(RenderGameOverlayEvent parent, ElementType type) {
            super(parent.getPartialTicks(), parent.getWindow(), type);
        }
    }

    public static class Post extends RenderGameOverlayEvent {
        public Post(RenderGameOverlayEvent parent, ElementType type) {
            super(parent.getPartialTicks(), parent.getWindow(), type);
        }
    }
}
