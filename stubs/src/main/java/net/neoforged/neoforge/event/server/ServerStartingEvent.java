// Stand-in for NeoForge API: ServerStartingEvent.
package net.neoforged.neoforge.event.server;

import net.minecraft.server.level.ServerLevel;
import net.neoforged.bus.api.Event;

import org.jetbrains.annotations.Nullable;

public class ServerStartingEvent extends Event {
    private final @Nullable ServerLevel level;

    public ServerStartingEvent() { this(null); }
    public ServerStartingEvent(@Nullable ServerLevel level) { this.level = level; }

    /** Stand-in: the level of the starting server (there is no MinecraftServer stand-in). */
    public @Nullable ServerLevel getLevel() { return level; }
}
