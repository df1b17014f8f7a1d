// Stand-in for Create API: EncasingRegistry.
package com.simibubi.create.content.decoration.encasing;

import com.tterrag.registrate.builders.BlockBuilder;
import com.tterrag.registrate.util.nullness.NonNullUnaryOperator;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;

/** Which encased blocks wrap which bare block (shaft, cogwheel, fluid pipe...), in registration order. */
public class EncasingRegistry {
    private static final Map<Block, List<Block>> ENCASED_VARIANTS = new IdentityHashMap<>();

    public static synchronized <B extends Block & EncasedBlock> void addVariant(Block encasable, B encased) {
        ENCASED_VARIANTS.computeIfAbsent(encasable, b -> new ArrayList<>()).add(encased);
    }

    public static synchronized List<Block> getVariants(Block block) {
        List<Block> variants = ENCASED_VARIANTS.get(block);
        return variants == null ? List.of() : List.copyOf(variants);
    }

    /** Records the built block as a variant of base once it is registered. */
    public static <B extends Block & EncasedBlock, P> NonNullUnaryOperator<BlockBuilder<B, P>> addVariantTo(Supplier<? extends Block> base) {
        return builder -> builder.onRegister(b -> addVariant(base.get(), b));
    }
}
