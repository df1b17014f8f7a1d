// Stand-in for Registrate API: ItemEntry.
package com.tterrag.registrate.util.entry;

import com.tterrag.registrate.AbstractRegistrate;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public class ItemEntry<T extends Item> extends ItemProviderEntry<Item, T> {
    public ItemEntry(AbstractRegistrate<?> owner, ResourceKey<Item> key) {
        super(owner, key);
    }
}
