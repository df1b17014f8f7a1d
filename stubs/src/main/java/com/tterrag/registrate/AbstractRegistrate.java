// Stand-in for Registrate API: AbstractRegistrate.
package com.tterrag.registrate;

import com.tterrag.registrate.builders.BlockBuilder;
import com.tterrag.registrate.builders.BlockEntityBuilder;
import com.tterrag.registrate.builders.ItemBuilder;
import com.tterrag.registrate.util.entry.RegistryEntry;
import com.tterrag.registrate.util.nullness.NonNullConsumer;
import com.tterrag.registrate.util.nullness.NonNullFunction;
import com.tterrag.registrate.util.nullness.NonNullSupplier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.minecraft.core.Registry;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.RegisterEvent;

import org.jetbrains.annotations.Nullable;

// Each queued object is built on its registry's RegisterEvent. The onRegister callbacks run in a later, LOW priority
// pass of the same event, so every object of that registry (from any registrate) exists when they run.
public abstract class AbstractRegistrate<S extends AbstractRegistrate<S>> {
    private record Registration<R, T extends R>(ResourceKey<? extends Registry<R>> registry, ResourceLocation id,
            NonNullSupplier<? extends T> factory, List<NonNullConsumer<? super T>> callbacks, RegistryEntry<R, T> entry) {}

    private final String modid;
    private final List<Registration<?, ?>> registrations = new ArrayList<>();
    private final Map<Registration<?, ?>, Object> built = new IdentityHashMap<>();
    private @Nullable ResourceKey<CreativeModeTab> creativeTab;

    protected AbstractRegistrate(String modid) {
        this.modid = modid;
    }

    @SuppressWarnings("unchecked")
    protected S self() {
        return (S) this;
    }

    public String getModid() {
        return modid;
    }

    public S defaultCreativeTab(@Nullable ResourceKey<CreativeModeTab> tab) {
        this.creativeTab = tab;
        return self();
    }

    public @Nullable ResourceKey<CreativeModeTab> getCreativeTab() {
        return creativeTab;
    }

    public <T extends Block> BlockBuilder<T, S> block(String name, NonNullFunction<BlockBehaviour.Properties, T> factory) {
        return new BlockBuilder<>(this, self(), name, factory);
    }

    public <T extends Item> ItemBuilder<T, S> item(String name, NonNullFunction<Item.Properties, T> factory) {
        return new ItemBuilder<>(this, self(), name, factory);
    }

    public <T extends BlockEntity> BlockEntityBuilder<T, S> blockEntity(String name, BlockEntityBuilder.BlockEntityFactory<T> factory) {
        return new BlockEntityBuilder<>(this, self(), name, factory);
    }

    public <R, T extends R, E extends RegistryEntry<R, T>> E addRegistration(ResourceKey<? extends Registry<R>> registry, String name,
            NonNullSupplier<? extends T> factory, List<NonNullConsumer<? super T>> callbacks, Function<ResourceKey<R>, E> entryFactory) {
        ResourceKey<R> key = ResourceKey.create(registry, ResourceLocation.fromNamespaceAndPath(modid, name));
        E entry = entryFactory.apply(key);
        registrations.add(new Registration<>(registry, key.location(), factory, List.copyOf(callbacks), entry));
        return entry;
    }

    public S registerEventListeners(IEventBus bus) {
        // Registrate also hooks its creative tab and data generation events here; this stub adds
        // only the two RegisterEvent passes.
        bus.addListener(EventPriority.NORMAL, RegisterEvent.class, this::onRegister);
        bus.addListener(EventPriority.LOW, RegisterEvent.class, this::onRegisterLate);
        return self();
    }

    @SuppressWarnings("unchecked")
    public <R> List<RegistryEntry<R, ?>> getAll(ResourceKey<? extends Registry<R>> registry) {
        List<RegistryEntry<R, ?>> out = new ArrayList<>();
        for (Registration<?, ?> r : registrations)
            if (r.registry().equals(registry))
                out.add((RegistryEntry<R, ?>) r.entry());
        return out;
    }

    private void onRegister(RegisterEvent event) {
        for (Registration<?, ?> r : List.copyOf(registrations))
            if (r.registry().equals(event.getRegistryKey()) && !built.containsKey(r))
                create(event, r);
    }

    private <R, T extends R> void create(RegisterEvent event, Registration<R, T> r) {
        T value = r.factory().get();
        event.register(r.registry(), r.id(), () -> value);
        built.put(r, value);
    }

    @SuppressWarnings("unchecked")
    private void onRegisterLate(RegisterEvent event) {
        for (Registration<?, ?> r : List.copyOf(registrations)) {
            if (!r.registry().equals(event.getRegistryKey()) || !built.containsKey(r))
                continue;
            Object value = built.get(r);
            for (NonNullConsumer<?> callback : r.callbacks())
                ((NonNullConsumer<Object>) callback).accept(value);
            // The default English name, made from the id ("iron_spruce_casing" gives "Iron Spruce Casing").
            String key = value instanceof Block b ? b.getDescriptionId() : value instanceof Item i ? i.getDescriptionId() : null;
            // Registrate writes these default names into language files during data generation;
            // this stub puts them straight into the live language table and keeps any entry
            // already there.
            if (key != null)
                Language.getInstance().getTable().putIfAbsent(key, Arrays.stream(r.id().getPath().split("_"))
                        .map(w -> w.isEmpty() ? w : Character.toUpperCase(w.charAt(0)) + w.substring(1)).collect(Collectors.joining(" ")));
            onObjectRegistered(value);
        }
    }

    protected void onObjectRegistered(Object value) {
    }
}
