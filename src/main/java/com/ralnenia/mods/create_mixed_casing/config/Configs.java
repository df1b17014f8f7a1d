package com.ralnenia.mods.create_mixed_casing.config;

import java.util.function.Supplier;

import net.createmod.catnip.config.ConfigBase;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Holds this mod's three configs: client, server and kinetics.
 */
public class Configs {
    private static Client client;
    private static Server server;
    private static Kinetics kinetics;

    public static void register(ModLoadingContext context, ModContainer container) {
        client = register(Client::new, ModConfig.Type.CLIENT, container);
        server = register(Server::new, ModConfig.Type.SERVER, container);

        // The stress group lists the blocks Stress.setNoImpact records while MixedBlocks loads, which
        // happens later in the mod constructor. So the kinetics spec is built on the first registry
        // event, once construction is over.
        kinetics = new Kinetics();
        container.getEventBus().addListener(EventPriority.HIGHEST, RegisterEvent.class, event -> {
            if (kinetics.specification == null)
                build(kinetics, ModConfig.Type.COMMON, container);
        });
    }

    private static <T extends ConfigBase> T register(Supplier<T> factory, ModConfig.Type side, ModContainer container) {
        T config = factory.get();
        build(config, side, container);
        return config;
    }

    private static void build(ConfigBase config, ModConfig.Type side, ModContainer container) {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();
        config.registerAll(builder);
        config.specification = builder.build();
        container.registerConfig(side, config.specification);
    }

    public static Client client() {
        return client;
    }

    public static Server server() {
        return server;
    }

    public static Kinetics kinetics() {
        return kinetics;
    }
}
