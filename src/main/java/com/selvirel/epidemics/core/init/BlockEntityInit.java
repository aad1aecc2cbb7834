/*
 * Declares the mod's block entity types in one deferred register under the "epidemics" namespace,
 * pairing each block entity constructor with the block it may attach to. Each supplier calls get()
 * on a BlockInit entry, which works because Forge fills the block registry before block entity
 * types are registered.
 */
package com.selvirel.epidemics.core.init;

import com.selvirel.epidemics.common.blocks.blockentities.IncubatorBlockEntity;
import com.selvirel.epidemics.common.blocks.blockentities.SterilizedCeilingLightBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockEntityInit {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITIES, "epidemics");

    public static final RegistryObject<BlockEntityType<SterilizedCeilingLightBlockEntity>> STERILIZED_CEILING_LIGHT_BLOCK_ENTITY =
            BLOCK_ENTITY.register("sterilized_ceiling_light_tile_entity", () -> BlockEntityType.Builder.m_155273_(SterilizedCeilingLightBlockEntity::new,
                    BlockInit.STERILIZED_CEILING_LIGHT.get()).m_58966_(null));
    /**
     * The incubator type lists only INCUBATOR_ACTIVE as its valid block, not the INCUBATOR or
     * INCUBATOR_PETRI entries.
     */
    public static final RegistryObject<BlockEntityType<IncubatorBlockEntity>> INCUBATOR_BLOCK_ENTITY =
            BLOCK_ENTITY.register("incubator_tile_entity", () -> BlockEntityType.Builder.m_155273_(IncubatorBlockEntity::new,
                    BlockInit.INCUBATOR_ACTIVE.get()).m_58966_(null));
}
