// Stand-in for FML API: FMLClientSetupEvent.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class FMLClientSetupEvent extends Event implements IModBusEvent {
    public FMLClientSetupEvent() {}

    /** The game defers this to the main thread; the stand-in is single-threaded, so it runs now. */
    public void enqueueWork(Runnable work) { work.run(); }
}
