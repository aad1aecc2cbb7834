// Stand-in for Minecraft 1.18.1: the empty shape, the full block and boxes.
package net.minecraft.world.phys.shapes;

import java.util.List;
import net.minecraft.world.phys.AABB;

public final class Shapes {
    private static final VoxelShape BLOCK = new VoxelShape(List.of(new AABB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D)));
    private static final VoxelShape EMPTY = new VoxelShape(List.of());

    private Shapes() {
    }

    /** empty */
    public static VoxelShape m_83040_() {
        return EMPTY;
    }

    /** block: the full cube */
    public static VoxelShape m_83144_() {
        return BLOCK;
    }

    /** box: a box in block units; an empty box gives the empty shape */
    public static VoxelShape m_83048_(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        if (!(maxX - minX < 1.0E-7D) && !(maxY - minY < 1.0E-7D) && !(maxZ - minZ < 1.0E-7D)) {
            if (minX == 0.0D && minY == 0.0D && minZ == 0.0D && maxX == 1.0D && maxY == 1.0D && maxZ == 1.0D) {
                return BLOCK;
            }
            return new VoxelShape(List.of(new AABB(minX, minY, minZ, maxX, maxY, maxZ)));
        }
        return EMPTY;
    }
}
