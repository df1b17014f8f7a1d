// Stand-in for Ponder API: SceneBuildingUtil (select/grid/vector helpers).
package net.createmod.ponder.api.scene;

import java.util.LinkedHashSet;
import java.util.Set;

import net.createmod.ponder.foundation.PonderScene;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.Vec3;

public class SceneBuildingUtil {
    private final PonderScene scene;
    private final SelectionUtil select = new SelectionUtil();
    private final PositionUtil grid = new PositionUtil();
    private final VectorUtil vector = new VectorUtil();

    public SceneBuildingUtil(PonderScene scene) {
        this.scene = scene;
    }

    public SelectionUtil select() {
        return select;
    }

    public PositionUtil grid() {
        return grid;
    }

    public VectorUtil vector() {
        return vector;
    }

    public class SelectionUtil {
        public Selection position(int x, int y, int z) {
            return position(new BlockPos(x, y, z));
        }

        public Selection position(BlockPos pos) {
            BlockPos p = pos.immutable();
            return Selection.of(() -> Set.of(p));
        }

        public Selection fromTo(int x, int y, int z, int x2, int y2, int z2) {
            return Selection.cuboid(new BlockPos(x, y, z), new BlockPos(x2, y2, z2));
        }

        // Spans the scene bounds horizontally; resolved when an instruction uses it.
        public Selection layer(int y) {
            return Selection.of(() -> {
                PonderScene.Bounds b = scene.getBounds();
                Set<BlockPos> out = new LinkedHashSet<>();
                for (int x = b.minX(); x <= b.maxX(); x++)
                    for (int z = b.minZ(); z <= b.maxZ(); z++)
                        out.add(new BlockPos(x, y, z));
                return out;
            });
        }
    }

    public static class PositionUtil {
        public BlockPos at(int x, int y, int z) {
            return new BlockPos(x, y, z);
        }
    }

    public static class VectorUtil {
        public Vec3 topOf(int x, int y, int z) {
            return topOf(new BlockPos(x, y, z));
        }

        public Vec3 topOf(BlockPos pos) {
            return new Vec3(pos.getX() + .5, pos.getY() + 1, pos.getZ() + .5);
        }

        // Centre of the given face.
        public Vec3 blockSurface(BlockPos pos, Direction face) {
            return Vec3.atCenterOf(pos).add(face.getStepX() * .5, face.getStepY() * .5, face.getStepZ() * .5);
        }
    }
}
