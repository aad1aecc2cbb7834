// Stand-in for Minecraft 1.18.1: the equipment slots: the two hands and the four armour pieces.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND(EquipmentSlot.Type.HAND, 0),
    OFFHAND(EquipmentSlot.Type.HAND, 1),
    FEET(EquipmentSlot.Type.ARMOR, 0),
    LEGS(EquipmentSlot.Type.ARMOR, 1),
    CHEST(EquipmentSlot.Type.ARMOR, 2),
    HEAD(EquipmentSlot.Type.ARMOR, 3);

    private final EquipmentSlot.Type type;
    private final int index;

    EquipmentSlot(EquipmentSlot.Type type, int index) {
        this.type = type;
        this.index = index;
    }

    /** getType */
    public EquipmentSlot.Type m_20743_() {
        return this.type;
    }

    /** getIndex: the slot's place among its type (hands 0-1, armour feet 0 .. head 3) */
    public int m_20749_() {
        return this.index;
    }

    public enum Type {
        HAND,
        ARMOR
    }
}
