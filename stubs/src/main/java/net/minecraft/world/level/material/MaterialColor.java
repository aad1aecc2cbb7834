// Stand-in for Minecraft 1.18.1: a block's map colour (id and RGB).
package net.minecraft.world.level.material;

public class MaterialColor {
    /** NONE */
    public static final MaterialColor f_76398_ = new MaterialColor(0, 0);
    /** FIRE */
    public static final MaterialColor f_76402_ = new MaterialColor(4, 0xFF0000);
    /** METAL */
    public static final MaterialColor f_76404_ = new MaterialColor(6, 0xA7A7A7);
    /** PLANT */
    public static final MaterialColor f_76405_ = new MaterialColor(7, 0x007C00);
    /** SNOW */
    public static final MaterialColor f_76406_ = new MaterialColor(8, 0xFFFFFF);
    /** CLAY */
    public static final MaterialColor f_76407_ = new MaterialColor(9, 0xA4A8B8);
    /** DIRT */
    public static final MaterialColor f_76408_ = new MaterialColor(10, 0x976D4D);
    /** STONE */
    public static final MaterialColor f_76409_ = new MaterialColor(11, 0x707070);
    /** WATER */
    public static final MaterialColor f_76410_ = new MaterialColor(12, 0x4040FF);
    /** WOOD */
    public static final MaterialColor f_76411_ = new MaterialColor(13, 0x8F7748);
    /** COLOR_GRAY */
    public static final MaterialColor f_76419_ = new MaterialColor(21, 0x4C4C4C);
    /** COLOR_BROWN */
    public static final MaterialColor f_76362_ = new MaterialColor(26, 0x664C33);
    /** COLOR_GREEN */
    public static final MaterialColor f_76363_ = new MaterialColor(27, 0x667F33);
    /** COLOR_RED */
    public static final MaterialColor f_76364_ = new MaterialColor(28, 0x993333);
    /** DIAMOND */
    public static final MaterialColor f_76366_ = new MaterialColor(31, 0x5CDBD5);
    /** DEEPSLATE */
    public static final MaterialColor f_164534_ = new MaterialColor(59, 0x646464);

    /** col: the RGB colour */
    public final int f_76396_;
    /** id */
    public final int f_76397_;

    /**
     * Only id and colour are stored; Minecraft's constructor also files each colour in a static
     * 64-slot table by id, which this stub does not keep.
     */
    private MaterialColor(int id, int col) {
        this.f_76397_ = id;
        this.f_76396_ = col;
    }
}
