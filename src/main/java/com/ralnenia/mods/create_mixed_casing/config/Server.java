/*
 * Server-side settings. registerAll defines six boolean options in a General section, all
 * defaulting to true. wrenchEncasingBehavior works together with the client option to gate the
 * offhand hiding in the client render hook. The application recipe toggles each switch one extra
 * recipe behaviour, as described by their comment strings.
 */
package com.ralnenia.mods.create_mixed_casing.config;

import net.createmod.catnip.config.ConfigBase;
import net.neoforged.neoforge.common.ModConfigSpec;

import org.jetbrains.annotations.NotNull;

public class Server extends ConfigBase {

    public ModConfigSpec.BooleanValue wrenchEncasingBehavior;
    public ModConfigSpec.BooleanValue processApplicationRecipeInCopycat;
    public ModConfigSpec.BooleanValue processApplicationRecipeOnBelt;
    public ModConfigSpec.BooleanValue processApplicationRecipeOnEncased;
    public ModConfigSpec.BooleanValue processApplicationRecipeOnGearbox;

    public ModConfigSpec.BooleanValue applicationRecipeOutputInInventory;

    @Override
    public void registerAll(ModConfigSpec.Builder builder)
    {
        builder.push("General");

        // Must be true together with the client wrench_model_render option for the offhand pipe to
        // be hidden while aiming at a casing.
        wrenchEncasingBehavior = builder.comment(Comments.wrenchEncasingBehavior)
                .define("wrench_encasing_behavior", true);

        // Field names and file keys differ here; for example, processApplicationRecipeInCopycat is
        // stored as copycat_application_recipe_behavior, so the key is what appears in the config
        // file.
        processApplicationRecipeInCopycat = builder.comment(Comments.processApplicationRecipeInCopycat, Comments.processApplicationRecipeInCopycat2)
                .define("copycat_application_recipe_behavior", true);

        processApplicationRecipeOnBelt = builder.comment(Comments.processApplicationRecipeOnBelt)
                .define("belt_application_recipe_behavior", true);

        processApplicationRecipeOnEncased = builder.comment(Comments.processApplicationRecipeOnEncased)
                .define("encased_application_recipe_behavior", true);

        processApplicationRecipeOnGearbox = builder.comment(Comments.processApplicationRecipeOnGearbox)
                .define("gearbox_application_recipe_behavior", true);

        // Unlike the other application toggles, this key names the output behaviour rather than a
        // place where recipes are processed.
        applicationRecipeOutputInInventory = builder.comment(Comments.applicationRecipeOutputInInventory)
                .define("application_recipe_output_behavior", true);

        // Closes the General section; every option above lives under it.
        builder.pop();
    }

    @Override
    public @NotNull String getName() {
        return "server";
    }

    /**
     * Comment texts attached to the options; each string becomes a comment line above its key in
     * the generated config file.
     */
    private static class Comments {
        static String wrenchEncasingBehavior = "Enable a special Encasing Mode when the player have a wrench in main hand and pipe in offhand. (shaft/cogwheel support will be added soon)";
        static String processApplicationRecipeInCopycat = "Enable an additionnal behavior in application recipe that allow to process the recipe using the block inside the clicked copycat instead of the copycat itself.";
        static String processApplicationRecipeInCopycat2 = "(copycat+ compatible)";

        static String processApplicationRecipeOnBelt = "Enable an additionnal behavior in application recipe that allow to process the recipe using the casing applied on the clicked belt instead of the belt itself.";
        static String processApplicationRecipeOnEncased = "Enable an additionnal behavior in application recipe that allow to process the recipe using the casing applied on the clicked shaft/coghweel/pipe instead of the encased block itself.";
        static String processApplicationRecipeOnGearbox = "Enable an additionnal behavior in application recipe that allow to process gearbox using the item application recipes of the regular casing when possible.";

        static String applicationRecipeOutputInInventory = "Change the application recipe output behavior to send any additional item output in the player inventory if not full instead of spawning in the world.";
    }
}
