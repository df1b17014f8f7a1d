// Stand-in for Create API: BlockStressValues (stress impact per block, from providers in the order added).
package com.simibubi.create.api.stress;

import java.util.ArrayList;
import java.util.List;
import java.util.function.DoubleSupplier;
import java.util.function.Function;

import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.Nullable;

public class BlockStressValues {
    public static final Values IMPACTS = new Values();

    public static double getImpact(Block block) {
        DoubleSupplier value = IMPACTS.get(block);
        return value == null ? 0 : value.getAsDouble();
    }

    /**
     * Takes only providers here; Create's registry also accepts a value registered for a single
     * block.
     */
    public static final class Values {
        private final List<Function<Block, @Nullable DoubleSupplier>> providers = new ArrayList<>();

        public void registerProvider(Function<Block, @Nullable DoubleSupplier> provider) {
            providers.add(provider);
        }

        public @Nullable DoubleSupplier get(Block block) {
            DoubleSupplier value = null;
            for (int i = 0; value == null && i < providers.size(); i++)
                value = providers.get(i).apply(block);
            return value;
        }
    }
}
