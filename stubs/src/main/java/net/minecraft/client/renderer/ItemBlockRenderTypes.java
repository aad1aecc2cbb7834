// Stand-in for Minecraft 1.18.1 (Forge 39): the render layer chosen for each block.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;

public class ItemBlockRenderTypes {
    /** Host-readable: the layer set for each block. */
    public static final Map<Block, RenderType> TYPE_BY_BLOCK = new HashMap<>();

    public static synchronized void setRenderLayer(Block block, RenderType type) {
        TYPE_BY_BLOCK.put(block, type);
    }
}
