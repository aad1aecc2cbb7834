// Stand-in for Minecraft 1.18.1 (Forge 39): a creative tab; its icon comes from makeIcon, once.
package net.minecraft.world.item;

public abstract class CreativeModeTab {
    private final String langId;
    private ItemStack iconItemStack;

    /** Forge's constructor: a tab with the given label. */
    public CreativeModeTab(String label) {
        // Forge also adds the tab to the game's tab list; this stub keeps no tab list.
        this.langId = label;
        this.iconItemStack = ItemStack.f_41583_;
    }

    /** getIconItem: makeIcon's stack, made on first call */
    public ItemStack m_40786_() {
        if (this.iconItemStack.m_41619_()) {
            this.iconItemStack = this.m_6976_();
        }
        return this.iconItemStack;
    }

    /** makeIcon */
    public abstract ItemStack m_6976_();
}
