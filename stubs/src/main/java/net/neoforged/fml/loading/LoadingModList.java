// Stand-in for FML API: LoadingModList.
package net.neoforged.fml.loading;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.neoforged.fml.loading.moddiscovery.ModFileInfo;
import net.neoforged.fml.loading.moddiscovery.ModInfo;

import org.jetbrains.annotations.Nullable;

/**
 * The mods present at launch: the host mods always, plus the optional ones named in the system
 * property {@code mixedcasing.mods} (comma list of jei, copycats, createcasing). Read once, before
 * mixins load.
 */
public class LoadingModList {
    public static final String OPTIONAL_MODS_PROPERTY = "mixedcasing.mods";
    private static volatile LoadingModList instance;

    private final Map<String, ModFileInfo> files = new LinkedHashMap<>();

    private LoadingModList(List<String[]> mods) {
        for (String[] m : mods) files.put(m[0], new ModFileInfo(new ModInfo(m[0], m[1])));
    }

    public static LoadingModList get() {
        if (instance == null) {
            synchronized (LoadingModList.class) {
                if (instance == null) instance = fromProperty();
            }
        }
        return instance;
    }

    private static LoadingModList fromProperty() {
        List<String[]> mods = new ArrayList<>(List.of(
            new String[]{"minecraft", "Minecraft"}, new String[]{"neoforge", "NeoForge"},
            new String[]{"create", "Create"}, new String[]{"flywheel", "Flywheel"}, new String[]{"ponder", "Ponder"},
            new String[]{"create_mixed_casing", "Create: Mixed Casing"}));
        Map<String, String> optional = Map.of("jei", "Just Enough Items", "copycats", "Create: Copycats+", "createcasing", "Create Encased");
        for (String id : System.getProperty(OPTIONAL_MODS_PROPERTY, "").split(",")) {
            String mod = id.trim();
            if (mod.isEmpty()) continue;
            if (!optional.containsKey(mod)) throw new IllegalArgumentException("Unknown optional mod in -D" + OPTIONAL_MODS_PROPERTY + ": " + mod);
            if (mods.stream().noneMatch(m -> m[0].equals(mod))) mods.add(new String[]{mod, optional.get(mod)});
        }
        return new LoadingModList(mods);
    }

    public @Nullable ModFileInfo getModFileById(String modId) { return files.get(modId); }

    public List<ModInfo> getMods() {
        List<ModInfo> list = new ArrayList<>();
        for (ModFileInfo f : files.values()) list.addAll(f.getMods());
        return Collections.unmodifiableList(list);
    }

    public List<ModFileInfo> getModFiles() { return List.copyOf(files.values()); }
}
