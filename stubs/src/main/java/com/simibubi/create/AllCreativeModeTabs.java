// Stand-in for Create API: AllCreativeModeTabs.
package com.simibubi.create;

import com.tterrag.registrate.util.entry.RegistryEntry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Only the base tab here; Create also registers a palettes tab.
 */
public class AllCreativeModeTabs {
    private static final DeferredRegister<CreativeModeTab> REGISTER = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, Create.ID);

    // Lists every item Create's registrate built while this tab was its current one.
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> BASE_CREATIVE_TAB = REGISTER.register("base",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.create.base"))
                    .icon(AllBlocks.COGWHEEL::asStack)
                    .displayItems((parameters, output) -> {
                        for (RegistryEntry<Item, ?> entry : Create.REGISTRATE.getAll(Registries.ITEM))
                            if (AllCreativeModeTabs.BASE_CREATIVE_TAB.getKey().equals(entry.getCreativeTab()))
                                output.accept(entry.get());
                    })
                    .build());

    public static void register(IEventBus modEventBus) {
        REGISTER.register(modEventBus);
    }
}
