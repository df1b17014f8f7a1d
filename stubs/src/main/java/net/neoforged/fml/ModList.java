// Stand-in for FML API: ModList.
package net.neoforged.fml;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import net.neoforged.fml.loading.LoadingModList;
import net.neoforged.neoforgespi.language.IModInfo;

/** The loaded mods, answered from LoadingModList; containers are added by the loader as it builds them. */
public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Map<String, ModContainer> containers = new ConcurrentHashMap<>();

    public static ModList get() { return INSTANCE; }

    public List<IModInfo> getMods() { return List.copyOf(LoadingModList.get().getMods()); }
    public boolean isLoaded(String modId) { return LoadingModList.get().getModFileById(modId) != null; }
    public Optional<? extends ModContainer> getModContainerById(String modId) { return Optional.ofNullable(containers.get(modId)); }
    public int size() { return getMods().size(); }

    /** Stand-in: the loader records each container it constructs. */
    public void addContainer(ModContainer container) { containers.put(container.getModId(), container); }
}
