// Stand-in for Create API: EncasingRegistry (which encased blocks wrap which bare block, in registration order).
package com.simibubi.create.content.decoration.encasing;

import com.tterrag.registrate.builders.BlockBuilder;
import com.tterrag.registrate.util.nullness.NonNullUnaryOperator;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;

public class EncasingRegistry {
    private static final Map<Block, List<Block>> ENCASED_VARIANTS = new IdentityHashMap<>();

    public static List<Block> getVariants(Block block) {
        // Returns a copy; Create returns the stored list itself or an empty one.
        return List.copyOf(ENCASED_VARIANTS.getOrDefault(block, List.of()));
    }

    public static <B extends Block & EncasedBlock, P> NonNullUnaryOperator<BlockBuilder<B, P>> addVariantTo(Supplier<? extends Block> base) {
        return builder -> builder.onRegister(b -> ENCASED_VARIANTS.computeIfAbsent(base.get(), k -> new ArrayList<>()).add(b));
    }
}
