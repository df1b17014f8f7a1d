// Stand-in for Ponder API: PonderStoryBoardEntry (one registered scene of a component).
package net.createmod.ponder.foundation;

import net.createmod.ponder.api.scene.PonderStoryBoard;
import net.minecraft.resources.ResourceLocation;

public record PonderStoryBoardEntry(PonderStoryBoard board, String namespace, ResourceLocation schematicLocation,
        ResourceLocation component) {
}
