package com.ralnenia.mods.create_mixed_casing.item;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Maps a wrench click on a block face to the directional connection properties, or the AXIS
 * property, that should change.
 */
public class MixedWrenchItemHelper {
    /**
     * Every Direction has an entry, so lookups never return null for a real direction. The state
     * must carry the property, because getValue on a missing property throws.
     */
    private static final Map<Direction, BooleanProperty> DIR_TO_PROP = Map.ofEntries(
            Map.entry(Direction.UP,    BlockStateProperties.UP),
            Map.entry(Direction.DOWN,  BlockStateProperties.DOWN),
            Map.entry(Direction.NORTH, BlockStateProperties.NORTH),
            Map.entry(Direction.SOUTH, BlockStateProperties.SOUTH),
            Map.entry(Direction.EAST,  BlockStateProperties.EAST),
            Map.entry(Direction.WEST,  BlockStateProperties.WEST)
    );

    /**
     * A 3x3 grid on a face. N and S mean low and high v, and W and E mean low and high u, not
     * world directions.
     */
    private enum Region {
        CENTER, N, S, W, E, NW, NE, SW, SE;

        /**
         * The centre band is 0.5 wide and each outer band is 0.25, so the thresholds are 0.25 and
         * 0.75. Example: u = 0.1, v = 0.5 gives col 0, row 1, which is W. A value of exactly 0.25
         * falls in the middle band, while exactly 0.75 falls in the outer one.
         */
        static Region fromUV(double u, double v) {
            double wCenter = 0.5;
            double wOuter = (1.0 - wCenter) / 2.0;
            double u0 = wOuter;           // west/north threshold
            double u1 = wOuter + wCenter; // east/south threshold
            double v0 = wOuter;           // top threshold
            double v1 = wOuter + wCenter; // bottom threshold

            int col = (u < u0) ? 0 : (u < u1 ? 1 : 2);
            int row = (v < v0) ? 0 : (v < v1 ? 1 : 2);

            if (row == 1 && col == 1) return CENTER;
            if (row == 0 && col == 1) return N;
            if (row == 2 && col == 1) return S;
            if (row == 1 && col == 0) return W;
            if (row == 1 && col == 2) return E;
            if (row == 0 && col == 0) return NW;
            if (row == 0 && col == 2) return NE;
            if (row == 2 && col == 0) return SW;
            if (row == 2 && col == 2) return SE;
            // All nine row/col pairs are matched above, so this return is never reached.
            return CENTER;
        }
    }
    /**
     * After static init, each of the six faces maps all nine regions, each to one or two
     * directions.
     */
    private static final Map<Direction, EnumMap<Region, Direction[]>> FACE_REGION_MAP = new EnumMap<>(Direction.class);
    static {
        // region -> Direction[] to toggle for the clicked face.

        // UP face
        {
            EnumMap<Region, Direction[]> m = new EnumMap<>(Region.class);
            m.put(Region.CENTER, new Direction[]{Direction.UP});
            m.put(Region.N, new Direction[]{Direction.NORTH});
            m.put(Region.S, new Direction[]{Direction.SOUTH});
            m.put(Region.W, new Direction[]{Direction.WEST});
            m.put(Region.E, new Direction[]{Direction.EAST});
            m.put(Region.NW, new Direction[]{Direction.WEST, Direction.NORTH});
            m.put(Region.NE, new Direction[]{Direction.EAST, Direction.NORTH});
            m.put(Region.SW, new Direction[]{Direction.WEST, Direction.SOUTH});
            m.put(Region.SE, new Direction[]{Direction.EAST, Direction.SOUTH});
            FACE_REGION_MAP.put(Direction.UP, m);
        }

        // DOWN face (mapping is mirrored north/south compared to UP)
        {
            EnumMap<Region, Direction[]> m = new EnumMap<>(Region.class);
            // This pairs with v = 1 - z in handleClick for DOWN. A click at z = 0.9 gives v = 0.1,
            // region N, which toggles SOUTH, the side actually clicked.
            m.put(Region.CENTER, new Direction[]{Direction.DOWN});
            m.put(Region.N, new Direction[]{Direction.SOUTH});
            m.put(Region.S, new Direction[]{Direction.NORTH});
            m.put(Region.W, new Direction[]{Direction.WEST});
            m.put(Region.E, new Direction[]{Direction.EAST});
            m.put(Region.NW, new Direction[]{Direction.WEST, Direction.SOUTH});
            m.put(Region.NE, new Direction[]{Direction.EAST, Direction.SOUTH});
            m.put(Region.SW, new Direction[]{Direction.WEST, Direction.NORTH});
            m.put(Region.SE, new Direction[]{Direction.EAST, Direction.NORTH});
            FACE_REGION_MAP.put(Direction.DOWN, m);
        }

        // Horizontal faces (NORTH, SOUTH, EAST, WEST)
        // vertical regions (N/S) map to DOWN/UP, since v grows with y on side faces
        // horizontal regions (W/E) map to the counterclockwise/clockwise neighbours of the face
        for (Direction side : new Direction[]{Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST}) {
            EnumMap<Region, Direction[]> m = new EnumMap<>(Region.class);

            // low v (region N) is the bottom of the clicked face
            Direction northDir = Direction.DOWN;
            Direction southDir = Direction.UP;

            // Together with the u mirroring in handleClick, W always lies counterclockwise. On the
            // SOUTH face u = 1 - x, so a click at x = 0.9 gives u = 0.1, which is W, and toggles
            // EAST, the side clicked.
            Direction westDir = side.getCounterClockWise();
            Direction eastDir = side.getClockWise();

            m.put(Region.CENTER, new Direction[]{side});
            m.put(Region.N, new Direction[]{northDir});
            m.put(Region.S, new Direction[]{southDir});
            m.put(Region.W, new Direction[]{westDir});
            m.put(Region.E, new Direction[]{eastDir});
            m.put(Region.NW, new Direction[]{northDir, westDir});
            m.put(Region.NE, new Direction[]{northDir, eastDir});
            m.put(Region.SW, new Direction[]{southDir, westDir});
            m.put(Region.SE, new Direction[]{southDir, eastDir});

            FACE_REGION_MAP.put(side, m);
        }
    }

