/*
 * Registers the mod's content with Forge when the mod loads. The constructor takes the mod event
 * bus and attaches the deferred registers for block entities, items, blocks, features, sounds and
 * effects, so each one adds its entries during loading. A creative tab is also created, and its
 * icon comes from one of those registered items.
 */
package com.selvirel.epidemics;

import com.selvirel.epidemics.core.init.BlockEntityInit;
import com.selvirel.epidemics.core.init.BlockInit;
import com.selvirel.epidemics.core.init.EffectsInit;
import com.selvirel.epidemics.core.init.FeaturesInit;
import com.selvirel.epidemics.core.init.ItemInit;
import com.selvirel.epidemics.core.init.SoundInit;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("epidemics")
public class Epidemics {
	public static final String MODID = "epidemics";

	/**
	 * Built once when the class is initialised, with "epidemicstab" as the tab label.
	 */
	public static final CreativeModeTab EPIDEMICS_GROUP = new EpidemicsGroup("epidemicstab");

	public Epidemics() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

		BlockEntityInit.BLOCK_ENTITY.register(bus);
		ItemInit.ITEMS.register(bus);
		BlockInit.BLOCKS.register(bus);
		FeaturesInit.FEATURES.register(bus);
		SoundInit.SOUNDS.register(bus);
		EffectsInit.EFFECTS.register(bus);
	}

	public static class EpidemicsGroup extends CreativeModeTab {

		public EpidemicsGroup(String label) {
			super(label);
		}

		/**
		 * Calls get() on VIRUS_ICON each time the icon is requested, so the item is only read from
		 * its registry object after registration has filled it.
		 */
		@Override
		public ItemStack m_6976_() {
			return ItemInit.VIRUS_ICON.get().m_7968_();
		}
	}

}
