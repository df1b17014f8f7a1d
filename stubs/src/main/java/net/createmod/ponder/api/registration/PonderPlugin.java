// Stand-in for Ponder API: PonderPlugin.
package net.createmod.ponder.api.registration;

import net.minecraft.resources.ResourceLocation;

public interface PonderPlugin {
    String getModId();

    default void registerScenes(PonderSceneRegistrationHelper<ResourceLocation> helper) {}

    default void registerTags(PonderTagRegistrationHelper<ResourceLocation> helper) {}
}
