// Stand-in for Forge 39: tick events; PlayerTickEvent is fired at the START and END of each player's tick.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.LogicalSide;

public class TickEvent extends Event {
    /**
     * Only PLAYER here. Forge also has WORLD, CLIENT, SERVER and RENDER.
     */
    public enum Type {
        PLAYER;
    }

    public enum Phase {
        START, END;
    }

    public final Type type;
    public final LogicalSide side;
    public final Phase phase;

    public TickEvent(Type type, LogicalSide side, Phase phase) {
        this.type = type;
        this.side = side;
        this.phase = phase;
    }

    public static class PlayerTickEvent extends TickEvent {
        public final Player player;

        /** The side is the player's level's side: CLIENT for a player in a client level, else SERVER. */
        public PlayerTickEvent(Phase phase, Player player) {
            super(Type.PLAYER, player.f_19853_.f_46443_ ? LogicalSide.CLIENT : LogicalSide.SERVER, phase);
            this.player = player;
        }
    }
}
