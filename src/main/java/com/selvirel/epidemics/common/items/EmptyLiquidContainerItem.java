/*
 * Pairs an empty container with a filled LiquidContainerItem and offers two ways to use it.
 * m_6225_ places a container block above a clicked top face, with LIQUID 0 and LEVAL taken from
 * durability, and applies m_41774_(1) to the used stack. m_7203_ traces from the player with
 * SOURCE_ONLY fluid handling. If the hit block's fluid matches FluidTags.f_13131_ and m_7966_
 * allows the position, it plays a sound, applies m_41774_(1) and passes a new stack of the paired
 * filled item to player.m_36176_. m_5929_ adds an f_19597_ effect only for the FIVE_GALLON_FLASK
 * instance.
 */
package com.selvirel.epidemics.common.items;

import com.selvirel.epidemics.common.blocks.LiquidContainerBlock;
import com.selvirel.epidemics.core.init.BlockInit;
import com.selvirel.epidemics.core.init.ItemInit;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class EmptyLiquidContainerItem extends Item {
    /**
     * The constructor casts the given Item to LiquidContainerItem, so passing any other Item
     * subtype throws ClassCastException when the item is built.
     */
    private final LiquidContainerItem waterItem;
    /**
     * Copied unchanged into the placed block's LEVAL property by m_6225_.
     */
    public int durability;
    public EmptyLiquidContainerItem(Properties properties, Item waterItem, int durability) {
        super(properties);
        this.waterItem = (LiquidContainerItem) waterItem;
        this.durability=durability;
    }

    /**
     * Maps the paired filled item to its block by identity comparison against the ItemInit
     * entries. An item matching none of them falls back to WOVEN_FLASK_BLOCK, the same result as
     * the first match.
     */
    public Block findBlock(){
        if(waterItem == ItemInit.WOVEN_FLASK_WATER.get()) {return BlockInit.WOVEN_FLASK_BLOCK.get(); }
        if (waterItem == ItemInit.CLAY_FLASK_WATER.get()){ return BlockInit.CLAY_FLASK_BLOCK.get(); }
        if (waterItem == ItemInit.METAL_FLASK_WATER.get()){ return BlockInit.METAL_FLASK_BLOCK.get(); }
        if (waterItem == ItemInit.GALLON_FLASK_WATER.get()){ return BlockInit.GALLON_FLASK_BLOCK.get(); }
        if (waterItem == ItemInit.FIVE_GALLON_FLASK_WATER.get()){ return BlockInit.FIVE_GALLON_FLASK_BLOCK.get(); }
            return BlockInit.WOVEN_FLASK_BLOCK.get();
    }

    @Override
    public void m_5929_(Level level, LivingEntity entity, ItemStack itemStack, int count) {
        // Identity check against the registered instance, so only the FIVE_GALLON_FLASK item adds
        // the effect. The effect has duration 20 and amplifier 0 and is added again on every call,
        // and the superclass method still runs afterwards.
        if (this == ItemInit.FIVE_GALLON_FLASK.get() && entity instanceof Player player) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 0));
        }
        super.m_5929_(level, entity, itemStack, count);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {

        ItemStack itemstack= context.m_43722_();

        // Placement needs three things: the clicked face is UP, the state above equals
        // Blocks.f_50016_'s default state, and the clicked state differs from the default states
        // of f_50016_, f_49990_ and f_49991_.
        if (context.m_43719_()== Direction.UP){

            if(context.m_43725_().m_8055_(context.m_8083_().m_7494_())== Blocks.f_50016_.m_49966_()
                    &&context.m_43725_().m_8055_(context.m_8083_())!= Blocks.f_50016_.m_49966_()&&
                    context.m_43725_().m_8055_(context.m_8083_())!= Blocks.f_49990_.m_49966_()
                    &&context.m_43725_().m_8055_(context.m_8083_())!= Blocks.f_49991_.m_49966_())
            { context.m_43725_().m_7731_(context.m_8083_().m_7494_(), this.findBlock().m_49966_()
                    .m_61124_(LiquidContainerBlock.LIQUID,0)
                    .m_61124_(LiquidContainerBlock.LEVAL, durability), 3);

                itemstack.m_41774_(1);
            }}
        // Returns PASS whether or not a block was placed.
        return InteractionResult.PASS;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {



        ItemStack itemstack = player.m_21120_(hand);
        // Built up front from waterItem but only handed out when a matching fluid is hit.
        ItemStack waterStack = new ItemStack(waterItem);

        BlockHitResult raytraceresult = m_41435_(world, player, ClipContext.Fluid.SOURCE_ONLY);
        if (raytraceresult.m_6662_() == HitResult.Type.MISS) {
            return InteractionResultHolder.m_19098_(player.m_21120_(hand));
        } else {
            if (raytraceresult.m_6662_() == HitResult.Type.BLOCK) {
                BlockPos blockpos = raytraceresult.m_82425_();

                // A position rejected by m_7966_ returns the hand's stack through m_19098_ before
                // anything is consumed.
                if (!world.m_7966_(player, blockpos)) {
                    return InteractionResultHolder.m_19098_(player.m_21120_(hand));
                }

                if (world.m_6425_(blockpos).m_76153_(FluidTags.f_13131_)) {


                    world.m_6263_(player, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11770_, SoundSource.BLOCKS, 1.0F, 1.0F);
                    itemstack.m_41774_(1);
                    ItemEntity itementity = player.m_36176_(waterStack, false);
                    itementity.m_32061_();
                    itementity.m_32047_(player.m_142081_());

                    // After the exchange, the holder wraps whatever remains in the hand.
                    return InteractionResultHolder.m_19090_(player.m_21120_(hand));

                }

            }

            // Reached by non-block hit types and by blocks whose fluid does not match the tag.
            return InteractionResultHolder.m_19098_(player.m_21120_(hand));
        }
    }
}
