// Stand-in for Ponder API: SceneBuilder.
package net.createmod.ponder.api.scene;

import java.util.function.Consumer;

import net.createmod.ponder.foundation.PonderScene;

public interface SceneBuilder {
    PonderScene getScene();

    WorldInstructions world();

    OverlayInstructions overlay();

    void title(String sceneId, String title);

    void configureBasePlate(int xOffset, int zOffset, int basePlateSize);

    void idle(int ticks);

    void addKeyframe();

    void markAsFinished();

    // The callback runs when playback reaches it, not while the scene is built.
    void addInstruction(Consumer<PonderScene> callback);
}
