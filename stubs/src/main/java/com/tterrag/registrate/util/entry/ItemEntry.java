// Stand-in for Registrate API: ItemEntry.
package com.tterrag.registrate.util.entry;

import com.tterrag.registrate.AbstractRegistrate;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

import org.jetbrains.annotations.Nullable;

public class ItemEntry<T extends Item> extends ItemProviderEntry<Item, T> {
    public ItemEntry(AbstractRegistrate<?> owner, ResourceKey<Item> key, @Nullable ResourceKey<CreativeModeTab> creativeTab) {
        super(owner, key, creativeTab);
    }
}
