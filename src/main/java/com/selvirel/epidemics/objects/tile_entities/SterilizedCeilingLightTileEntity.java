/*
 * Animates a ceiling light through its LIGHT property. Every 20th call, where
 * field_145850_b.field_72995_K is false, one roll from 0 to 49,999 picks the next state and a
 * sound. A steady light at 3 rarely starts flickering, a flickering light swaps between 2 and 1
 * each cycle, and flickering can end at 0, which no branch leaves.
 */
package com.selvirel.epidemics.objects.tile_entities;

import com.selvirel.epidemics.init.TileEntityInit;
import com.selvirel.epidemics.objects.blocks.SterilizedCeilingLightBlock;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;

public class SterilizedCeilingLightTileEntity extends TileEntity implements ITickableTileEntity
{
    public int x;
    public int y;
    public int z;
    public int tick;

    boolean initialized;

    public SterilizedCeilingLightTileEntity(TileEntityType<?> p_i48289_1_)
    {
        super(p_i48289_1_);
    }

    public SterilizedCeilingLightTileEntity() { this(TileEntityInit.STERILIZED_CEILING_LIGHT_TILE_ENTITY.get());
    }

    @Override
    public void func_73660_a()
    {
        if (!initialized) init();
        tick++;

        int light = (func_195044_w().func_177229_b(SterilizedCeilingLightBlock.LIGHT));

        if (tick == 20 && !field_145850_b.field_72995_K)
        {
            tick = 0;

            Random rand = new Random();
            int i = rand.nextInt(50000 );
            // Order matters here: i == 1 moves only light 3 to 2 (1 in 50,000). For lights 2 or 1
            // the same roll falls through to the next test and turns them off.
            if (i==1 && light ==3)
            {
                field_145850_b.func_184133_a(null, field_174879_c, SoundEvents.field_187561_bM, SoundCategory.BLOCKS, 1.0F, 1.0F);
                field_145850_b.func_180501_a(field_174879_c, func_195044_w().func_206870_a(SterilizedCeilingLightBlock.LIGHT, 2), 3);
            }
            else if ((i<5) && (light ==2 || light ==1))
            {
                field_145850_b.func_184133_a(null, field_174879_c, SoundEvents.field_187561_bM, SoundCategory.BLOCKS, 1.0F, 1.0F);
                field_145850_b.func_180501_a(field_174879_c, func_195044_w().func_206870_a(SterilizedCeilingLightBlock.LIGHT, 0), 3);
            }
            else if (light ==2)
            {
                field_145850_b.func_184133_a(null, field_174879_c, SoundEvents.field_187886_fs, SoundCategory.BLOCKS, 1.0F, 1.0F);
                field_145850_b.func_180501_a(field_174879_c, func_195044_w().func_206870_a(SterilizedCeilingLightBlock.LIGHT, 1), 3);
            }
            else if (light ==1)
            {
                field_145850_b.func_184133_a(null, field_174879_c, SoundEvents.field_187886_fs, SoundCategory.BLOCKS, 1.0F, 1.0F);
                field_145850_b.func_180501_a(field_174879_c, func_195044_w().func_206870_a(SterilizedCeilingLightBlock.LIGHT, 2), 3);
            }
        }
    }

    private void init()
    {
        initialized = true;
        x = func_174877_v().func_177958_n();
        y = func_174877_v().func_177956_o();
        z = func_174877_v().func_177952_p();
        tick = 0;
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound)
    {
        super.func_189515_b(compound);
        return compound;
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT compound)
    {
        super.func_230337_a_(state, compound);
        x = compound.func_74762_e("x");
        y = compound.func_74762_e("y");
        z = compound.func_74762_e("z");
    }
}
