/*
 * Counts how long a moulding rack has held its item. Every 20th call, where func_201670_d() is
 * false, mould rises by one while ITEM is neither 0 nor 2, and resets to 0 otherwise; ITEM 1
 * becomes 2 once mould passes 520. mould is saved and loaded, so the count survives a reload.
 */
package com.selvirel.epidemics.objects.tile_entities;

import com.selvirel.epidemics.init.TileEntityInit;
import com.selvirel.epidemics.objects.blocks.MouldingRackBlock;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class MouldingRackTileEntity extends TileEntity implements ITickableTileEntity
{
    public int x;
    public int y;
    public int z;
    public int tick;
    public int mould;

    boolean initialized;

    public MouldingRackTileEntity(TileEntityType<?> p_i48289_1_)
    {
        super(p_i48289_1_);
    }

    public MouldingRackTileEntity() { this(TileEntityInit.MOULDING_RACK.get());
    }

    @Override
    public void func_73660_a()
    {
        if (!initialized) init();
        tick++;

        int item = (func_195044_w().func_177229_b(MouldingRackBlock.ITEM));

        if (tick == 20 && !field_145850_b.func_201670_d())
        {
            tick = 0;

            // Tested before the increment below. With ITEM held at 1 from mould 0, the switch
            // happens on cycle 522, which is call 10,440 after init. That cycle still increments,
            // because item was read earlier.
            if (item ==1 && mould >520) field_145850_b.func_180501_a(field_174879_c, func_195044_w().func_206870_a(MouldingRackBlock.ITEM, 2), 3);

            if (item !=0 && item !=2) mould++;
            else mould = 0;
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
        compound.func_74768_a("mould", mould);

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
        mould = compound.func_74762_e("mould");
    }
}
