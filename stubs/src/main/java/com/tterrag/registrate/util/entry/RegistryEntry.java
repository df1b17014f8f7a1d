// Stand-in for Registrate API: RegistryEntry.
package com.tterrag.registrate.util.entry;

import com.tterrag.registrate.AbstractRegistrate;
import com.tterrag.registrate.util.nullness.NonNullSupplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.jetbrains.annotations.Nullable;

/** A registrate-made holder; it also remembers its registrate and the creative tab it was built for. */
public class RegistryEntry<R, T extends R> extends DeferredHolder<R, T> implements NonNullSupplier<T> {
    private final AbstractRegistrate<?> owner;
    private final @Nullable ResourceKey<CreativeModeTab> creativeTab;

    public RegistryEntry(AbstractRegistrate<?> owner, ResourceKey<R> key, @Nullable ResourceKey<CreativeModeTab> creativeTab) {
        super(key);
        this.owner = owner;
        this.creativeTab = creativeTab;
    }

    public AbstractRegistrate<?> getOwner() {
        return owner;
    }

    // Stand-in getter: the tab that was current on the registrate when this entry was built.
    public @Nullable ResourceKey<CreativeModeTab> getCreativeTab() {
        return creativeTab;
    }

    public boolean is(@Nullable Object other) {
        return other != null && isBound() && get() == other;
    }
}
