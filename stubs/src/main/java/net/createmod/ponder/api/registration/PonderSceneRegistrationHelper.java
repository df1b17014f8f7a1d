// Stand-in for Ponder API: PonderSceneRegistrationHelper.
package net.createmod.ponder.api.registration;

import java.util.function.Function;

import net.createmod.ponder.api.scene.PonderStoryBoard;
import net.minecraft.resources.ResourceLocation;

public interface PonderSceneRegistrationHelper<T> {
    <S> PonderSceneRegistrationHelper<S> withKeyFunction(Function<S, T> keyGen);

    void addStoryBoard(T component, ResourceLocation schematicLocation, PonderStoryBoard storyBoard);

    MultiSceneBuilder forComponents(T... components);
}
