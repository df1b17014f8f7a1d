// Stand-in for FML API: LoadingModList.
package net.neoforged.fml.loading;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.neoforged.fml.loading.moddiscovery.ModFileInfo;
import net.neoforged.fml.loading.moddiscovery.ModInfo;

import org.jetbrains.annotations.Nullable;

/** The host mods, the add-on's (from its mods.toml), plus the optional ones named in -Dmixedcasing.mods (jei, copycats, createcasing); read before mixins load. */
public class LoadingModList {
    public static final String OPTIONAL_MODS_PROPERTY = "mixedcasing.mods";
    private static LoadingModList instance;

    /**
     * A fixed host list, not mod files found on disk as in FML.
     */
    private final Set<String> modIds = new LinkedHashSet<>(List.of("minecraft", "neoforge", "create", "flywheel", "ponder"));

    private LoadingModList() {
        modIds.addAll(StandInAgent.modsToml(StandInMixinService.loader(), "mods", "modId"));
        for (String id : System.getProperty(OPTIONAL_MODS_PROPERTY, "").split(",")) {
            String mod = id.trim();
            if (mod.isEmpty()) continue;
            // Only these three optional ids pass; any other id throws.
            if (!List.of("jei", "copycats", "createcasing").contains(mod))
                throw new IllegalArgumentException("Unknown optional mod in -D" + OPTIONAL_MODS_PROPERTY + ": " + mod);
            modIds.add(mod);
        }
    }

    public static synchronized LoadingModList get() {
        if (instance == null) instance = new LoadingModList();
        return instance;
    }

    public @Nullable ModFileInfo getModFileById(String modId) { return modIds.contains(modId) ? new ModFileInfo(new ModInfo(modId)) : null; }
    public List<ModInfo> getMods() { return modIds.stream().map(ModInfo::new).toList(); }
}
