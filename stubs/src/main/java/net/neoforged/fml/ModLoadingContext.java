// Stand-in for FML API: ModLoadingContext.
package net.neoforged.fml;

import org.jetbrains.annotations.Nullable;

public class ModLoadingContext {
    /**
     * One instance for all threads; FML keeps this context per thread.
     */
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    private @Nullable ModContainer active;

    public static ModLoadingContext get() { return INSTANCE; }
    public @Nullable ModContainer getActiveContainer() { return active; }
    public void setActiveContainer(@Nullable ModContainer container) { this.active = container; }
}
