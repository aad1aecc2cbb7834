// Stand-in for Minecraft 1.18.1: what a ray (the player's line of sight) hit, and where.
package net.minecraft.world.phys;

public abstract class HitResult {
    /** location */
    protected final Vec3 f_82445_;

    protected HitResult(Vec3 location) {
        this.f_82445_ = location;
    }

    /** getLocation */
    public Vec3 m_82450_() {
        return this.f_82445_;
    }

    /** getType */
    public abstract HitResult.Type m_6662_();

    public enum Type {
        MISS,
        BLOCK
    }
}
