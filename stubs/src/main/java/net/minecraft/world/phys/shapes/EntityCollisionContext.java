// Stand-in for Minecraft 1.18.1: the collision context of an entity; EMPTY stands for none.
package net.minecraft.world.phys.shapes;

public class EntityCollisionContext implements CollisionContext {
    /** EMPTY */
    protected static final CollisionContext f_82868_ = new EntityCollisionContext();

    protected EntityCollisionContext() {
    }
}
