// Stand-in for Ponder API: PonderTagRegistrationHelper.
package net.createmod.ponder.api.registration;

import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;

public interface PonderTagRegistrationHelper<T> {
    <S> PonderTagRegistrationHelper<S> withKeyFunction(Function<S, T> keyGen);

    TagBuilder registerTag(ResourceLocation location);

    MultiTagBuilder.Tag<T> addToTag(ResourceLocation tag);
}
