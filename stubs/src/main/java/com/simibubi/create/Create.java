// Stand-in for Create API: Create (the @Mod class).
package com.simibubi.create;

import com.simibubi.create.content.kinetics.deployer.ManualApplicationRecipe;
import com.simibubi.create.foundation.data.CreateRegistrate;
import com.simibubi.create.foundation.item.ItemDescription;
import com.simibubi.create.foundation.item.KineticStats;
import com.simibubi.create.foundation.item.TooltipModifier;

import net.createmod.catnip.lang.FontHelper;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@Mod(Create.ID)
public class Create {
    public static final String ID = "create";

    // Create's own classes (All*) read this field directly; everyone else must go through registrate().
    static final CreateRegistrate REGISTRATE = CreateRegistrate.create(ID)
            .defaultCreativeTab(AllCreativeModeTabs.BASE_CREATIVE_TAB.getKey());

    private static final StackWalker STACK_WALKER = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE);

    static {
        REGISTRATE.setTooltipModifierFactory(item -> new ItemDescription.Modifier(item, FontHelper.Palette.STANDARD_CREATE)
                .andThen(TooltipModifier.mapNull(KineticStats.create(item))));
    }

    /**
     * Registers only these tables and two listeners; Create's constructor also sets up configs,
     * networking and many more registries.
     */
    public Create(IEventBus modEventBus, ModContainer container) {
        AllBlocks.register();
        AllItems.register();
        AllBlockEntityTypes.register();
        AllRecipeTypes.register();
        AllCreativeModeTabs.register(modEventBus);
        REGISTRATE.registerEventListeners(modEventBus);

        NeoForge.EVENT_BUS.addListener(PlayerInteractEvent.RightClickBlock.class, ManualApplicationRecipe::manualApplicationRecipesApplyInWorld);
        NeoForge.EVENT_BUS.addListener(ItemTooltipEvent.class, Create::addTooltips);
    }

    public static CreateRegistrate registrate() {
        if (STACK_WALKER.getCallerClass() != Create.class)
            throw new IllegalStateException("Create.registrate() may only be called by Create itself");
        return REGISTRATE;
    }

    public static ResourceLocation asResource(String path) {
        return ResourceLocation.fromNamespaceAndPath(ID, path);
    }

    private static void addTooltips(ItemTooltipEvent event) {
        TooltipModifier modifier = TooltipModifier.REGISTRY.get(event.getItemStack().getItem());
        if (modifier != null)
            modifier.modify(event);
    }
}
