// Stand-in for Minecraft 1.18.1: what a block is made of (colour, liquid, solid, replaceable when placing).
package net.minecraft.world.level.material;

public final class Material {
    /** AIR */
    public static final Material f_76296_ = new Material(MaterialColor.f_76398_, false, false, false, true);
    /** WATER_PLANT */
    public static final Material f_76301_ = new Material(MaterialColor.f_76410_, false, false, false, false);
    /** WATER */
    public static final Material f_76305_ = new Material(MaterialColor.f_76410_, true, false, false, true);
    /** LAVA */
    public static final Material f_76307_ = new Material(MaterialColor.f_76402_, true, false, false, true);
    /** CLAY */
    public static final Material f_76313_ = new Material(MaterialColor.f_76407_, false, true, true, false);
    /** DIRT */
    public static final Material f_76314_ = new Material(MaterialColor.f_76408_, false, true, true, false);
    /** WOOD */
    public static final Material f_76320_ = new Material(MaterialColor.f_76411_, false, true, true, false);
    /** LEAVES */
    public static final Material f_76274_ = new Material(MaterialColor.f_76405_, false, true, true, false);
    /** STONE */
    public static final Material f_76278_ = new Material(MaterialColor.f_76409_, false, true, true, false);
    /** METAL */
    public static final Material f_76279_ = new Material(MaterialColor.f_76404_, false, true, true, false);
    /** HEAVY_METAL */
    public static final Material f_76281_ = new Material(MaterialColor.f_76404_, false, true, true, false);

    /**
     * Only colour, liquid, solid, motion blocking and replaceability are kept. Minecraft's
     * Material also holds flammability, push reaction and solid-blocking, and exposes liquid and
     * solid through isLiquid and isSolid, which this stub lacks.
     */
    private final MaterialColor color;
    private final boolean liquid;
    private final boolean solid;
    private final boolean blocksMotion;
    private final boolean replaceable;

    private Material(MaterialColor color, boolean liquid, boolean solid, boolean blocksMotion, boolean replaceable) {
        this.color = color;
        this.liquid = liquid;
        this.solid = solid;
        this.blocksMotion = blocksMotion;
        this.replaceable = replaceable;
    }

    /** blocksMotion */
    public boolean m_76334_() {
        return this.blocksMotion;
    }

    /** isReplaceable: placing a block on it replaces it */
    public boolean m_76336_() {
        return this.replaceable;
    }

    /** getColor */
    public MaterialColor m_76339_() {
        return this.color;
    }
}
