// Stand-in for Minecraft 1.18.1: what a right-click on a block knows (level, player, hand, stack, the block and face hit).
package net.minecraft.world.item.context;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class UseOnContext {
    @Nullable
    private final Player player;
    private final InteractionHand hand;
    private final BlockHitResult hitResult;
    private final Level level;
    private final ItemStack itemStack;

    public UseOnContext(Player player, InteractionHand hand, BlockHitResult hitResult) {
        this(player.f_19853_, player, hand, player.m_21120_(hand), hitResult);
    }

    protected UseOnContext(Level level, @Nullable Player player, InteractionHand hand, ItemStack itemStack, BlockHitResult hitResult) {
        this.player = player;
        this.hand = hand;
        this.hitResult = hitResult;
        this.itemStack = itemStack;
        this.level = level;
    }

    /** getHitResult */
    protected final BlockHitResult m_43718_() {
        return this.hitResult;
    }

    /** getClickedPos */
    public BlockPos m_8083_() {
        return this.hitResult.m_82425_();
    }

    /** getClickedFace */
    public Direction m_43719_() {
        return this.hitResult.m_82434_();
    }

    /** getItemInHand */
    public ItemStack m_43722_() {
        return this.itemStack;
    }

    /** getPlayer */
    @Nullable
    public Player m_43723_() {
        return this.player;
    }

    /** getHand */
    public InteractionHand m_43724_() {
        return this.hand;
    }

    /** getLevel */
    public Level m_43725_() {
        return this.level;
    }

    /** getHorizontalDirection: the way the player faces, NORTH without a player */
    public Direction m_8125_() {
        return this.player == null ? Direction.NORTH : this.player.m_6350_();
    }
}
