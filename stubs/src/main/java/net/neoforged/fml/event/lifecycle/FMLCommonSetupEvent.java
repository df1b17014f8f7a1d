// Stand-in for FML API: FMLCommonSetupEvent.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class FMLCommonSetupEvent extends Event implements IModBusEvent {
    public FMLCommonSetupEvent() {}

    /** The game defers this to the main thread; the stand-in is single-threaded, so it runs now. */
    public void enqueueWork(Runnable work) { work.run(); }
}