    /**
     * Toggle a variadic number of boolean directional properties on a BlockState.
     *
     * Behavior:
     * - If dirs is null or empty -> returns state unchanged.
     * - If single dir provided -> toggles that property.
     * - If multiple dirs provided -> toggles all provided properties as a group:
     *   - If all provided properties are currently true -> set them all to false.
     *   - Otherwise set them all to true.
     */
    public static BlockState toggleProperty(BlockState state, Direction... dirs) {
        // A null or empty dirs leaves the state untouched.
        if (dirs == null || dirs.length == 0) return state;
        if (dirs.length == 1) return toggleProperty(state, dirs[0]);

        // Group toggle semantics:
        boolean allOn = true;
        for (Direction d : dirs) {
            BooleanProperty prop = DIR_TO_PROP.get(d);
            // A single false property is enough, and the whole group is then switched on.
            if (prop == null || !state.getValue(prop)) { allOn = false; break; }
        }

        // Example: NW on UP with WEST on and NORTH off sets both on. A second click, with both on,
        // sets both off.
        boolean newVal = !allOn; // if all were on -> turn off; otherwise turn on

        for (Direction d : dirs) {
            BooleanProperty prop = DIR_TO_PROP.get(d);
            if (prop == null) continue;
            state = state.setValue(prop, newVal);
        }
        return state;
    }

    /**
     * Toggle a single directional boolean property.
     * Returns the original state if no property is mapped for the direction.
     */
    public static BlockState toggleProperty(BlockState state, Direction dir) {
        BooleanProperty prop = DIR_TO_PROP.get(dir);
        if (prop == null) return state;
        return state.setValue(prop, !state.getValue(prop));
    }

    /**
     * Computes which boolean directional properties to toggle based on the clicked
     * face and the region of that face the click fell into (3x3 grid), then toggles them.
     *
     * - Click CENTER: toggles the clicked face.
     * - Click an edge region: toggles the neighbouring direction on that side.
     * - Click a corner region: toggles both neighbouring directions as a group.
     *
     * Returns the original state if no mapping is found.
     */
    public static BlockState handleClick(BlockState state, BlockPos hitBlock, BlockHitResult hit) {
        // Assumes hitBlock is the block containing the hit point, so lx, ly and lz lie in [0,1].
        Direction face = hit.getDirection();   // the face we hit
        Vec3 location = hit.getLocation();

        // compute local fractional coordinates on the face: u and v in [0,1]
        double lx = location.x - hitBlock.getX();
        double ly = location.y - hitBlock.getY();
        double lz = location.z - hitBlock.getZ();

        // select two axes which lie on the plane of the hit face
        double u, v;
        switch (face) {
            case UP:
                // plane x-z; u = x, v = z (so z small => north; z large => south)
                u = lx; v = lz;
                break;
            case DOWN:
                // plane x-z; mirrored north/south relative to UP
                u = lx; v = 1.0 - lz;
                break;
            case NORTH:
                // plane x-y; u = x, v = y (y small => bottom)
                u = lx; v = ly;
                break;
            case SOUTH:
                // plane x-y; mirrored left/right for consistent visual mapping: u = 1 - x
                u = 1.0 - lx; v = ly;
                break;
            case EAST:
                // plane z-y; u = z, v = y
                u = lz; v = ly;
                break;
            case WEST:
                // plane z-y; mirrored: u = 1 - z (so left/right visual)
                u = 1.0 - lz; v = ly;
                break;
            default:
                // shouldn't happen
                return state;
        }

        Region region = Region.fromUV(u, v);

        // find mapping for this face & region
        Direction[] dirs = FACE_REGION_MAP.getOrDefault(face, new EnumMap<>(Region.class))
                .get(region);

        if (dirs == null || dirs.length == 0) {
            return state;
        }

        // delegate to toggleProperty(state, Direction...) which implements group toggle semantics for multi-dir regions
        return toggleProperty(state, dirs);
    }

