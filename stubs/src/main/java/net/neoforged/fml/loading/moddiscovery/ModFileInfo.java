// Stand-in for FML API: ModFileInfo.
package net.neoforged.fml.loading.moddiscovery;

import java.util.List;

/** A mod file; the stand-in has one file per mod. */
public class ModFileInfo {
    private final List<ModInfo> mods;

    public ModFileInfo(ModInfo... mods) {
        this.mods = List.of(mods);
        for (ModInfo m : mods) m.setOwningFile(this);
    }

    public List<ModInfo> getMods() { return mods; }
    public String moduleName() { return mods.getFirst().getModId(); }
    @Override public String toString() { return "ModFileInfo" + mods; }
}
