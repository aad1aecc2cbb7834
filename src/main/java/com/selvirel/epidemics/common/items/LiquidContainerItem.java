/*
 * A filled, drinkable container whose remaining drinks are tracked through the stack's m_41773_
 * value measured against durability. m_7203_ only calls m_6672_. m_5922_ then raises VitalStats
 * hydration by waterRestored, records a stat, and either advances m_41773_ by one or, on the last
 * drink, applies m_41774_(1) and inserts the empty item that findFlask(container) returns. m_6225_
 * instead places the block from findBlock(container) above a clicked top face, with LIQUID 1 and
 * LEVAL carrying the stack's m_41773_. The container index ties each filled item to its empty item
 * and its block.
 */
package com.selvirel.epidemics.common.items;

import com.selvirel.epidemics.capabilities.VitalStats;
import com.selvirel.epidemics.common.blocks.LiquidContainerBlock;
import com.selvirel.epidemics.core.init.BlockInit;
import com.selvirel.epidemics.core.init.ItemInit;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class LiquidContainerItem extends Item {
    /**
     * Index shared by findFlask and findBlock, where 0 to 4 name the five flask kinds. Any other
     * value selects their defaults, Items.f_42590_ and FLASK_GLASS.
     */
    private int container;
    public final int waterRestored;
    public final int durability;

    public LiquidContainerItem(Properties properties,int container, int waterRestored, int durability) {
        super(properties);
        this.container=container;
        this.waterRestored = waterRestored;
        this.durability = durability;
    }
    public int getDurability(){ return durability; }

    public int m_8105_(ItemStack stack) {
        return 32;
    }
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public void m_5929_(Level level, LivingEntity entity, ItemStack itemStack, int count) {
        if (this == ItemInit.FIVE_GALLON_FLASK_WATER.get() && entity instanceof Player player) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 0));
        }
        super.m_5929_(level, entity, itemStack, count);
    }

    /**
     * Uses the same index order as findBlock, so the empty item given back after the last drink
     * matches the block kind that m_6225_ places.
     */
    public Item findFlask (int index) {
        switch(index)
        {
            case 0:
                return ItemInit.WOVEN_FLASK.get();
            case 1:
                return ItemInit.CLAY_FLASK.get();
            case 2:
                return ItemInit.METAL_FLASK.get();
            case 3:
                return ItemInit.GALLON_FLASK.get();
            case 4:
                return ItemInit.FIVE_GALLON_FLASK.get();
            default:
                return Items.f_42590_;


        }
    }
    public Block findBlock (int index){
        switch(index)
        {
            case 0:
                return BlockInit.WOVEN_FLASK_BLOCK.get();
            case 1:
                return BlockInit.CLAY_FLASK_BLOCK.get();
            case 2:
                return BlockInit.METAL_FLASK_BLOCK.get();
            case 3:
                return BlockInit.GALLON_FLASK_BLOCK.get();
            case 4:
                return BlockInit.FIVE_GALLON_FLASK_BLOCK.get();
            default:
                return BlockInit.FLASK_GLASS.get();
        }



    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // Non-player entities become null, which skips hydration, the stat and all stack changes
        // below, so the stack comes back as given.
        Player player = entity instanceof Player ? (Player)entity : null;

        if (player instanceof ServerPlayer) {
            CriteriaTriggers.f_10592_.m_23682_((ServerPlayer)player, stack);
        }

        // Hydration changes only when f_46443_ is false and neither m_7500_ nor m_5833_ is true.
        // The sum is passed to setHydration as is, so any upper limit is up to VitalStats.
        if (player != null && !level.f_46443_ && !player.m_7500_() && !player.m_5833_()){

            VitalStats.setHydration(player, VitalStats.getHydration(player)+this.waterRestored);
        }

        if (player != null) {
            player.m_36246_(Stats.f_12982_.m_12902_(this));
            // When f_35937_ on m_150110_ is set, the stack is left untouched.
            if (!player.m_150110_().f_35937_) {
                // Example with durability 3: at m_41773_ 0 the test 3 <= 1 fails and the value
                // becomes 1; at 1 it becomes 2; at 2, 3 <= 3 holds, so the stack shrinks and the
                // empty flask is inserted. That gives three drinks in all.
                if(durability <= stack.m_41773_()+1){
                    stack.m_41774_(1);
                    player.m_150109_().m_36054_(new ItemStack(findFlask(container)));
                }else {
                    stack.m_41721_(stack.m_41773_() + 1);
                }

            }

        }

        return stack;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {

        ItemStack itemstack= context.m_43722_();

        if (context.m_43719_()== Direction.UP){

            if(context.m_43725_().m_8055_(context.m_8083_().m_7494_())== Blocks.f_50016_.m_49966_()
                    &&context.m_43725_().m_8055_(context.m_8083_())!= Blocks.f_50016_.m_49966_()&&
                    context.m_43725_().m_8055_(context.m_8083_())!= Blocks.f_49990_.m_49966_()
                    &&context.m_43725_().m_8055_(context.m_8083_())!= Blocks.f_49991_.m_49966_())
            { context.m_43725_().m_7731_(context.m_8083_().m_7494_(), this.findBlock(container).m_49966_()
                    .m_61124_(LiquidContainerBlock.LIQUID,1)
                    .m_61124_(LiquidContainerBlock.LEVAL, itemstack.m_41773_()), 3);

                itemstack.m_41774_(1);

            }
        }return InteractionResult.PASS;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {

        // Only starts the use; hydration and the stack changes come later in m_5922_.
        player.m_6672_(hand);
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));

    }
}
