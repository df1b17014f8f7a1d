// Stand-in for Create API: CreateRegistrate.
package com.simibubi.create.foundation.data;

import com.simibubi.create.CreateClient;
import com.simibubi.create.content.decoration.encasing.CasingConnectivity;
import com.simibubi.create.foundation.block.connected.ConnectedTextureBehaviour;
import com.simibubi.create.foundation.item.TooltipModifier;
import com.tterrag.registrate.AbstractRegistrate;
import com.tterrag.registrate.util.nullness.NonNullConsumer;
import com.tterrag.registrate.util.nullness.NonNullFunction;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.jetbrains.annotations.Nullable;

public class CreateRegistrate extends AbstractRegistrate<CreateRegistrate> {
    // Client-side registrations, recorded per block in the order their callbacks ran.
    private static final Map<Block, List<ConnectedTextureBehaviour>> CONNECTED_TEXTURES = new IdentityHashMap<>();
    private static final Map<Block, Supplier<NonNullFunction<BakedModel, ? extends BakedModel>>> MODEL_SWAPS = new IdentityHashMap<>();

    private @Nullable Function<Item, TooltipModifier> tooltipModifierFactory;

    protected CreateRegistrate(String modid) {
        super(modid);
    }

    public static CreateRegistrate create(String modid) {
        return new CreateRegistrate(modid);
    }

    public CreateRegistrate setCreativeTab(DeferredHolder<CreativeModeTab, ?> tab) {
        return defaultCreativeTab(tab.getKey());
    }

    public CreateRegistrate setTooltipModifierFactory(@Nullable Function<Item, TooltipModifier> factory) {
        this.tooltipModifierFactory = factory;
        return this;
    }

    @Override
    protected void onObjectRegistered(Object value) {
        if (value instanceof Item item && tooltipModifierFactory != null) {
            TooltipModifier modifier = tooltipModifierFactory.apply(item);
            if (modifier != null)
                TooltipModifier.REGISTRY.register(item, modifier);
        }
    }

    public static NonNullConsumer<? super Block> connectedTextures(Supplier<ConnectedTextureBehaviour> behavior) {
        // Only records the behaviour for getConnectedTextures to read; Create instead wraps the
        // block's baked model in a connected-texture model on the client.
        return block -> CONNECTED_TEXTURES.computeIfAbsent(block, b -> new ArrayList<>()).add(behavior.get());
    }

    public static NonNullConsumer<? super Block> casingConnectivity(BiConsumer<Block, CasingConnectivity> consumer) {
        // Runs the callback at once on either side with the shared CASING_CONNECTIVITY; Create
        // defers it to the client.
        return block -> consumer.accept(block, CreateClient.CASING_CONNECTIVITY);
    }

    public static NonNullConsumer<? super Block> blockModel(Supplier<NonNullFunction<BakedModel, ? extends BakedModel>> func) {
        // Stores the swap for getBlockModelSwap; Create registers it with its client model
        // swapper.
        return block -> MODEL_SWAPS.put(block, func);
    }

    public static List<ConnectedTextureBehaviour> getConnectedTextures(Block block) {
        return List.copyOf(CONNECTED_TEXTURES.getOrDefault(block, List.of()));
    }

    public static @Nullable NonNullFunction<BakedModel, ? extends BakedModel> getBlockModelSwap(Block block) {
        Supplier<NonNullFunction<BakedModel, ? extends BakedModel>> swap = MODEL_SWAPS.get(block);
        return swap == null ? null : swap.get();
    }
}
