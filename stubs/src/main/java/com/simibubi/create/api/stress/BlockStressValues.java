// Stand-in for Create API: BlockStressValues.
package com.simibubi.create.api.stress;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.DoubleSupplier;
import java.util.function.Function;

import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.Nullable;

/** Stress impact per block: fixed values first, then providers (e.g. config-backed) in the order added. */
public class BlockStressValues {
    public static final Values IMPACTS = new Values();

    public static double getImpact(Block block) {
        DoubleSupplier value = IMPACTS.get(block);
        return value == null ? 0 : value.getAsDouble();
    }

    public static final class Values {
        private final Map<Block, DoubleSupplier> fixed = new IdentityHashMap<>();
        private final List<Function<Block, @Nullable DoubleSupplier>> providers = new ArrayList<>();

        public synchronized void register(Block block, DoubleSupplier value) {
            fixed.put(block, value);
        }

        public synchronized void registerProvider(Function<Block, @Nullable DoubleSupplier> provider) {
            providers.add(provider);
        }

        public synchronized @Nullable DoubleSupplier get(Block block) {
            DoubleSupplier value = fixed.get(block);
            for (int i = 0; value == null && i < providers.size(); i++)
                value = providers.get(i).apply(block);
            return value;
        }
    }
}
