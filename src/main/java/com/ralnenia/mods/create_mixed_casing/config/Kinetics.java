/*
 * Kinetics config named kinetics, holding one nested Stress group that is created through nested
 * and labelled with its comment.
 */
package com.ralnenia.mods.create_mixed_casing.config;

import net.createmod.catnip.config.ConfigBase;

import org.jetbrains.annotations.NotNull;

public class Kinetics extends ConfigBase {
    public final Stress stressValues = nested(1,Stress::new, Comments.stress);

    @Override
    public @NotNull String getName() {
        return "kinetics";
    }

    private static class Comments {
        static String stress = "kinetic stats ";
    }
}
