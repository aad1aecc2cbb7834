/*
 * Creates and registers a BlockItem for each block in BlockInit.BLOCKS when the Item registry
 * event fires on the mod bus. Each item takes its block's registry name. Nine listed blocks get
 * bare Item.Properties, and all other blocks get m_41491_ applied with Epidemics.EPIDEMICS_GROUP.
 */
package com.selvirel.epidemics.core.events;

import com.selvirel.epidemics.Epidemics;
import com.selvirel.epidemics.core.init.BlockInit;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "epidemics", bus = Mod.EventBusSubscriber.Bus.MOD)
public class BlockRegisterEvent
{

    @SubscribeEvent
    public static void onRegisterItems(RegistryEvent.Register<Item> event) {
        // RegistryObject::get needs the blocks to be registered already, which holds because Forge
        // fires block registration before item registration.
        BlockInit.BLOCKS.getEntries().stream().map(RegistryObject::get).forEach(block -> {
            // These are identity comparisons against each listed block, so a block added to
            // BlockInit later lands in the else branch unless it is also added here.
            if(block == BlockInit.HARD_MANURE.get() || block == BlockInit.DIAMOND_MANURE.get() || block == BlockInit.INCUBATOR_PETRI.get() || block == BlockInit.INCUBATOR_ACTIVE.get() || block == BlockInit.WOVEN_FLASK_BLOCK.get() || block == BlockInit.CLAY_FLASK_BLOCK.get() || block == BlockInit.METAL_FLASK_BLOCK.get() || block == BlockInit.GALLON_FLASK_BLOCK.get() || block == BlockInit.FIVE_GALLON_FLASK_BLOCK.get())
            {
                final Item.Properties properties = new Item.Properties();
                event.getRegistry().register(new BlockItem(block, properties).setRegistryName(block.getRegistryName()));
            } else
            {
                final Item.Properties properties = new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP);
                event.getRegistry().register(new BlockItem(block, properties).setRegistryName(block.getRegistryName()));
            }
        });
    }

}
