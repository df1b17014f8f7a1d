// Stand-in for Ponder API: MultiSceneBuilder.
package net.createmod.ponder.api.registration;

import net.createmod.ponder.api.scene.PonderStoryBoard;
import net.minecraft.resources.ResourceLocation;

public interface MultiSceneBuilder {
    // Adds the storyboard to every component of this builder, after the ones added before.
    MultiSceneBuilder addStoryBoard(ResourceLocation schematicLocation, PonderStoryBoard storyBoard);
}
