// Stand-in for NeoForge API: ServerStartingEvent.
package net.neoforged.neoforge.event.server;

import net.neoforged.bus.api.Event;

public class ServerStartingEvent extends Event {}
