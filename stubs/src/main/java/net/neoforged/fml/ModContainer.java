// Stand-in for FML API: ModContainer.
package net.neoforged.fml;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.config.IConfigSpec;
import net.neoforged.fml.config.ModConfig;

public class ModContainer {
    private final String modId;
    private final IEventBus eventBus;

    public ModContainer(String modId, IEventBus modBus) {
        this.modId = modId;
        this.eventBus = modBus;
    }

    public String getModId() { return modId; }
    public IEventBus getEventBus() { return eventBus; }
    // The config files are not written: the add-on reads its values from the specs it keeps.
    public void registerConfig(ModConfig.Type type, IConfigSpec spec) {}
    @Override public String toString() { return "ModContainer{" + modId + "}"; }
}
