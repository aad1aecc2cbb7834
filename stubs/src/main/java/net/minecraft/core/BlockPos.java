// Stand-in for Minecraft 1.18.1: an immutable block position with its neighbours.
package net.minecraft.core;

/**
 * Unlike the game's BlockPos, which extends Vec3i and takes its coordinates, equals, hashCode and
 * ordering from it, this class holds them itself and compares only with other BlockPos values.
 */
public class BlockPos implements Comparable<BlockPos> {
    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** The block that contains the point (x, y, z). */
    public BlockPos(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public BlockPos(Position position) {
        this(position.m_7096_(), position.m_7098_(), position.m_7094_());
    }

    /** getX */
    public int m_123341_() {
        return this.x;
    }

    /** getY */
    public int m_123342_() {
        return this.y;
    }

    /** getZ */
    public int m_123343_() {
        return this.z;
    }

    /** offset */
    public BlockPos m_142082_(int dx, int dy, int dz) {
        return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(this.x + dx, this.y + dy, this.z + dz);
    }

    /** above */
    public BlockPos m_7494_() {
        return this.m_142300_(Direction.UP);
    }

    /** below */
    public BlockPos m_7495_() {
        return this.m_142300_(Direction.DOWN);
    }

    /** north */
    public BlockPos m_142127_() {
        return this.m_142300_(Direction.NORTH);
    }

    /** south */
    public BlockPos m_142128_() {
        return this.m_142300_(Direction.SOUTH);
    }

    /** west */
    public BlockPos m_142125_() {
        return this.m_142300_(Direction.WEST);
    }

    /** east */
    public BlockPos m_142126_() {
        return this.m_142300_(Direction.EAST);
    }

    /** relative */
    public BlockPos m_142300_(Direction direction) {
        return new BlockPos(this.x + direction.m_122429_(), this.y + direction.m_122430_(), this.z + direction.m_122431_());
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof BlockPos pos && pos.x == this.x && pos.y == this.y && pos.z == this.z;
    }

    @Override
    public int hashCode() {
        return (this.y + this.z * 31) * 31 + this.x;
    }

    @Override
    public int compareTo(BlockPos other) {
        if (this.y != other.y) {
            return Integer.compare(this.y, other.y);
        }
        return this.z != other.z ? Integer.compare(this.z, other.z) : Integer.compare(this.x, other.x);
    }

    @Override
    public String toString() {
        return "BlockPos{x=" + this.x + ", y=" + this.y + ", z=" + this.z + "}";
    }
}
