// Stand-in for Minecraft 1.18.1: the honey bottle, a food drunk over 40 ticks that leaves a glass bottle.
package net.minecraft.world.item;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class HoneyBottleItem extends Item {
    public HoneyBottleItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        super.m_5922_(stack, level, entity);
        if (entity instanceof ServerPlayer serverplayer) {
            CriteriaTriggers.f_10592_.m_23682_(serverplayer, stack);
            serverplayer.m_36246_(Stats.f_12982_.m_12902_(this));
        }
        // Minecraft also removes poison from the drinker on the server side before this step; this
        // stub removes no effect.
        if (stack.m_41619_()) {
            return new ItemStack(Items.f_42590_);
        }
        if (entity instanceof Player player && !player.m_150110_().f_35937_) {
            ItemStack bottle = new ItemStack(Items.f_42590_);
            if (!player.m_150109_().m_36054_(bottle)) {
                player.m_36176_(bottle, false);
            }
        }
        return stack;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 40;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return ItemUtils.m_150959_(level, player, hand);
    }
}
