// Stand-in for Ponder API: SceneBuilder (records a storyboard's calls as scene instructions).
package net.createmod.ponder.api.scene;

import java.util.function.Consumer;

import net.createmod.ponder.foundation.PonderScene;

public class SceneBuilder {
    protected final PonderScene scene;
    private final OverlayInstructions overlay;
    private final WorldInstructions world;

    public SceneBuilder(PonderScene scene) {
        this.scene = scene;
        this.overlay = new OverlayInstructions();
        this.world = new WorldInstructions(scene);
    }

    public PonderScene getScene() {
        return scene;
    }

    public WorldInstructions world() {
        return world;
    }

    public OverlayInstructions overlay() {
        return overlay;
    }

    public void title(String sceneId, String title) {
        scene.setTitle(sceneId, title);
    }

    public void configureBasePlate(int xOffset, int zOffset, int basePlateSize) {
        scene.setBasePlate(xOffset, zOffset, basePlateSize);
    }

    public void idle(int ticks) {
        scene.addIdle(ticks);
    }

    // Keyframes only serve the scene UI's seek bar, which the stand-in has none of.
    public void addKeyframe() {
    }

    public void markAsFinished() {
        scene.addInstruction(PonderScene::finish);
    }

    // The callback runs when playback reaches it, not while the scene is built.
    public void addInstruction(Consumer<PonderScene> callback) {
        scene.addInstruction(callback);
    }
}
