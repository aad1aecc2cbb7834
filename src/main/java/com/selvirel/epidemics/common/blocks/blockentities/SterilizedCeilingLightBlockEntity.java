/*
 * A ticking block entity that makes a ceiling light fail over time by changing its LIGHT property.
 * Every 20 calls it rolls a number from 0 to 49999. At LIGHT 3, only a roll of 1 drops it to 2. At
 * 2 or 1, a roll under 5 turns it to 0; otherwise it swaps between 2 and 1 with a sound, which
 * makes it flicker. LIGHT 0 is never changed here.
 */
package com.selvirel.epidemics.common.blocks.blockentities;

import com.selvirel.epidemics.common.blocks.SterilizedCeilingLightBlock;
import com.selvirel.epidemics.core.init.BlockEntityInit;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;

public class SterilizedCeilingLightBlockEntity extends BlockEntity implements BlockEntityTicker<BlockEntity>{
    
    public int x;
    public int y;
    public int z;
    
    public int tick;
    
    /**
     * Set only by init. Loading leaves it as it was, so on a fresh entity the first tick still
     * sets x, y and z from the position.
     */
    boolean initialized;
	
	public SterilizedCeilingLightBlockEntity(BlockPos pos, BlockState state) {
		super(BlockEntityInit.STERILIZED_CEILING_LIGHT_BLOCK_ENTITY.get(), pos, state);
	}
	
	private void init() {
        this.initialized = true;
        this.x = this.m_58899_().m_123341_();
        this.y = this.m_58899_().m_123342_();
        this.z = this.m_58899_().m_123343_();
        this.tick = 0;
    }
	
	@Override
	public CompoundTag save(CompoundTag tag) {
		super.save(tag);
		return tag;
	}
	
	@Override
	public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        this.x = tag.m_128451_("x");
        this.y = tag.m_128451_("y");
        this.z = tag.m_128451_("z");
    }
	
	@Override
	public void m_155252_(Level level, BlockPos worldPosition, BlockState state, BlockEntity entity) {
		if (!initialized) {
            this.init();
        }
		
		tick += 1;
		
		// Read from this entity's own current block state rather than from the state argument.
		int light = this.m_58900_().m_61143_(SterilizedCeilingLightBlock.LIGHT);

		if (tick == 20) {
			tick = 0;
			
			Random rand = new Random();
			// Per roll: 1 in 50000 for a full light to start flickering, and 5 in 50000 for a
			// flickering light to go out.
			int i = rand.nextInt(50000);
			
			// a working light rarely starts flickering; a flickering one may go out
			if (i == 1 && light == 3) {
				level.m_5594_(null, worldPosition, SoundEvents.f_11983_, SoundSource.BLOCKS, 1.0F, 1.0F);
				level.m_7731_(worldPosition, this.m_58900_().m_61124_(SterilizedCeilingLightBlock.LIGHT, 2), 3);
			} else if (i < 5 && (light == 2 || light == 1)) {
				level.m_5594_(null, worldPosition, SoundEvents.f_11983_, SoundSource.BLOCKS, 1.0F, 1.0F);
				level.m_7731_(worldPosition, this.m_58900_().m_61124_(SterilizedCeilingLightBlock.LIGHT, 0), 3);
			} else if (light == 2) {
				level.m_7731_(worldPosition, this.m_58900_().m_61124_(SterilizedCeilingLightBlock.LIGHT, 1), 3);
				level.m_5594_(null, worldPosition, SoundEvents.f_11762_, SoundSource.BLOCKS, 1.0F, 1.0F);
			} else if (light == 1) {
				level.m_7731_(worldPosition, this.m_58900_().m_61124_(SterilizedCeilingLightBlock.LIGHT, 2), 3);
				level.m_5594_(null, worldPosition, SoundEvents.f_11762_, SoundSource.BLOCKS, 1.0F, 1.0F);
			}
		}
		
	}
}
