// Stand-in for Ponder API: PonderPlugin.
package net.createmod.ponder.api.registration;

import net.createmod.ponder.api.level.PonderLevel;
import net.minecraft.resources.ResourceLocation;

public interface PonderPlugin {
    String getModId();

    default void registerScenes(PonderSceneRegistrationHelper<ResourceLocation> helper) {}

    default void registerTags(PonderTagRegistrationHelper<ResourceLocation> helper) {}

    // Called on every fresh scene world before its instructions run.
    default void onPonderLevelRestore(PonderLevel level) {}
}
