/*
 * Redirects the StackWalker.getCallerClass call in Create.registrate so that it always receives
 * Create.class, whatever class actually calls it.
 */
package com.ralnenia.mods.create_mixed_casing.mixins;

import com.simibubi.create.Create;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(Create.class)
public class NamespaceUnlocker {
    @Redirect(method = "registrate", at = @At(value = "INVOKE", target = "Ljava/lang/StackWalker;getCallerClass()Ljava/lang/Class;"))
    private static Class<?> redirectStackWalkerGetCallerClass(StackWalker stackWalker) {
        return Create.class;
    }
}