    /**
     * Compute and set the AXIS property (Direction.Axis) on the given BlockState
     * based on which face of the block was clicked and the UV region the click fell into.
     *
     *  - UP and DOWN faces:
     *      CENTER -> Y, N/S -> Z, W/E -> X, corners -> Y
     *
     *  - NORTH and SOUTH faces:
     *      CENTER -> Z, N/S -> Y, W/E -> X, corners -> Z
     *
     *  - EAST and WEST faces:
     *      CENTER -> X, N/S -> Y, W/E -> Z, corners -> X
     *
     * The block must have an AXIS property.
     */
    public static BlockState handleClickCogwheel(BlockState state, BlockPos hitBlock, BlockHitResult hit) {
        // Uses the same face-to-u/v mapping as handleClick. Example: clicking the UP face near its
        // north edge (z = 0.1) gives region N and axis Z.
        Direction face = hit.getDirection();
        Vec3 location = hit.getLocation();

        // compute local fractional coordinates on the face: u and v in [0,1], same mapping as handleClick
        double lx = location.x - hitBlock.getX();
        double ly = location.y - hitBlock.getY();
        double lz = location.z - hitBlock.getZ();

        double u, v;
        switch (face) {
            case UP:
                u = lx; v = lz; // north = z small
                break;
            case DOWN:
                u = lx; v = 1.0 - lz; // mirrored vertically so N/S behave like UP
                break;
            case NORTH:
                u = lx; v = ly; // y small = bottom
                break;
            case SOUTH:
                u = 1.0 - lx; v = ly; // mirrored horizontally so left/right consistent
                break;
            case EAST:
                u = lz; v = ly;
                break;
            case WEST:
                u = 1.0 - lz; v = ly; // mirrored so W is left
                break;
            default:
                return state;
        }

        Region region = Region.fromUV(u, v);

        // require the block to have an AXIS property
        Direction.Axis current = state.getValue(BlockStateProperties.AXIS);

        Direction.Axis target;
        switch (face) {
            case UP:
            case DOWN:
                // horizontal faces map:
                switch (region) {
                    case CENTER: target = Direction.Axis.Y; break;
                    case N: case S: target = Direction.Axis.Z; break;
                    case W: case E: target = Direction.Axis.X; break;
                    case NW: case NE: case SW: case SE: target = Direction.Axis.Y; break;
                    default: target = current;
                }
                break;

            case NORTH:
            case SOUTH:
                // faces parallel to XY (north/south) => face normal is Z
                switch (region) {
                    case CENTER: target = Direction.Axis.Z; break;
                    case N: case S: target = Direction.Axis.Y; break;
                    case W: case E: target = Direction.Axis.X; break; // orthogonal horizontal axis (not Z)
                    case NW: case NE: case SW: case SE: target = Direction.Axis.Z; break;
                    default: target = current;
                }
                break;

            case EAST:
            case WEST:
                // faces parallel to YZ (east/west) => face normal is X
                switch (region) {
                    case CENTER: target = Direction.Axis.X; break;
                    case N: case S: target = Direction.Axis.Y; break;
                    case W: case E: target = Direction.Axis.Z; break; // orthogonal horizontal axis (not X)
                    case NW: case NE: case SW: case SE: target = Direction.Axis.X; break;
                    default: target = current;
                }
                break;

            default:
                target = current;
        }

        return state.setValue(BlockStateProperties.AXIS, target);
    }



    /**
     * Steps X to Y, Y to Z, and Z back to X.
     */
    private static Direction.Axis cycleAxis(Direction.Axis axis) {
        return switch (axis) {
            case X -> Direction.Axis.Y;
            case Y -> Direction.Axis.Z;
            case Z -> Direction.Axis.X;
        };
    }
}
