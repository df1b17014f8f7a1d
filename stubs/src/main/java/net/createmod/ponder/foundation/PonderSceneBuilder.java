// Stand-in for Ponder API: PonderSceneBuilder (records a storyboard's calls as scene instructions).
package net.createmod.ponder.foundation;

import java.util.function.Consumer;
import java.util.function.UnaryOperator;

import net.createmod.catnip.math.Pointing;
import net.createmod.ponder.api.element.ElementLink;
import net.createmod.ponder.api.element.EntityElement;
import net.createmod.ponder.api.element.InputElementBuilder;
import net.createmod.ponder.api.element.TextElementBuilder;
import net.createmod.ponder.api.scene.OverlayInstructions;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.Selection;
import net.createmod.ponder.api.scene.WorldInstructions;
import net.createmod.ponder.foundation.element.InputWindowElement;
import net.createmod.ponder.foundation.element.TextWindowElement;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class PonderSceneBuilder implements SceneBuilder {
    protected final PonderScene scene;
    private final PonderWorldInstructions world;
    private final PonderOverlayInstructions overlay;

    public PonderSceneBuilder(PonderScene scene) {
        this.scene = scene;
        this.world = new PonderWorldInstructions(scene);
        this.overlay = new PonderOverlayInstructions(scene);
    }

    @Override
    public PonderScene getScene() {
        return scene;
    }

    @Override
    public WorldInstructions world() {
        return world;
    }

    @Override
    public OverlayInstructions overlay() {
        return overlay;
    }

    @Override
    public void title(String sceneId, String title) {
        scene.setTitle(sceneId, title);
    }

    @Override
    public void configureBasePlate(int xOffset, int zOffset, int basePlateSize) {
        scene.setBasePlate(xOffset, zOffset, basePlateSize);
    }

    @Override
    public void idle(int ticks) {
        scene.addIdle(ticks);
    }

    @Override
    public void addKeyframe() {
        scene.addInstruction(PonderScene::addKeyframeNow);
    }

    @Override
    public void markAsFinished() {
        scene.addInstruction(PonderScene::finish);
    }

    @Override
    public void addInstruction(Consumer<PonderScene> callback) {
        scene.addInstruction(callback);
    }

    public static class PonderWorldInstructions implements WorldInstructions {
        protected final PonderScene scene;

        public PonderWorldInstructions(PonderScene scene) {
            this.scene = scene;
        }

        @Override
        public void showSection(Selection selection, Direction fadeInDirection) {
            scene.addInstruction(s -> s.changeSection(selection, true, fadeInDirection));
        }

        @Override
        public void hideSection(Selection selection, Direction fadeOutDirection) {
            scene.addInstruction(s -> s.changeSection(selection, false, fadeOutDirection));
        }

        @Override
        public void setBlock(BlockPos pos, BlockState state, boolean spawnParticles) {
            BlockPos p = pos.immutable();
            scene.addInstruction(s -> s.replaceBlock(p, state, spawnParticles));
        }

        // Applies to every non-air position of the selection.
        @Override
        public void modifyBlocks(Selection selection, UnaryOperator<BlockState> stateFunc, boolean spawnParticles) {
            scene.addInstruction(s -> {
                for (BlockPos p : selection.positions()) {
                    BlockState state = s.getWorld().getBlockState(p);
                    if (!state.isAir())
                        s.replaceBlock(p, stateFunc.apply(state), spawnParticles);
                }
            });
        }

        @Override
        public ElementLink<EntityElement> createItemEntity(Vec3 location, Vec3 motion, ItemStack stack) {
            ElementLink<EntityElement> link = new ElementLink<>(EntityElement.class);
            scene.addInstruction(s -> {
                ItemEntity entity = new ItemEntity(s.getWorld(), location.x, location.y, location.z, stack.copy());
                entity.setDeltaMovement(motion);
                s.getWorld().addFreshEntity(entity);
                s.link(link, new EntityElement(entity));
            });
            return link;
        }

        @Override
        public void modifyEntity(ElementLink<EntityElement> entity, Consumer<Entity> entityCallBack) {
            scene.addInstruction(s -> s.resolve(entity).ifPresent(entityCallBack));
        }

        // Saves each matching block entity to NBT, lets the consumer edit it and loads it back.
        @Override
        public <T extends BlockEntity> void modifyBlockEntityNBT(Selection selection, Class<T> beType, Consumer<CompoundTag> consumer) {
            scene.addInstruction(s -> {
                for (BlockPos p : selection.positions()) {
                    BlockEntity be = s.getWorld().getBlockEntity(p);
                    if (!beType.isInstance(be))
                        continue;
                    CompoundTag tag = be.saveWithoutMetadata();
                    consumer.accept(tag);
                    be.loadWithComponents(tag);
                }
            });
        }

        @Override
        public <T extends BlockEntity> void modifyBlockEntity(BlockPos position, Class<T> beType, Consumer<T> consumer) {
            BlockPos p = position.immutable();
            scene.addInstruction(s -> {
                BlockEntity be = s.getWorld().getBlockEntity(p);
                if (beType.isInstance(be))
                    consumer.accept(beType.cast(be));
            });
        }
    }

    public static class PonderOverlayInstructions implements OverlayInstructions {
        protected final PonderScene scene;

        public PonderOverlayInstructions(PonderScene scene) {
            this.scene = scene;
        }

        // The builder's chained calls happen before playback, so the shown element carries them.
        @Override
        public TextElementBuilder showText(int duration) {
            TextWindowElement element = new TextWindowElement(scene.nextTextKey(), duration);
            scene.addInstruction(s -> s.showOverlay(element));
            return element;
        }

        @Override
        public InputElementBuilder showControls(Vec3 sceneSpace, Pointing direction, int duration) {
            InputWindowElement element = new InputWindowElement(sceneSpace, direction, duration);
            scene.addInstruction(s -> s.showOverlay(element));
            return element;
        }
    }
}
