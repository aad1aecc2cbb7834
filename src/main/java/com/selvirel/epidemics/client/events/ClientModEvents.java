/*
 * During client setup, assigns render layers to the mod's blocks. The two coral blocks get one
 * RenderType. The glass flasks, gallon flasks and incubator variants all share a second
 * RenderType. A block not listed here keeps its default layer.
 */
package com.selvirel.epidemics.client.events;

import com.selvirel.epidemics.Epidemics;
import com.selvirel.epidemics.core.init.BlockInit;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = Epidemics.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {

	/**
	 * This handler listens on the mod bus on the physical client only. It runs once during
	 * loading, after the block registry objects can be resolved with get().
	 */
	@SubscribeEvent
	public static void clientSetup(final FMLClientSetupEvent event) {
		//this is where we can register texture for transparency

		ItemBlockRenderTypes.setRenderLayer(BlockInit.DEAD_RED_CORAL_BLOCK.get(), RenderType.m_110463_());
		// Both the live and dead red coral blocks use the same layer, so a new coral variant
		// should be given this one too.
		ItemBlockRenderTypes.setRenderLayer(BlockInit.RED_CORAL_BLOCK.get(), RenderType.m_110463_());

		// Every flask and incubator block from here down shares this layer, so a new see-through
		// block of the same kind should be added with the same RenderType.
		ItemBlockRenderTypes.setRenderLayer(BlockInit.FLASK_GLASS.get(), RenderType.m_110466_());
		ItemBlockRenderTypes.setRenderLayer(BlockInit.FLASK_GLASS_TALL.get(), RenderType.m_110466_());
		ItemBlockRenderTypes.setRenderLayer(BlockInit.FLASK_GLASS_OLD.get(), RenderType.m_110466_());
		ItemBlockRenderTypes.setRenderLayer(BlockInit.FLASK_GLASS_OLD_TALL.get(), RenderType.m_110466_());
		ItemBlockRenderTypes.setRenderLayer(BlockInit.FLASK_PRONTOSIL.get(), RenderType.m_110466_());
		ItemBlockRenderTypes.setRenderLayer(BlockInit.FLASK_SULFANILAMIDE.get(), RenderType.m_110466_());
		ItemBlockRenderTypes.setRenderLayer(BlockInit.GALLON_FLASK_BLOCK.get(), RenderType.m_110466_());
		ItemBlockRenderTypes.setRenderLayer(BlockInit.FIVE_GALLON_FLASK_BLOCK.get(), RenderType.m_110466_());
		ItemBlockRenderTypes.setRenderLayer(BlockInit.INCUBATOR.get(), RenderType.m_110466_());
		ItemBlockRenderTypes.setRenderLayer(BlockInit.INCUBATOR_ACTIVE.get(), RenderType.m_110466_());
		ItemBlockRenderTypes.setRenderLayer(BlockInit.INCUBATOR_PETRI.get(), RenderType.m_110466_());



	}
}
