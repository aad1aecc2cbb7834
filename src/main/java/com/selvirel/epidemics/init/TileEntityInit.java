/*
 * Registers three tile entity types through a deferred register, each tying a tile entity
 * constructor to the blocks that may hold it. The blocks are read inside the lambdas, which run
 * after block registration, so the BlockInit entries are already available.
 */
package com.selvirel.epidemics.init;

import com.selvirel.epidemics.objects.tile_entities.IncubatorTileEntity;
import com.selvirel.epidemics.objects.tile_entities.MouldingRackTileEntity;
import com.selvirel.epidemics.objects.tile_entities.SterilizedCeilingLightTileEntity;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class TileEntityInit {
	
	public static final DeferredRegister<TileEntityType<?>> TILE_ENTITY = DeferredRegister.create(ForgeRegistries.TILE_ENTITIES, "epidemics");
	
	/**
	 * One incubator type serves all four incubator blocks, so each of them creates an
	 * IncubatorTileEntity. Passing null to the builder gives the type no data fixer.
	 */
	public static final RegistryObject<TileEntityType<IncubatorTileEntity>> INCUBATOR = TILE_ENTITY.register("incubator", () -> TileEntityType.Builder.func_223042_a(IncubatorTileEntity::new, 
		new Block[]{BlockInit.INCUBATOR_COLD.get(), 
		BlockInit.INCUBATOR_FLU.get(), 
		BlockInit.INCUBATOR_STREP.get(),
		BlockInit.INCUBATOR_COVID.get()}).func_206865_a(null));
					
	/**
	 * Saved tile entities are looked up by this id as spelled, so changing it would drop the data
	 * of racks already saved in worlds.
	 */
	public static final RegistryObject<TileEntityType<MouldingRackTileEntity>> MOULDING_RACK = TILE_ENTITY.register("moudling_rack_tile_entity", () -> TileEntityType.Builder.func_223042_a(MouldingRackTileEntity::new, 
		new Block[]{BlockInit.MOULDING_RACK.get()}).func_206865_a(null));
		
	public static final RegistryObject<TileEntityType<SterilizedCeilingLightTileEntity>> STERILIZED_CEILING_LIGHT_TILE_ENTITY = TILE_ENTITY.register("sterilized_ceiling_light_tile_entity", () -> TileEntityType.Builder.func_223042_a(SterilizedCeilingLightTileEntity::new, 
		new Block[]{BlockInit.STERILIZED_CEILING_LIGHT.get()}).func_206865_a(null));	
					
}
