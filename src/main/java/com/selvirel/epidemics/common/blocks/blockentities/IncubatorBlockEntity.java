/*
 * A ticking block entity that drives an active incubator, reading AGAR, CULTURE and FACING through
 * IncubatorActive's properties on the state passed to each tick. A counter runs one random roll
 * every 20 calls. A roll of 1 consumes agar, more for larger cultures, and any roll under 3 grows
 * a nonzero culture. After that, the block is replaced with an empty incubator when agar is used
 * up, or with an incubator holding a petri dish when no culture is left, keeping its facing.
 */
package com.selvirel.epidemics.common.blocks.blockentities;

import com.selvirel.epidemics.common.blocks.Incubator;
import com.selvirel.epidemics.common.blocks.IncubatorActive;
import com.selvirel.epidemics.common.blocks.IncubatorPetri;
import com.selvirel.epidemics.core.init.BlockEntityInit;
import com.selvirel.epidemics.core.init.BlockInit;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;

public class IncubatorBlockEntity extends BlockEntity implements BlockEntityTicker<BlockEntity>{
    
    /**
     * Set from the block position in init, and read from the tag on load.
     */
    public int x;
    public int y;
    public int z;
    
    public int tick;
    /**
     * Stored under the keys "petri" and "growth"; init starts them at 8 and 1.
     */
    public int petri;
    public int growth;
    
    /**
     * Keeps init from running again. Loading sets it without calling init, so the loaded petri and
     * growth values are not reset.
     */
    boolean initialized;
	
	public IncubatorBlockEntity(BlockPos pos, BlockState state) {
		super(BlockEntityInit.INCUBATOR_BLOCK_ENTITY.get(), pos, state);
	}
	
	private void init() {
        this.initialized = true;
        this.x = this.m_58899_().m_123341_();
        this.y = this.m_58899_().m_123342_();
        this.z = this.m_58899_().m_123343_();
        this.petri = 8;
        this.growth = 1;
        this.tick = 0;
    }
	
	@Override
	public CompoundTag save(CompoundTag tag) {
		super.save(tag);
		tag.m_128405_("petri", this.petri);
		tag.m_128405_("growth", this.growth);
		return tag;
	}
	
	@Override
	public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        this.petri = tag.m_128451_("petri");
        this.growth = tag.m_128451_("growth");
        this.x = tag.m_128451_("x");
        this.y = tag.m_128451_("y");
        this.z = tag.m_128451_("z");
        this.initialized = true;
    }
	
	@Override
	public void m_155252_(Level level, BlockPos worldPosition, BlockState state, BlockEntity entity) {
		if (!initialized) {
            this.init();
        }
		
		tick += 1;
		
		int agar = state.m_61143_(IncubatorActive.AGAR);
		int culture = state.m_61143_(IncubatorActive.CULTURE);
		Direction facing = state.m_61143_(IncubatorActive.FACING);

		// roll once per second
		if (tick == 20) {
			tick = 0;
			
			Random rand = new Random();
			// i runs from 0 to 299. Value 1 (1 in 300) consumes agar, and 0, 1 or 2 (3 in 300)
			// grow the culture, so a consuming roll also grows a nonzero culture.
			int i = rand.nextInt(300);
			
			// a larger culture consumes more agar
			if (i == 1) {
				// Example: culture 12 with agar 5 leaves 2; culture 7 with agar 1 is clamped to 0;
				// culture 3 removes just 1.
				if (culture > 10) {
					if (agar > 2) {
						level.m_7731_(worldPosition, state.m_61124_(IncubatorActive.AGAR, agar - 3), 3);
					} else {
						level.m_7731_(worldPosition, state.m_61124_(IncubatorActive.AGAR, 0), 3);
					}
				} else if (culture > 5) {
					if (agar > 1) {
						level.m_7731_(worldPosition, state.m_61124_(IncubatorActive.AGAR, agar - 2), 3);
					} else {
						level.m_7731_(worldPosition, state.m_61124_(IncubatorActive.AGAR, 0), 3);
					}
				} else {
					level.m_7731_(worldPosition, state.m_61124_(IncubatorActive.AGAR, agar - 1), 3);
				}
			}
			
			if (i < 3 && culture > 0) {
				// Cultures 1 to 3 step up by one; 4 squares to 16; 5 or more would square to 25 or
				// above, so the value is capped at 24.
				if (culture < 4) {
					culture += 1;
				} else {
					if (culture*culture < 24) {
						culture *= culture;
					} else {
						culture = 24;
					}
				}
				// The state is read again here instead of reusing the state argument, so an agar
				// change written just above in the same roll is kept.
				level.m_7731_(worldPosition, level.m_8055_(worldPosition).m_61124_(IncubatorActive.CULTURE, culture), 3);
			}
			
		}
		
		// out of agar: back to the empty incubator
		if (agar <= 0) {
			level.m_5594_(null, worldPosition, SoundEvents.f_11838_, SoundSource.BLOCKS, 1.0F, 1.0F);
			level.m_7731_(worldPosition, BlockInit.INCUBATOR.get().m_49966_().m_61124_(Incubator.FACING, facing), 11);
		}
		
		// no culture left: back to the incubator holding a petri dish
		if (culture <= 0) {
			level.m_5594_(null, worldPosition, SoundEvents.f_11838_, SoundSource.BLOCKS, 1.0F, 1.0F);
			level.m_7731_(worldPosition, BlockInit.INCUBATOR_PETRI.get().m_49966_().m_61124_(IncubatorPetri.FACING, facing), 11);
		}
		
	}
}
