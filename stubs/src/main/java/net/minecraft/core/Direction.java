// Stand-in for Minecraft API: Direction.
package net.minecraft.core;

import java.util.Locale;

import net.minecraft.util.StringRepresentable;

import org.jetbrains.annotations.Nullable;

public enum Direction implements StringRepresentable {
    DOWN(0, Axis.Y, AxisDirection.NEGATIVE, 0, -1, 0),
    UP(1, Axis.Y, AxisDirection.POSITIVE, 0, 1, 0),
    NORTH(2, Axis.Z, AxisDirection.NEGATIVE, 0, 0, -1),
    SOUTH(3, Axis.Z, AxisDirection.POSITIVE, 0, 0, 1),
    WEST(4, Axis.X, AxisDirection.NEGATIVE, -1, 0, 0),
    EAST(5, Axis.X, AxisDirection.POSITIVE, 1, 0, 0);

    private final int data3d;
    private final Axis axis;
    private final AxisDirection axisDirection;
    private final Vec3i normal;

    Direction(int data3d, Axis axis, AxisDirection axisDirection, int x, int y, int z) {
        this.data3d = data3d;
        this.axis = axis;
        this.axisDirection = axisDirection;
        this.normal = new Vec3i(x, y, z);
    }

    public Axis getAxis() { return axis; }
    public AxisDirection getAxisDirection() { return axisDirection; }
    public Vec3i getNormal() { return normal; }
    public int getStepX() { return normal.getX(); }
    public int getStepY() { return normal.getY(); }
    public int getStepZ() { return normal.getZ(); }
    public int get3DDataValue() { return data3d; }
    /** Horizontal index: SOUTH 0, WEST 1, NORTH 2, EAST 3; -1 for vertical. */
    public int get2DDataValue() {
        return switch (this) { case SOUTH -> 0; case WEST -> 1; case NORTH -> 2; case EAST -> 3; default -> -1; };
    }
    public String getName() { return name().toLowerCase(Locale.ROOT); }
    @Override public String getSerializedName() { return getName(); }

    public Direction getOpposite() {
        return switch (this) {
            case DOWN -> UP; case UP -> DOWN; case NORTH -> SOUTH; case SOUTH -> NORTH; case WEST -> EAST; case EAST -> WEST;
        };
    }

    public Direction getClockWise() {
        return switch (this) {
            case NORTH -> EAST; case EAST -> SOUTH; case SOUTH -> WEST; case WEST -> NORTH;
            default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        };
    }

    public Direction getCounterClockWise() {
        return switch (this) {
            case NORTH -> WEST; case WEST -> SOUTH; case SOUTH -> EAST; case EAST -> NORTH;
            default -> throw new IllegalStateException("Unable to get CCW facing of " + this);
        };
    }

    public static Direction from3DDataValue(int v) { return values()[Math.floorMod(v, 6)]; }
    public static Direction from2DDataValue(int v) { return new Direction[]{SOUTH, WEST, NORTH, EAST}[Math.floorMod(v, 4)]; }
    /** Facing for a yaw in degrees (0 = SOUTH, 90 = WEST, 180 = NORTH, 270 = EAST). */
    public static Direction fromYRot(double yRot) { return from2DDataValue((int) Math.floor(yRot / 90.0 + 0.5) & 3); }

    public static @Nullable Direction byName(@Nullable String name) {
        for (Direction d : values()) if (d.getName().equals(name)) return d;
        return null;
    }

    public static Direction fromAxisAndDirection(Axis axis, AxisDirection dir) { return get(dir, axis); }

    public static Direction get(AxisDirection dir, Axis axis) {
        for (Direction d : values()) if (d.axis == axis && d.axisDirection == dir) return d;
        throw new IllegalArgumentException("No such direction: " + dir + " " + axis);
    }

    public static Direction getNearest(double x, double y, double z) {
        Direction best = NORTH;
        double bestDot = Double.NEGATIVE_INFINITY;
        for (Direction d : values()) {
            double dot = x * d.getStepX() + y * d.getStepY() + z * d.getStepZ();
            if (dot > bestDot) { bestDot = dot; best = d; }
        }
        return best;
    }

    public enum Axis implements StringRepresentable {
        X, Y, Z;

        public boolean isVertical() { return this == Y; }
        public boolean isHorizontal() { return this != Y; }
        public String getName() { return name().toLowerCase(Locale.ROOT); }
        @Override public String getSerializedName() { return getName(); }
        public int choose(int x, int y, int z) { return switch (this) { case X -> x; case Y -> y; case Z -> z; }; }
        public double choose(double x, double y, double z) { return switch (this) { case X -> x; case Y -> y; case Z -> z; }; }
        public boolean test(@Nullable Direction d) { return d != null && d.getAxis() == this; }
        public Direction getPositive() { return get(AxisDirection.POSITIVE, this); }
        public Direction getNegative() { return get(AxisDirection.NEGATIVE, this); }
        public static @Nullable Axis byName(String name) {
            for (Axis a : values()) if (a.getName().equals(name)) return a;
            return null;
        }
    }

    public enum AxisDirection {
        POSITIVE(1), NEGATIVE(-1);

        private final int step;
        AxisDirection(int step) { this.step = step; }
        public int getStep() { return step; }
        public AxisDirection opposite() { return this == POSITIVE ? NEGATIVE : POSITIVE; }
    }
}
