// Stand-in for Registrate API: ItemBuilder.
package com.tterrag.registrate.builders;

import com.tterrag.registrate.AbstractRegistrate;
import com.tterrag.registrate.util.entry.ItemEntry;
import com.tterrag.registrate.util.entry.RegistryEntry;
import com.tterrag.registrate.util.nullness.NonNullFunction;
import com.tterrag.registrate.util.nullness.NonNullUnaryOperator;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public class ItemBuilder<T extends Item, P> extends AbstractBuilder<Item, T, P, ItemBuilder<T, P>> {
    private final NonNullFunction<Item.Properties, T> factory;
    private NonNullFunction<Item.Properties, Item.Properties> propertiesCallback = p -> p;

    public ItemBuilder(AbstractRegistrate<?> owner, P parent, String name, NonNullFunction<Item.Properties, T> factory) {
        super(owner, parent, name, Registries.ITEM);
        this.factory = factory;
    }

    public ItemBuilder<T, P> properties(NonNullUnaryOperator<Item.Properties> func) {
        NonNullFunction<Item.Properties, Item.Properties> previous = propertiesCallback;
        propertiesCallback = p -> func.apply(previous.apply(p));
        return this;
    }

    @Override
    protected T createEntry() {
        return factory.apply(propertiesCallback.apply(new Item.Properties()));
    }

    @Override
    protected RegistryEntry<Item, T> createEntryWrapper(ResourceKey<Item> key) {
        return new ItemEntry<>(getOwner(), key);
    }

    @Override
    public ItemEntry<T> register() {
        return (ItemEntry<T>) super.register();
    }
}
