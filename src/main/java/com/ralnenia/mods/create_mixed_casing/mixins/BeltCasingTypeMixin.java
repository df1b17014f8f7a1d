package com.ralnenia.mods.create_mixed_casing.mixins;

import com.ralnenia.mods.create_mixed_casing.registry.MixedBlocks;
import com.simibubi.create.content.kinetics.belt.BeltBlockEntity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.gen.Invoker;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Adds one belt casing type per BeltBlockEntity.CasingType field of MixedBlocks, named after the
 * field less "_BELT_CASING" (COPPER_BELT_CASING gives COPPER), after Create's own values.
 */
@Mixin(BeltBlockEntity.CasingType.class)
public abstract class BeltCasingTypeMixin {
    @Shadow
    @Final
    @Mutable
    private static BeltBlockEntity.CasingType[] $VALUES;

    @Invoker("<init>")
    private static BeltBlockEntity.CasingType create(String name, int ordinal) {
        throw new AssertionError();
    }

    @Inject(method = "<clinit>", at = @At("TAIL"))
    private static void addMixedCasingTypes(CallbackInfo ci) {
        List<BeltBlockEntity.CasingType> values = new ArrayList<>(List.of($VALUES));
        // Only the field names are read here; MixedBlocks itself is not initialised by this.
        for (Field field : MixedBlocks.class.getFields())
            if (field.getType() == BeltBlockEntity.CasingType.class)
                values.add(create(field.getName().replace("_BELT_CASING", ""), values.size()));
        $VALUES = values.toArray(BeltBlockEntity.CasingType[]::new);
    }
}
