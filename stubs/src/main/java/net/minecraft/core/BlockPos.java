// Stand-in for Minecraft API: BlockPos.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

public class BlockPos extends Vec3i {
    public static final BlockPos ZERO = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z) { super(x, y, z); }
    public BlockPos(Vec3i v) { this(v.getX(), v.getY(), v.getZ()); }

    public static BlockPos containing(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    @Override public BlockPos offset(int dx, int dy, int dz) {
        return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(getX() + dx, getY() + dy, getZ() + dz);
    }
    public BlockPos offset(Vec3i v) { return offset(v.getX(), v.getY(), v.getZ()); }
    public BlockPos subtract(Vec3i v) { return offset(-v.getX(), -v.getY(), -v.getZ()); }
    public BlockPos relative(Direction d) { return offset(d.getStepX(), d.getStepY(), d.getStepZ()); }
    public BlockPos relative(Direction d, int n) { return offset(d.getStepX() * n, d.getStepY() * n, d.getStepZ() * n); }
    public BlockPos relative(Direction.Axis axis, int n) {
        return offset(axis == Direction.Axis.X ? n : 0, axis == Direction.Axis.Y ? n : 0, axis == Direction.Axis.Z ? n : 0);
    }
    public BlockPos above() { return relative(Direction.UP); }
    public BlockPos above(int n) { return relative(Direction.UP, n); }
    public BlockPos below() { return relative(Direction.DOWN); }
    public BlockPos below(int n) { return relative(Direction.DOWN, n); }
    public BlockPos north() { return relative(Direction.NORTH); }
    public BlockPos south() { return relative(Direction.SOUTH); }
    public BlockPos east() { return relative(Direction.EAST); }
    public BlockPos west() { return relative(Direction.WEST); }
    public BlockPos immutable() { return this; }

    /** Every position in the box spanned by the two corners, x fastest, then y, then z. */
    public static Iterable<BlockPos> betweenClosed(BlockPos a, BlockPos b) {
        int x0 = Math.min(a.getX(), b.getX()), x1 = Math.max(a.getX(), b.getX());
        int y0 = Math.min(a.getY(), b.getY()), y1 = Math.max(a.getY(), b.getY());
        int z0 = Math.min(a.getZ(), b.getZ()), z1 = Math.max(a.getZ(), b.getZ());
        List<BlockPos> list = new ArrayList<>();
        for (int z = z0; z <= z1; z++)
            for (int y = y0; y <= y1; y++)
                for (int x = x0; x <= x1; x++)
                    list.add(new BlockPos(x, y, z));
        return list;
    }

    @Override public String toString() { return "BlockPos{x=" + getX() + ", y=" + getY() + ", z=" + getZ() + "}"; }
}
