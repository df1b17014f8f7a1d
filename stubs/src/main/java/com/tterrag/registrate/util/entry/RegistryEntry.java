// Stand-in for Registrate API: RegistryEntry (also remembers the creative tab it was built for).
package com.tterrag.registrate.util.entry;

import com.tterrag.registrate.AbstractRegistrate;
import com.tterrag.registrate.util.nullness.NonNullSupplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.jetbrains.annotations.Nullable;

public class RegistryEntry<R, T extends R> extends DeferredHolder<R, T> implements NonNullSupplier<T> {
    private final @Nullable ResourceKey<CreativeModeTab> creativeTab;

    public RegistryEntry(AbstractRegistrate<?> owner, ResourceKey<R> key) {
        super(key);
        this.creativeTab = owner.getCreativeTab();
    }

    public @Nullable ResourceKey<CreativeModeTab> getCreativeTab() {
        return creativeTab;
    }
}
