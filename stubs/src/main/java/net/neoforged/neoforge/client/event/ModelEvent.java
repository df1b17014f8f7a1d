// Stand-in for NeoForge API: ModelEvent (mod bus model events).
package net.neoforged.neoforge.client.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public abstract class ModelEvent extends Event implements IModBusEvent {
    protected ModelEvent() {
    }

    /** Fired before baking; models registered here are baked as standalone models. */
    public static class RegisterAdditional extends ModelEvent {
        private final List<ModelResourceLocation> registered = new ArrayList<>();

        public RegisterAdditional() {
        }

        public void register(ModelResourceLocation model) {
            registered.add(model);
            Minecraft.getInstance().getModelManager().registerAdditional(model);
        }

        /** Stand-in: what this event instance received. */
        public List<ModelResourceLocation> getRegistered() {
            return registered;
        }
    }
}
