// Stand-in for Registrate API: BlockBuilder.
package com.tterrag.registrate.builders;

import com.tterrag.registrate.AbstractRegistrate;
import com.tterrag.registrate.providers.DataGenContext;
import com.tterrag.registrate.providers.RegistrateBlockstateProvider;
import com.tterrag.registrate.providers.loot.RegistrateBlockLootTables;
import com.tterrag.registrate.util.entry.BlockEntry;
import com.tterrag.registrate.util.entry.RegistryEntry;
import com.tterrag.registrate.util.nullness.NonNullBiConsumer;
import com.tterrag.registrate.util.nullness.NonNullConsumer;
import com.tterrag.registrate.util.nullness.NonNullFunction;
import com.tterrag.registrate.util.nullness.NonNullSupplier;
import com.tterrag.registrate.util.nullness.NonNullUnaryOperator;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.jetbrains.annotations.Nullable;

public class BlockBuilder<T extends Block, P> extends AbstractBuilder<Block, T, P, BlockBuilder<T, P>> {
    private final NonNullFunction<BlockBehaviour.Properties, T> factory;
    private NonNullSupplier<BlockBehaviour.Properties> initialProperties = BlockBehaviour.Properties::of;
    private NonNullFunction<BlockBehaviour.Properties, BlockBehaviour.Properties> propertiesCallback = p -> p;
    private @Nullable NonNullBiConsumer<RegistrateBlockLootTables, T> loot;
    // Datagen-only: kept, never run.
    private @Nullable NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> blockstate;

    public BlockBuilder(AbstractRegistrate<?> owner, P parent, String name, NonNullFunction<BlockBehaviour.Properties, T> factory) {
        super(owner, parent, name, Registries.BLOCK);
        this.factory = factory;
    }

    // The properties start as a full copy of this block's; properties(...) steps apply on top, in order.
    public BlockBuilder<T, P> initialProperties(NonNullSupplier<? extends Block> block) {
        initialProperties = () -> BlockBehaviour.Properties.ofFullCopy(block.get());
        return this;
    }

    public BlockBuilder<T, P> properties(NonNullUnaryOperator<BlockBehaviour.Properties> func) {
        NonNullFunction<BlockBehaviour.Properties, BlockBehaviour.Properties> previous = propertiesCallback;
        propertiesCallback = p -> func.apply(previous.apply(p));
        return this;
    }

    public BlockBuilder<T, P> blockstate(NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> cons) {
        blockstate = cons;
        return this;
    }

    public BlockBuilder<T, P> loot(NonNullBiConsumer<RegistrateBlockLootTables, T> cons) {
        loot = cons;
        return this;
    }

    public BlockBuilder<T, P> simpleItem() {
        DeferredHolder<Block, T> block = DeferredHolder.create(Registries.BLOCK, getId());
        return new ItemBuilder<BlockItem, BlockBuilder<T, P>>(getOwner(), this, getName(), props -> new BlockItem(block.get(), props)).build();
    }

    @Override
    protected T createEntry() {
        return factory.apply(propertiesCallback.apply(initialProperties.get()));
    }

    @Override
    protected List<NonNullConsumer<? super T>> getCallbacks() {
        List<NonNullConsumer<? super T>> all = new ArrayList<>();
        NonNullBiConsumer<RegistrateBlockLootTables, T> lootCons = loot;
        // Registrate runs a loot callback only during data generation, to write a loot table file.
        // Here it runs on a new RegistrateBlockLootTables when the block registers, ahead of the
        // onRegister callbacks, so it sets the live drops.
        if (lootCons != null)
            all.add(b -> lootCons.accept(new RegistrateBlockLootTables(), b));
        all.addAll(callbacks);
        return all;
    }

    @Override
    protected RegistryEntry<Block, T> createEntryWrapper(ResourceKey<Block> key) {
        return new BlockEntry<>(getOwner(), key);
    }

    @Override
    public BlockEntry<T> register() {
        return (BlockEntry<T>) super.register();
    }
}
