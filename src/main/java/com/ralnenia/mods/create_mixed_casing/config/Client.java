/*
 * Client-side settings. registerAll defines the options inside a General section, and the values
 * it fills are read later, for instance wrenchModelRender by the offhand render hook.
 */
package com.ralnenia.mods.create_mixed_casing.config;

import net.createmod.catnip.config.ConfigBase;
import net.neoforged.neoforge.common.ModConfigSpec;

import org.jetbrains.annotations.NotNull;

public class Client extends ConfigBase {

    public ModConfigSpec.BooleanValue wrenchModelRender;
    public Boolean wrenchPipeOverlayMode = true;
    public ModConfigSpec.IntValue wrenchOverlayRadius;

    @Override
    public void registerAll(ModConfigSpec.Builder builder)
    {
        builder.push("General");

        // Both strings become comment lines on the option. It defaults to false, so the offhand
        // hiding stays off until it is enabled.
        wrenchModelRender = builder.comment(Comments.wrenchModelRender, Comments.wrenchModelRender2)
                .define("wrench_model_render", false);

        // Defaults to 96 and accepts whole numbers from 0 to 256 inclusive.
        wrenchOverlayRadius = builder.comment(Comments.wrenchOverlayRadius)
                .defineInRange("wrench_overlay_radius", 96, 0, 256);


        // pop closes the General section opened by push; each push needs a matching pop.
        builder.pop();
    }

    @Override
    public @NotNull String getName() {
        return "client";
    }

    private static class Comments {
        static String wrenchModelRender = "Enable a contextual wrench model render when in Encasing Mode. (Attach the offhand item on the wrench model if the target block can encased this item)";
        static String wrenchModelRender2 = "§4EXPERIMENTAL";
        static String wrenchPipeOverlayMode = "Enable 2D overlay for the pipe when in Encasing Mode instead of 3D X-Ray overlay (2D overlay is recommended for better shader compatibility, this may change in the futur)";
        static String wrenchOverlayRadius = "Define the block radius of the wrench overlay when in Encasing Mode.";
    }
}
