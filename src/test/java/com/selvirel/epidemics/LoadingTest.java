/*
 * Checks that the mod's registration holders resolve in the Forge registries, and that blocks,
 * block items and the creative tab fit together. assertResolved walks the public fields of an init
 * class and counts its RegistryObject holders. The block test walks BlockInit.BLOCKS entries and
 * looks up each block's item under the block's own registry name. Both rely on TestHost.server()
 * having been called first in load.
 */
package com.selvirel.epidemics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selvirel.epidemics.core.init.BlockEntityInit;
import com.selvirel.epidemics.core.init.BlockInit;
import com.selvirel.epidemics.core.init.EffectsInit;
import com.selvirel.epidemics.core.init.FeaturesInit;
import com.selvirel.epidemics.core.init.ItemInit;
import com.selvirel.epidemics.core.init.SoundInit;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadingTest {

    @BeforeAll
    static void load() {
        // Called once before any test of the class; its result is discarded, so only the call's
        // effects matter here.
        TestHost.server();
    }

    @Test
    void everyEntryOfCoreInitResolvesInItsRegistry() throws IllegalAccessException {
        assertResolved(BlockInit.class, ForgeRegistries.BLOCKS, 33);
        assertResolved(ItemInit.class, ForgeRegistries.ITEMS, 62);
        assertResolved(BlockEntityInit.class, ForgeRegistries.BLOCK_ENTITIES, 2);
        assertResolved(EffectsInit.class, ForgeRegistries.MOB_EFFECTS, 19);
        assertResolved(SoundInit.class, ForgeRegistries.SOUND_EVENTS, 3);
        assertResolved(FeaturesInit.class, ForgeRegistries.FEATURES, 1);
    }

    /**
     * getFields sees public fields only, and field.get(null) reads them as statics; values that
     * are not RegistryObject holders are skipped and not counted. Example: BlockInit must hold
     * exactly 33 holders, so adding one without raising the expected number fails the count, with
     * the class's simple name as the message.
     */
    private static void assertResolved(Class<?> init, IForgeRegistry<?> registry, int expected) throws IllegalAccessException {
        int count = 0;
        for (Field field : init.getFields()) {
            if (field.get(null) instanceof RegistryObject<?> entry) {
                // Identity, not equality: the registry must return this exact object under the
                // holder's id.
                assertSame(entry.get(), registry.getValue(entry.getId()), entry.getId().toString());
                count++;
            }
        }
        assertEquals(expected, count, init.getSimpleName());
    }

    @Test
    void eachBlockHasABlockItemAndOnlyTheHiddenOnesLackTheTab() {
        Set<Block> hidden = Set.of(BlockInit.HARD_MANURE.get(), BlockInit.DIAMOND_MANURE.get(), BlockInit.INCUBATOR_PETRI.get(),
                BlockInit.INCUBATOR_ACTIVE.get(), BlockInit.WOVEN_FLASK_BLOCK.get(), BlockInit.CLAY_FLASK_BLOCK.get(),
                BlockInit.METAL_FLASK_BLOCK.get(), BlockInit.GALLON_FLASK_BLOCK.get(), BlockInit.FIVE_GALLON_FLASK_BLOCK.get());
        // This 33 has to match the BlockInit count in the first test.
        List<Block> blocks = BlockInit.BLOCKS.getEntries().stream().map(RegistryObject::get).toList();
        assertEquals(33, blocks.size());
        for (Block block : blocks) {
            Item item = ForgeRegistries.ITEMS.getValue(block.getRegistryName());
            // The && short-circuits, so m_40614_ is only called on a BlockItem, and it must return
            // this same block; passing this also makes item non-null for the checks below.
            assertTrue(item instanceof BlockItem blockItem && blockItem.m_40614_() == block, block.getRegistryName().toString());
            if (hidden.contains(block)) {
                assertNull(item.m_41471_(), block.getRegistryName().toString());
            } else {
                assertSame(Epidemics.EPIDEMICS_GROUP, item.m_41471_(), block.getRegistryName().toString());
            }
        }
    }

    @Test
    void theCreativeTabShowsTheVirusIcon() {
        // The tab's icon item is VIRUS_ICON, yet that item itself gives null from m_41471_, like
        // the items of the hidden blocks.
        assertSame(ItemInit.VIRUS_ICON.get(), Epidemics.EPIDEMICS_GROUP.m_40786_().m_41720_());
        assertNull(ItemInit.VIRUS_ICON.get().m_41471_());
    }
}
