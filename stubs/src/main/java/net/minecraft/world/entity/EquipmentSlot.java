// Stand-in for Minecraft 1.18.1: the equipment slots: the two hands.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND(EquipmentSlot.Type.HAND, 0),
    /**
     * No armour slots, unlike Minecraft.
     */
    OFFHAND(EquipmentSlot.Type.HAND, 1);

    private final EquipmentSlot.Type type;
    private final int index;

    EquipmentSlot(EquipmentSlot.Type type, int index) {
        this.type = type;
        this.index = index;
    }

    /** getIndex: the slot's place among the hands (0-1) */
    public int m_20749_() {
        return this.index;
    }

    public enum Type {
        HAND
    }
}
