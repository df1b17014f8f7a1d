// Stand-in for FML API: ModLoadingContext.
package net.neoforged.fml;

import org.jetbrains.annotations.Nullable;

/** Which mod is being constructed right now (set by the loader around each @Mod constructor). */
public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    private @Nullable ModContainer active;

    public static ModLoadingContext get() { return INSTANCE; }

    public ModContainer getActiveContainer() {
        if (active == null) throw new IllegalStateException("No mod is being loaded");
        return active;
    }

    public String getActiveNamespace() { return active == null ? "minecraft" : active.getModId(); }

    /** Stand-in: the loader sets the container before a mod's constructor and clears it (null) after. */
    public void setActiveContainer(@Nullable ModContainer container) { this.active = container; }
}
