/*
 * Hooks the client-only setup onto the mod event bus. onCtorClient registers two listeners:
 * clientInit loads the partial models and adds the Ponder plugin during client setup, and
 * onRegisterAdditionalModels registers every encased model as a standalone model.
 */
package com.ralnenia.mods.create_mixed_casing;

import com.ralnenia.mods.create_mixed_casing.ponder.PonderPlugin;
import com.ralnenia.mods.create_mixed_casing.registry.MixedPartialModels;

import net.createmod.ponder.foundation.PonderIndex;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ModelEvent;

public class Client {
    public static void onCtorClient(IEventBus modEventBus) {
        modEventBus.addListener(Client::clientInit);
        modEventBus.addListener(Client::onRegisterAdditionalModels);
    }

    public static void clientInit(final FMLClientSetupEvent event)
    {
        MixedPartialModels.init();
        PonderIndex.addPlugin(new PonderPlugin());
    }

    public static void onRegisterAdditionalModels(ModelEvent.RegisterAdditional event) {
        // Registering them here gets these models baked even though no block state points at them.
        MixedPartialModels.ALL_ENCASED_MODELS.forEach(m -> event.register(ModelResourceLocation.standalone(m.modelLocation())));
    }

}
