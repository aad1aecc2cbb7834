/*
 * Runs an incubator block whose state carries AGAR, CULTURE and FACING. Every 20th call, where
 * field_145850_b.field_72995_K is false, one roll from 0 to 299 may consume agar and may grow
 * culture, and the agar cost rises with culture. On every call, on either side, the block is
 * swapped for the plain incubator once agar reaches 0, or for the petri variant once culture does,
 * and FACING is kept.
 */
package com.selvirel.epidemics.objects.tile_entities;

import com.selvirel.epidemics.init.BlockInit;
import com.selvirel.epidemics.init.TileEntityInit;
import com.selvirel.epidemics.objects.blocks.Incubator;
import com.selvirel.epidemics.objects.blocks.IncubatorActive;
import com.selvirel.epidemics.objects.blocks.IncubatorPetri;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;

public class IncubatorTileEntity extends TileEntity implements ITickableTileEntity
{
    public int x;
    public int y;
    public int z;
    public int tick;

    /**
     * Not saved, so after a load the first call reruns init, which overwrites the x, y and z read
     * in func_230337_a_ and zeroes tick.
     */
    boolean initialized;

    public IncubatorTileEntity(TileEntityType<?> p_i48289_1_)
    {
        super(p_i48289_1_);
    }

    public IncubatorTileEntity() { this(TileEntityInit.INCUBATOR.get());
    }

    @Override
    public void func_73660_a()
    {
        if (!initialized) init();
        tick++;

        // Read once per call before any write, so an agar drop to 0 in this cycle's roll is acted
        // on only by the next call.
        int agar = (func_195044_w().func_177229_b(IncubatorActive.AGAR));
        int culture = (func_195044_w().func_177229_b(IncubatorActive.CULTURE));
        Direction facing = func_195044_w().func_177229_b(IncubatorActive.FACING);

        if (tick == 20 && !field_145850_b.field_72995_K)
        {
            tick = 0;

            Random rand = new Random();
            // The roll gives 0 to 299. A value of 1 (1 in 300) consumes agar, and values 0 to 2 (3
            // in 300) grow culture, so a roll of 1 does both.
            int i = rand.nextInt(300 );
            if (i==1)
            {
                // Culture above 10 costs 3 agar, culture from 6 to 10 costs 2, and anything lower
                // costs 1. The first two floor at 0: agar 2 with culture 12 becomes 0, not -1.
                if (culture>10)
                {
                    if (agar>2) field_145850_b.func_180501_a(field_174879_c, func_195044_w().func_206870_a(IncubatorActive.AGAR, (agar -3)), 3);
                    else field_145850_b.func_180501_a(field_174879_c, func_195044_w().func_206870_a(IncubatorActive.AGAR,(0)), 3);
                }
                else if (culture>5)
                {
                    if (agar>1) field_145850_b.func_180501_a(field_174879_c, func_195044_w().func_206870_a(IncubatorActive.AGAR, (agar -2)), 3);
                    else field_145850_b.func_180501_a(field_174879_c, func_195044_w().func_206870_a(IncubatorActive.AGAR, (0)), 3);
                }
                else field_145850_b.func_180501_a(field_174879_c, func_195044_w().func_206870_a(IncubatorActive.AGAR, (agar - 1)), 3);
            }
            if (i<3 && culture >0)
            {
                // Growth runs 1, 2, 3, 4. Then 4 squared gives 16, and because 16 squared is not
                // below 24 the next step caps at 24, where culture stays.
                if (culture < 4)culture = culture +1;
                else if (culture * culture <24) culture = culture * culture;
                else culture = 24;

                field_145850_b.func_180501_a(field_174879_c, func_195044_w().func_206870_a(IncubatorActive.CULTURE, culture), 3);
            }
        }
        if (agar <=0)
        {
            field_145850_b.func_184133_a(null, field_174879_c, SoundEvents.field_219625_by, SoundCategory.BLOCKS, 1.0F, 1.0F);
            field_145850_b.func_180501_a(field_174879_c, BlockInit.INCUBATOR.get().func_176223_P().func_206870_a(Incubator.FACING, facing), 11);
        }
        if (culture <=0)
        {
            field_145850_b.func_184133_a(null, field_174879_c, SoundEvents.field_219625_by, SoundCategory.BLOCKS, 1.0F, 1.0F);
            field_145850_b.func_180501_a(field_174879_c, BlockInit.INCUBATOR_PETRI.get().func_176223_P().func_206870_a(IncubatorPetri.FACING, facing), 11);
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
