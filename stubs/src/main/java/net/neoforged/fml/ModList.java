// Stand-in for FML API: ModList.
package net.neoforged.fml;

import java.util.List;

import net.neoforged.fml.loading.LoadingModList;
import net.neoforged.neoforgespi.language.IModInfo;

/** The loaded mods, answered from LoadingModList. */
public class ModList {
    private static final ModList INSTANCE = new ModList();

    public static ModList get() { return INSTANCE; }
    public List<IModInfo> getMods() { return List.copyOf(LoadingModList.get().getMods()); }
}
