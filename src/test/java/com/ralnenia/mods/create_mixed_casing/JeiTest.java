/*
 * Checks the JEI item application category after the host boots. The add-on's plugin must load
 * without errors and add gearboxes and casings as catalysts. Drawing or hovering a recipe must
 * show a hand icon, a count badge, a spinning part and a tooltip that follow the server options.
 * Recipes either come from the loaded recipe manager or are built from JSON on a chosen block.
 * They are drawn into a recording GuiGraphics, so each draw call can be inspected.
 */
package com.ralnenia.mods.create_mixed_casing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnenia.mods.create_mixed_casing.config.Configs;
import com.ralnenia.mods.create_mixed_casing.registry.MixedBlocks;
import com.ralnenia.mods.create_mixed_casing.util.MixedJeiPlugin;
import com.simibubi.create.AllBlocks;
import com.simibubi.create.AllItems;
import com.simibubi.create.AllPartialModels;
import com.simibubi.create.AllRecipeTypes;
import com.simibubi.create.compat.jei.category.ItemApplicationCategory;
import com.simibubi.create.content.kinetics.deployer.ItemApplicationRecipe;
import com.simibubi.create.content.kinetics.deployer.ManualApplicationRecipe;
import com.simibubi.create.content.processing.recipe.ProcessingRecipeParams;

import com.google.gson.JsonParser;

import java.util.List;

import mezz.jei.library.load.PluginLoader;
import net.createmod.catnip.registry.RegisteredObjectsHelper;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.RecordedDraw;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeManager;

import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Test;

@Tag("optional-mods")
class JeiTest {
    static final ResourceLocation ID = ResourceLocation.parse("create:item_application");

    static ItemApplicationCategory cat() {
        // The category registered under create:item_application is cast to Create's
        // ItemApplicationCategory.
        return (ItemApplicationCategory) PluginLoader.get().getRecipeCategory(ID);
    }

    // null: a loaded recipe on Create's andesite casing; else one built on that block.
    static ItemApplicationRecipe recipe(ResourceLocation block) {
        // Picks the first loaded item application recipe whose processed item is andesite casing;
        // orElseThrow fails the test if there is none.
        if (block == null)
            return RecipeManager.get().<ItemApplicationRecipe>getAllRecipesFor(AllRecipeTypes.ITEM_APPLICATION).stream()
                    .filter(r -> r.getProcessedItem().getItems()[0].is(AllBlocks.ANDESITE_CASING.asItem())).findFirst().orElseThrow();
        // The JSON applies andesite alloy to the block and gives back the block itself as the
        // result.
        return new ManualApplicationRecipe(new ProcessingRecipeParams(ID, new JsonParser().parse("{\"ingredients\":[{\"item\":\""
                + block + "\"},{\"item\":\"create:andesite_alloy\"}],\"results\":[{\"id\":\"" + block + "\"}]}").getAsJsonObject()));
    }

    static List<RecordedDraw> draw(ItemApplicationRecipe r) {
        GuiGraphics g = new GuiGraphics();
        // Drawing at 0,0 makes the recorded coordinates relative to the category's origin.
        cat().draw(r, cat().buildSlotsView(r), g, 0, 0);
        return g.getDraws();
    }

    static List<Component> tooltip(ItemApplicationRecipe r, double x) {
        // The same value is used for both mouse coordinates, so the mouse sits at (x, x).
        return cat().getTooltipStrings(r, cat().buildSlotsView(r), x, x);
    }

    @Test
    void catalystsJoinItemApplication() {
        Host.level();
        assertTrue(PluginLoader.get().getPlugins().stream().anyMatch(p -> p instanceof MixedJeiPlugin));
        assertEquals(List.of(), PluginLoader.get().getErrors());
        // The list is compared in order: gearboxes first, then the casings.
        assertEquals(List.of("create:gearbox", "create_mixed_casing:brass_gearbox", "create_mixed_casing:copper_gearbox",
                "create_mixed_casing:railway_gearbox", "create:andesite_casing", "create:brass_casing", "create:copper_casing"),
                PluginLoader.get().getCatalysts(ID).stream().map(s -> RegisteredObjectsHelper.getKeyOrThrow(s.getItem()).toString()).toList());
    }

    @Test
    void badgeCountsEnabledBehaviours() {
        Host.level();
        List<RecordedDraw> d = draw(recipe(null));
        assertEquals(2, d.size());
        assertTrue(d.get(0).stack().is(AllItems.BRASS_HAND.get()));
        // The brass hand is drawn at (-2, -2), and the badge reads 4 at (8, 6).
        assertEquals(List.of(-2, -2, "4", 8, 6), List.of(d.get(0).x(), d.get(0).y(), d.get(1).subject(), d.get(1).x(), d.get(1).y()));
        Configs.server().processApplicationRecipeOnBelt.set(false);
        // With the belt option off, the badge drops to 3.
        assertEquals("3", draw(recipe(null)).get(1).subject());
        Configs.server().processApplicationRecipeInCopycat.set(false);
        // A recipe on the gearbox, with the belt and copycat options off, draws nothing, neither
        // hand nor badge.
        assertEquals(List.of(), draw(recipe(AllBlocks.GEARBOX.getId())));
    }

    @Test
    void spinningPartFollowsEncasedBlock() {
        Host.level();
        // Each pair is a block id and the partial model that must be its only GUI model draw.
        for (var c : List.of(List.of(MixedBlocks.RAILWAY_ENCASED_SHAFT.getId(), AllPartialModels.SHAFT),
                List.of(AllBlocks.ANDESITE_ENCASED_COGWHEEL.getId(), AllPartialModels.SHAFTLESS_COGWHEEL),
                List.of(AllBlocks.BRASS_ENCASED_LARGE_COGWHEEL.getId(), AllPartialModels.SHAFTLESS_LARGE_COGWHEEL)))
            assertEquals(c.subList(1, 2), draw(recipe((ResourceLocation) c.get(0))).stream()
                    .filter(d -> d.kind() == RecordedDraw.Kind.GUI_MODEL).map(RecordedDraw::subject).toList());
        // The andesite casing recipe draws no spinning part at all.
        assertTrue(draw(recipe(null)).stream().noneMatch(d -> d.kind() == RecordedDraw.Kind.GUI_MODEL));
    }

    @Test
    void tooltipListsBehavioursOverBadge() {
        Host.level();
        // The mouse at (5, 5) gets the behaviour tooltip, with keys in the order title, the first
        // description, behaviours 1, 2, 4 and 3, the second description, and the info line.
        List<Component> t = tooltip(recipe(null), 5);
        List<String> keys = List.of("title", "desc.1", "1", "2", "4", "3", "desc.2", "info").stream()
                .map(k -> "jei.create_mixed_casing.item_application.behavior." + k).toList();
        assertEquals(keys, t.stream().map(c -> ((MutableComponent) c).getKey()).toList());
        String name = "Andesite Casing";
        // Each line must equal its translation with %s filled in with the block's name.
        for (int i = 0; i < 8; i++)
            assertEquals(Language.getInstance().getOrDefault(keys.get(i), "?").replace("%s", name), t.get(i).getString());
        // At (20, 20) there is no tooltip, and the gearbox recipe gives none even at (5, 5).
        assertEquals(List.of(), tooltip(recipe(null), 20));
        assertEquals(List.of(), tooltip(recipe(AllBlocks.GEARBOX.getId()), 5));
    }
}
