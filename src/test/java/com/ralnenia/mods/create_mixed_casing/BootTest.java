/*
 * JUnit checks that the mod loads. They confirm it boots with no mixin errors, and which mixin
 * variants apply with and without the optional mods. They check that the expected blocks, items
 * and tab are registered, and that each of this mod's block entity types is valid for exactly the
 * blocks that return it. Further checks cover Create's registrate being shared and the three
 * configs holding their options and defaults. Each test boots first, or calls Host.level() for the
 * config check.
 */
package com.ralnenia.mods.create_mixed_casing;

import static org.junit.jupiter.api.Assertions.*;

import com.ralnenia.mods.create_mixed_casing.config.Configs;
import com.simibubi.create.Create;
import com.simibubi.create.compat.jei.category.ItemApplicationCategory;
import com.simibubi.create.content.kinetics.deployer.ManualApplicationRecipe;
import com.simibubi.create.foundation.block.IBE;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.fml.loading.LoadingModList;
import net.neoforged.fml.loading.StandInLoader;
import net.neoforged.neoforge.common.ModConfigSpec;

import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Test;

class BootTest {
    @Test
    void bootsWithoutMixinErrors() {
        StandInLoader.boot();
        assertTrue(StandInLoader.containers().containsKey(CreateMixedCasing.MODID));
        assertEquals(List.of(), StandInLoader.mixinErrors());
    }

    /**
     * Tagged optional-mods. This test and the next expect opposite sets of loaded mods.
     */
    @Test
    @Tag("optional-mods")
    void bootsWithOptionalModsAndAppliesTheirMixinVariants() {
        StandInLoader.boot();
        assertNotNull(LoadingModList.get().getModFileById("copycats"));
        assertEquals(List.of(), StandInLoader.mixinErrors());
        // With the optional mods loaded, the copycats and createcasing variants are applied to
        // ManualApplicationRecipe, in this order, and the plain variant is not.
        assertEquals(List.of("copycats.ManualAppRecipeMixin", "createcasing.ManualAppRecipeMixin"), applied(ManualApplicationRecipe.class));
        assertEquals(List.of("jei.ItemApplicationCategoryMixin"), applied(ItemApplicationCategory.class));
    }

    @Test
    void appliesOnlyThePlainMixinVariantWithoutOptionalMods() {
        StandInLoader.boot();
        assertEquals(List.of("ManualAppRecipeMixin"), applied(ManualApplicationRecipe.class));
        // Without the optional mods, no mixin is applied to ItemApplicationCategory.
        assertEquals(List.of(), applied(ItemApplicationCategory.class));
    }

    // The class literal loads the target, so its mixins have been applied.
    static List<String> applied(Class<?> target) {
        // getOrDefault gives an empty list for a class with no mixins, so that case compares equal
        // to List.of().
        return StandInLoader.appliedMixins().getOrDefault(target.getName(), List.of());
    }

    @Test
    void loadsTheAddOnsRegistrations() {
        StandInLoader.boot();
        has(BuiltInRegistries.BLOCK, "iron_casing", "brass_mixed_casing", "railway_iron_casing", "iron_spruce_encased_shaft",
                "copper_mixed_encased_cogwheel", "iron_encased_large_cogwheel", "iron_encased_fluid_pipe", "brass_gearbox",
                "create:copper_encased_shaft", "create:railway_encased_cogwheel", "create:andesite_encased_fluid_pipe");
        has(BuiltInRegistries.ITEM, "vertical_brass_gearbox", "create:encased_fluid_pipe", "mixed_casing_plank", "spruce_casing_plank",
                "dark_oak_casing_plank", "cherry_casing_plank", "acacia_casing_plank", "railway_casing_plate");
        has(BuiltInRegistries.CREATIVE_MODE_TAB, "tab");
        // Each type is valid for exactly the blocks that hand it out.
        Map<BlockEntityType<?>, Set<Block>> hosts = new HashMap<>();
        for (Block b : BuiltInRegistries.BLOCK)
            if (b instanceof IBE<?> ibe) hosts.computeIfAbsent(ibe.getBlockEntityType(), t -> new HashSet<>()).add(b);
        for (String id : List.of("gearbox", "encased_shaft", "encased_cogwheel", "encased_large_cogwheel", "encased_fluid_pipe")) {
            BlockEntityType<?> type = BuiltInRegistries.BLOCK_ENTITY_TYPE.get(CreateMixedCasing.asResource(id));
            // The check holds both ways. A type valid for a block that does not hand it out fails
            // it, and so does a block that hands out a type not valid for it.
            assertEquals(hosts.get(type), type.getValidBlocks(), id);
        }
    }

    static void has(Registry<?> registry, String... ids) {
        for (String id : ids)
            assertTrue(registry.containsKey(ResourceLocation.parse(id.contains(":") ? id : "create_mixed_casing:" + id)), id);
    }

    @Test
    void addOnTakesCreatesRegistrateThroughTheMixin() {
        StandInLoader.boot();
        assertTrue(StandInLoader.appliedMixins().get(Create.class.getName()).contains("NamespaceUnlocker"));
        // Without the mixin, Create refuses this caller and the add-on's constructor fails.
        assertSame(Create.registrate(), CreateMixedCasing.CREATE_REGISTRATE);
    }

    @Test
    void configsHoldTheirOptions() {
        Host.level();
        // Options are listed in spec order under dotted paths such as
        // General.wrench_overlay_radius, with their default values.
        assertEquals("{General.wrench_model_render=false, General.wrench_overlay_radius=96}", values(Configs.client().specification));
        assertEquals("{General.wrench_encasing_behavior=true, General.copycat_application_recipe_behavior=true, "
                + "General.belt_application_recipe_behavior=true, General.encased_application_recipe_behavior=true, "
                + "General.gearbox_application_recipe_behavior=true, General.application_recipe_output_behavior=true}",
                values(Configs.server().specification));
        assertTrue(values(Configs.kinetics().specification).contains("stressValues.impact.iron_gearbox=0.0"));
        var radius = Configs.client().wrenchOverlayRadius;
        // 257 lies outside the radius option's allowed range, so set throws.
        assertThrows(IllegalArgumentException.class, () -> radius.set(257));
    }

    static String values(ModConfigSpec spec) {
        Map<String, Object> out = new LinkedHashMap<>();
        // A LinkedHashMap keeps the spec's value order, so the toString output matches the
        // expected strings.
        spec.getValues().forEach((k, v) -> out.put(k, v.get()));
        return out.toString();
    }
}
