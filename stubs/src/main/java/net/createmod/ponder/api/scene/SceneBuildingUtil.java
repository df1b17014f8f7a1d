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
            return fromTo(x, y, z, x, y, z);
        }

        public Selection fromTo(int x, int y, int z, int x2, int y2, int z2) {
            return () -> {
                Set<BlockPos> out = new LinkedHashSet<>();
                for (int i = Math.min(x, x2); i <= Math.max(x, x2); i++)
                    for (int j = Math.min(y, y2); j <= Math.max(y, y2); j++)
                        for (int k = Math.min(z, z2); k <= Math.max(z, z2); k++)
                            out.add(new BlockPos(i, j, k));
                return out;
            };
        }

        public Selection layer(int y) {
            return () -> {
                PonderScene.Bounds b = scene.getBounds();
                return fromTo(b.minX(), y, b.minZ(), b.maxX(), y, b.maxZ()).positions();
            };
        }
    }

    public static class PositionUtil {
        public BlockPos at(int x, int y, int z) {
            return new BlockPos(x, y, z);
        }
    }

    public static class VectorUtil {
        public Vec3 topOf(int x, int y, int z) {
            return new Vec3(x + .5, y + 1, z + .5);
        }

        public Vec3 blockSurface(BlockPos pos, Direction face) {
            return Vec3.atCenterOf(pos).add(face.getStepX() * .5, face.getStepY() * .5, face.getStepZ() * .5);
        }
    }
}
