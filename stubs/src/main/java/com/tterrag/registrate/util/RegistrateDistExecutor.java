// Stand-in for Registrate API: RegistrateDistExecutor.
package com.tterrag.registrate.util;

import java.util.function.Supplier;

import net.neoforged.api.distmarker.Dist;

public class RegistrateDistExecutor {
    // The stand-in always runs as the client.
    public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> toRun) {
        if (dist == Dist.CLIENT)
            toRun.get().run();
    }
}
