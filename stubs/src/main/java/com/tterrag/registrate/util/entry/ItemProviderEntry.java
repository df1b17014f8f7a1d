// Stand-in for Registrate API: ItemProviderEntry.
package com.tterrag.registrate.util.entry;

import com.tterrag.registrate.AbstractRegistrate;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class ItemProviderEntry<R extends ItemLike, T extends R> extends RegistryEntry<R, T> implements ItemLike {
    public ItemProviderEntry(AbstractRegistrate<?> owner, ResourceKey<R> key) {
        super(owner, key);
    }

    @Override
    public Item asItem() {
        return get().asItem();
    }

    public ItemStack asStack() {
        return new ItemStack(asItem());
    }

    public ItemStack asStack(int count) {
        return new ItemStack(asItem(), count);
    }
}
