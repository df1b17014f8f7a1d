// Stand-in for Registrate API: BlockEntityEntry (keeps the visual and renderer factories; recorded, never run here).
package com.tterrag.registrate.util.entry;

import com.tterrag.registrate.AbstractRegistrate;
import com.tterrag.registrate.util.nullness.NonNullFunction;
import com.tterrag.registrate.util.nullness.NonNullSupplier;

import dev.engine_room.flywheel.lib.visualization.SimpleBlockEntityVisualizer;

import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class BlockEntityEntry<T extends BlockEntity> extends RegistryEntry<BlockEntityType<?>, BlockEntityType<T>> {
    private final @Nullable NonNullSupplier<SimpleBlockEntityVisualizer.Factory<T>> visual;
    private final boolean skipVanillaRender;
    private final @Nullable NonNullSupplier<NonNullFunction<BlockEntityRendererProvider.Context, BlockEntityRenderer<? super T>>> renderer;

    public BlockEntityEntry(AbstractRegistrate<?> owner, ResourceKey<BlockEntityType<?>> key,
                            @Nullable NonNullSupplier<SimpleBlockEntityVisualizer.Factory<T>> visual, boolean skipVanillaRender,
                            @Nullable NonNullSupplier<NonNullFunction<BlockEntityRendererProvider.Context, BlockEntityRenderer<? super T>>> renderer) {
        super(owner, key);
        this.visual = visual;
        this.skipVanillaRender = skipVanillaRender;
        this.renderer = renderer;
    }

    public T create(BlockPos pos, BlockState state) {
        return get().create(pos, state);
    }

    public @Nullable NonNullSupplier<SimpleBlockEntityVisualizer.Factory<T>> getVisualFactory() {
        return visual;
    }

    public boolean skipsVanillaRender() {
        return skipVanillaRender;
    }

    public @Nullable NonNullSupplier<NonNullFunction<BlockEntityRendererProvider.Context, BlockEntityRenderer<? super T>>> getRendererFactory() {
        return renderer;
    }
}
