// Stand-in for FML API: ModFileInfo (one file per mod here).
package net.neoforged.fml.loading.moddiscovery;

public record ModFileInfo(ModInfo mod) {}
