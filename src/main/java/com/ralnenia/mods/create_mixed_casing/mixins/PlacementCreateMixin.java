/*
 * Declares a mixin on PlacementClient with remapping turned off; it adds no members.
 */
package com.ralnenia.mods.create_mixed_casing.mixins;

import net.createmod.catnip.placement.PlacementClient;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(value = PlacementClient.class, remap = false)
public class PlacementCreateMixin {
}
