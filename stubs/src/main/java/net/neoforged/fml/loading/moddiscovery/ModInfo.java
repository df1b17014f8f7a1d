// Stand-in for FML API: ModInfo.
package net.neoforged.fml.loading.moddiscovery;

import net.neoforged.neoforgespi.language.IModInfo;

public class ModInfo implements IModInfo {
    private final String modId;
    private final String displayName;
    private ModFileInfo owningFile;

    public ModInfo(String modId, String displayName) {
        this.modId = modId;
        this.displayName = displayName;
    }

    @Override public String getModId() { return modId; }
    @Override public String getDisplayName() { return displayName; }
    public ModFileInfo getOwningFile() { return owningFile; }
    void setOwningFile(ModFileInfo file) { owningFile = file; }
    @Override public String toString() { return "ModInfo{" + modId + "}"; }
}
