// Stand-in for FML API: ModInfo.
package net.neoforged.fml.loading.moddiscovery;

import net.neoforged.neoforgespi.language.IModInfo;

public record ModInfo(String getModId) implements IModInfo {}
