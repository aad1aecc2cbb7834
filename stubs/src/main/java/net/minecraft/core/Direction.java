// Stand-in for Minecraft 1.18.1: the six block faces with their axes, opposites and horizontal turns.
package net.minecraft.core;

/**
 * The game's Direction also keeps a 3D index, an axis direction and a normal vector, and returns
 * data2d from get2DDataValue; this stub stores data2d but offers no way to read it.
 */
public enum Direction {
    DOWN("down", Direction.Axis.Y, 0, -1, 0, -1),
    UP("up", Direction.Axis.Y, 0, 1, 0, -1),
    NORTH("north", Direction.Axis.Z, 0, 0, -1, 2),
    SOUTH("south", Direction.Axis.Z, 0, 0, 1, 0),
    WEST("west", Direction.Axis.X, -1, 0, 0, 1),
    EAST("east", Direction.Axis.X, 1, 0, 0, 3);

    private final String name;
    private final Direction.Axis axis;
    private final int stepX;
    private final int stepY;
    private final int stepZ;
    private final int data2d;

    Direction(String name, Direction.Axis axis, int stepX, int stepY, int stepZ, int data2d) {
        this.name = name;
        this.axis = axis;
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
        this.data2d = data2d;
    }

    /** getOpposite */
    public Direction m_122424_() {
        return switch (this) {
            case DOWN -> UP;
            case UP -> DOWN;
            case NORTH -> SOUTH;
            case SOUTH -> NORTH;
            case WEST -> EAST;
            case EAST -> WEST;
        };
    }

    /** getClockWise (seen from above) */
    public Direction m_122427_() {
        return switch (this) {
            case NORTH -> EAST;
            case EAST -> SOUTH;
            case SOUTH -> WEST;
            case WEST -> NORTH;
            default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        };
    }

    /** getCounterClockWise (seen from above) */
    public Direction m_122428_() {
        return switch (this) {
            case NORTH -> WEST;
            case WEST -> SOUTH;
            case SOUTH -> EAST;
            case EAST -> NORTH;
            default -> throw new IllegalStateException("Unable to get CCW facing of " + this);
        };
    }

    /** getAxis */
    public Direction.Axis m_122434_() {
        return this.axis;
    }

    /** getStepX */
    public int m_122429_() {
        return this.stepX;
    }

    /** getStepY */
    public int m_122430_() {
        return this.stepY;
    }

    /** getStepZ */
    public int m_122431_() {
        return this.stepZ;
    }

    /** getName */
    public String m_122433_() {
        return this.name;
    }

    /** getNearest: the direction closest to the vector (x, y, z) */
    public static Direction m_122372_(float x, float y, float z) {
        Direction nearest = NORTH;
        float best = Float.MIN_VALUE;
        for (Direction direction : values()) {
            float dot = x * direction.stepX + y * direction.stepY + z * direction.stepZ;
            if (dot > best) {
                best = dot;
                nearest = direction;
            }
        }
        return nearest;
    }

    @Override
    public String toString() {
        return this.name;
    }

    public enum Axis {
        X("x"),
        Y("y"),
        Z("z");

        private final String name;

        Axis(String name) {
            this.name = name;
        }

        /** choose: picks the coordinate on this axis */
        public double m_6150_(double x, double y, double z) {
            return switch (this) {
                case X -> x;
                case Y -> y;
                case Z -> z;
            };
        }
    }
}
