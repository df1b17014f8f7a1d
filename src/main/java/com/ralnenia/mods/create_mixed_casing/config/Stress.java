package com.ralnenia.mods.create_mixed_casing.config;

import com.simibubi.create.api.stress.BlockStressValues;
import com.tterrag.registrate.builders.BlockBuilder;
import com.tterrag.registrate.util.nullness.NonNullUnaryOperator;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.DoubleSupplier;

import net.createmod.catnip.config.ConfigBase;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.ModConfigSpec;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One stress impact value per block that asked for one while it was built.
 */
public class Stress extends ConfigBase {
    // Filled by the builder transforms, in build order, before the spec is built.
    private static final Map<ResourceLocation, Double> DEFAULT_IMPACTS = new LinkedHashMap<>();

    private final Map<ResourceLocation, ModConfigSpec.DoubleValue> impacts = new HashMap<>();

    @Override
    public void registerAll(ModConfigSpec.Builder builder) {
        builder.comment("Stress impact of each block, in stress units per RPM.").push("impact");
        DEFAULT_IMPACTS.forEach((id, impact) -> impacts.put(id, builder.defineInRange(id.getPath(), impact, 0, Double.MAX_VALUE)));
        builder.pop();

        // Create reads the values through this provider, so a changed value shows up at once.
        BlockStressValues.IMPACTS.registerProvider(this::getImpact);
    }

    private @Nullable DoubleSupplier getImpact(Block block) {
        ModConfigSpec.DoubleValue value = impacts.get(BuiltInRegistries.BLOCK.getKey(block));
        return value == null ? null : value::getAsDouble;
    }

    /**
     * Gives the block a configurable stress impact that defaults to zero.
     */
    public static <B extends Block, P> NonNullUnaryOperator<BlockBuilder<B, P>> setNoImpact() {
        return builder -> {
            DEFAULT_IMPACTS.put(ResourceLocation.fromNamespaceAndPath(builder.getOwner().getModid(), builder.getName()), 0.0);
            return builder;
        };
    }

    @Override
    public @NotNull String getName() {
        return "stressValues";
    }
}
