/*
 * Gives the same drink flow as LiquidContainerItem but without block placement or an m_5929_
 * effect. m_7203_ calls m_6672_, and m_5922_ adds waterRestored to VitalStats hydration. Each
 * drink advances m_41773_ by one, and once durability is reached the method applies m_41774_(1)
 * and inserts the empty item from findFlask(container).
 */
package com.selvirel.epidemics.common.items;

import com.selvirel.epidemics.capabilities.VitalStats;
import com.selvirel.epidemics.core.init.ItemInit;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class LiquidNoBlockContainerItem extends Item {
    /**
     * findFlask maps only index 0 to PAPER_FLASK; any other value hands back Items.f_42590_.
     */
    private int container;
    public final int waterRestored;
    public final int durability;

    public LiquidNoBlockContainerItem(Properties properties, int container, int waterRestored, int durability) {
        super(properties);

        this.waterRestored = waterRestored;
        this.durability = durability;
        this.container=container;

    }
    public int getDurability(){ return durability; }

    public int m_8105_(ItemStack stack) {
        return 32;
    }
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }


    public Item findFlask (int index) {
        switch(index)
        {
            case 0:
                return ItemInit.PAPER_FLASK.get();
            default:
                return Items.f_42590_;

        }
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // Null for non-players, which skips every change below and returns the stack unchanged.
        Player player = entity instanceof Player ? (Player)entity : null;

        if (player instanceof ServerPlayer) {
            CriteriaTriggers.f_10592_.m_23682_((ServerPlayer)player, stack);
        }

        if (player != null && !level.f_46443_ && !player.m_7500_() && !player.m_5833_()){

            VitalStats.setHydration(player, VitalStats.getHydration(player)+this.waterRestored);
        }

        if (player != null) {
            player.m_36246_(Stats.f_12982_.m_12902_(this));
            if (!player.m_150110_().f_35937_) {
                // With durability 1 the first drink already satisfies 1 <= 0+1, so the stack
                // shrinks at once and m_41773_ is never incremented.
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
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {

        player.m_6672_(hand);
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));

    }
}
