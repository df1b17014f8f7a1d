// Stand-in for Ponder API: PonderScene (a plain scene player: builds a storyboard, then plays it tick by tick).
package net.createmod.ponder.foundation;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.createmod.ponder.api.level.PonderLevel;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LevelEvent;
import net.minecraft.world.level.block.state.BlockState;

public class PonderScene {
    public record BasePlate(int xOffset, int zOffset, int size) {}

    public record Bounds(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {}

    // idleTicks > 0 marks an idle step; otherwise action runs when playback reaches it.
    private record Step(int idleTicks, Consumer<PonderScene> action) {}

    private final PonderStoryBoardEntry entry;
    private final PonderLevel world = new PonderLevel();
    private final List<Step> steps = new ArrayList<>();
    private String sceneId = "untitled";
    private String title = "";
    private BasePlate basePlate = new BasePlate(0, 0, 0);
    private Bounds bounds;
    private int tick;
    private int stepIndex;
    private int idleLeft;
    private boolean finished;

    // No schematic is read, so the world holds only layer 0 of the base plate; callers may place more blocks before play().
    public PonderScene(PonderStoryBoardEntry entry) {
        this.entry = entry;
        entry.board().program(new SceneBuilder(this), new SceneBuildingUtil(this));
        BlockState plate = Blocks.STONE.defaultBlockState();
        for (int x = 0; x < basePlate.size(); x++)
            for (int z = 0; z < basePlate.size(); z++)
                world.setBlock(new BlockPos(basePlate.xOffset() + x, 0, basePlate.zOffset() + z), plate, Block.UPDATE_ALL);
    }

    public PonderScene play() {
        while (tick()) {}
        return this;
    }

    public PonderScene advanceTo(int targetTick) {
        while (tick < targetTick && tick()) {}
        runDue();
        return this;
    }

    // Runs the instructions due now, then spends one tick of the current idle; false once finished.
    public boolean tick() {
        runDue();
        if (finished)
            return false;
        if (idleLeft <= 0)
            idleLeft = steps.get(stepIndex).idleTicks();
        tick++;
        if (--idleLeft == 0)
            stepIndex++;
        return true;
    }

    private void runDue() {
        if (bounds == null)
            bounds = computeBounds();
        while (!finished && stepIndex < steps.size() && steps.get(stepIndex).idleTicks() <= 0)
            steps.get(stepIndex++).action().accept(this);
        if (stepIndex >= steps.size())
            finished = true;
    }

    private Bounds computeBounds() {
        List<BlockPos> all = new ArrayList<>(world.getBlocks().keySet());
        if (basePlate.size() > 0) {
            all.add(new BlockPos(basePlate.xOffset(), 0, basePlate.zOffset()));
            all.add(new BlockPos(basePlate.xOffset() + basePlate.size() - 1, 0, basePlate.zOffset() + basePlate.size() - 1));
        }
        if (all.isEmpty())
            return new Bounds(0, 0, 0, 0, 0, 0);
        int[] b = {Integer.MAX_VALUE, 0, Integer.MAX_VALUE, Integer.MIN_VALUE, 0, Integer.MIN_VALUE};
        for (BlockPos p : all) {
            b[0] = Math.min(b[0], p.getX());
            b[1] = Math.min(b[1], p.getY());
            b[2] = Math.min(b[2], p.getZ());
            b[3] = Math.max(b[3], p.getX());
            b[4] = Math.max(b[4], p.getY());
            b[5] = Math.max(b[5], p.getZ());
        }
        return new Bounds(b[0], b[1], b[2], b[3], b[4], b[5]);
    }

    public void addInstruction(Consumer<PonderScene> action) {
        steps.add(new Step(0, action));
    }

    public void addIdle(int ticks) {
        if (ticks > 0)
            steps.add(new Step(ticks, null));
    }

    public void setTitle(String sceneId, String title) {
        this.sceneId = sceneId;
        this.title = title;
    }

    public void setBasePlate(int xOffset, int zOffset, int size) {
        basePlate = new BasePlate(xOffset, zOffset, size);
    }

    // With particles, the old block's break particles (LevelEvent.PARTICLES_DESTROY_BLOCK) are emitted.
    public void replaceBlock(BlockPos pos, BlockState state, boolean spawnParticles) {
        BlockState old = world.getBlockState(pos);
        if (spawnParticles && !old.isAir())
            world.levelEvent(LevelEvent.PARTICLES_DESTROY_BLOCK, pos, Block.getId(old));
        world.setBlock(pos, state, Block.UPDATE_ALL);
    }

    public void finish() {
        finished = true;
    }

    public PonderLevel getWorld() {
        return world;
    }

    public ResourceLocation getId() {
        return ResourceLocation.fromNamespaceAndPath(entry.namespace(), sceneId);
    }

    public String getTitle() {
        return title;
    }

    public BasePlate getBasePlate() {
        return basePlate;
    }

    public Bounds getBounds() {
        return bounds != null ? bounds : computeBounds();
    }

    public boolean isFinished() {
        return finished;
    }
}
