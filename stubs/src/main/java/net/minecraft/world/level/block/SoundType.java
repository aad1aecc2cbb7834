// Stand-in for Minecraft 1.18.1: the sound group of a block (volume and pitch; the stand-in keeps no sound events here).
package net.minecraft.world.level.block;

public class SoundType {
    /** WOOD */
    public static final SoundType f_56736_ = new SoundType(1.0F, 1.0F);
    /** GRAVEL */
    public static final SoundType f_56739_ = new SoundType(1.0F, 1.0F);
    /** STONE */
    public static final SoundType f_56742_ = new SoundType(1.0F, 1.0F);
    /** METAL */
    public static final SoundType f_56743_ = new SoundType(1.0F, 1.5F);
    /** GLASS */
    public static final SoundType f_56744_ = new SoundType(1.0F, 1.0F);
    /** SLIME_BLOCK */
    public static final SoundType f_56750_ = new SoundType(1.0F, 1.0F);
    /** WET_GRASS */
    public static final SoundType f_56752_ = new SoundType(1.0F, 1.0F);
    /** CROP */
    public static final SoundType f_56758_ = new SoundType(1.0F, 1.0F);
    /** NETHER_BRICKS */
    public static final SoundType f_56721_ = new SoundType(1.0F, 1.0F);
    /** DEEPSLATE */
    public static final SoundType f_154677_ = new SoundType(1.0F, 1.0F);

    /** volume */
    public final float f_56726_;
    /** pitch */
    public final float f_56727_;

    public SoundType(float volume, float pitch) {
        this.f_56726_ = volume;
        this.f_56727_ = pitch;
    }
}
