// Stand-in for Minecraft 1.18.1: who a shape is asked for; the stand-in only has the empty context (no entity).
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
    /** empty: the context of no entity */
    static CollisionContext m_82749_() {
        return EntityCollisionContext.f_82868_;
    }
}
