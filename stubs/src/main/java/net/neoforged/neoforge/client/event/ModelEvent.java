// Stand-in for NeoForge API: ModelEvent (mod bus model events).
package net.neoforged.neoforge.client.event;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/**
 * register bypasses NeoForge's model set, calling the manager.
 */
public abstract class ModelEvent extends Event implements IModBusEvent {
    public static class RegisterAdditional extends ModelEvent {
        public void register(ModelResourceLocation model) { Minecraft.getInstance().getModelManager().registerAdditional(model); }
    }
}
