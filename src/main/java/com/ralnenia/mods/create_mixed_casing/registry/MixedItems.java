/*
 * Declares the items the mod adds and ties them to the game's registries in two ways. Vertical
 * gearbox items go through the mod's shared Registrate helper, and each is built by a factory that
 * wraps one gearbox block from MixedBlocks. The material items, and a block item for Create's
 * encased fluid pipe, go through two NeoForge deferred registers. The static fields fill these
 * registers as they initialize in order, so loading the class queues every entry. register must
 * then be called with the mod event bus so that the deferred entries are actually created.
 */
package com.ralnenia.mods.create_mixed_casing.registry;

import com.ralnenia.mods.create_mixed_casing.CreateMixedCasing;
import com.ralnenia.mods.create_mixed_casing.item.MixedVerticalGearboxItem;
import com.simibubi.create.AllBlocks;
import com.tterrag.registrate.util.entry.ItemEntry;
import com.tterrag.registrate.util.nullness.NonNullFunction;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MixedItems {
    // 寄存器
    public static final DeferredRegister<Item> CREATE_ITEMS = DeferredRegister.createItems("create");
    /**
     * CREATE_ITEMS above registers under the create namespace, and this one under the mod's own.
     * Both must stay declared above every field that calls register on them. Static fields
     * initialize in textual order, so placing them lower would leave them null at that call.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.createItems("create_mixed_casing");

    // 注册竖向变速箱
    public static final ItemEntry<MixedVerticalGearboxItem> VERTICAL_BRASS_MIXED_GEARBOX = 
            createVerticalGearboxItem("brass_mixed", p -> new MixedVerticalGearboxItem(p, MixedBlocks.BRASS_MIXED_GEARBOX.get()));
    /**
     * Each factory calls get on the MixedBlocks entry only when the item is constructed, not when
     * this field is assigned, so the gearbox block has to exist by then. The name part becomes the
     * id: andesite_mixed gives vertical_andesite_mixed_gearbox.
     */
    public static final ItemEntry<MixedVerticalGearboxItem> VERTICAL_ANDESITE_MIXED_GEARBOX = 
            createVerticalGearboxItem("andesite_mixed", p -> new MixedVerticalGearboxItem(p, MixedBlocks.ANDESITE_MIXED_GEARBOX.get()));
    public static final ItemEntry<MixedVerticalGearboxItem> VERTICAL_COPPER_MIXED_GEARBOX = 
            createVerticalGearboxItem("copper_mixed", p -> new MixedVerticalGearboxItem(p, MixedBlocks.COPPER_MIXED_GEARBOX.get()));
    public static final ItemEntry<MixedVerticalGearboxItem> VERTICAL_IRON_MIXED_GEARBOX = 
            createVerticalGearboxItem("iron_mixed", p -> new MixedVerticalGearboxItem(p, MixedBlocks.IRON_MIXED_GEARBOX.get()));

    public static final ItemEntry<MixedVerticalGearboxItem> VERTICAL_BRASS_GEARBOX = 
            createVerticalGearboxItem("brass", p -> new MixedVerticalGearboxItem(p, MixedBlocks.BRASS_GEARBOX.get()));
    public static final ItemEntry<MixedVerticalGearboxItem> VERTICAL_COPPER_GEARBOX = 
            createVerticalGearboxItem("copper", p -> new MixedVerticalGearboxItem(p, MixedBlocks.COPPER_GEARBOX.get()));
    public static final ItemEntry<MixedVerticalGearboxItem> VERTICAL_RAILWAY_GEARBOX = 
            createVerticalGearboxItem("railway", p -> new MixedVerticalGearboxItem(p, MixedBlocks.RAILWAY_GEARBOX.get()));
    public static final ItemEntry<MixedVerticalGearboxItem> VERTICAL_IRON_GEARBOX = 
            createVerticalGearboxItem("iron", p -> new MixedVerticalGearboxItem(p, MixedBlocks.IRON_GEARBOX.get()));

    /**
     * The woods paired with each metal differ here (iron has acacia, copper has cherry). A new
     * entry therefore needs both a new name and a matching gearbox block that MixedBlocks
     * provides.
     */
    public static final ItemEntry<MixedVerticalGearboxItem> VERTICAL_IRON_DARK_OAK_GEARBOX = 
            createVerticalGearboxItem("iron_dark_oak", p -> new MixedVerticalGearboxItem(p, MixedBlocks.IRON_DARK_OAK_GEARBOX.get()));
    public static final ItemEntry<MixedVerticalGearboxItem> VERTICAL_IRON_SPRUCE_GEARBOX = 
            createVerticalGearboxItem("iron_spruce", p -> new MixedVerticalGearboxItem(p, MixedBlocks.IRON_SPRUCE_GEARBOX.get()));
    public static final ItemEntry<MixedVerticalGearboxItem> VERTICAL_IRON_ACACIA_GEARBOX = 
            createVerticalGearboxItem("iron_acacia", p -> new MixedVerticalGearboxItem(p, MixedBlocks.IRON_ACACIA_GEARBOX.get()));
            
    public static final ItemEntry<MixedVerticalGearboxItem> VERTICAL_COPPER_DARK_OAK_GEARBOX = 
            createVerticalGearboxItem("copper_dark_oak", p -> new MixedVerticalGearboxItem(p, MixedBlocks.COPPER_DARK_OAK_GEARBOX.get()));
    public static final ItemEntry<MixedVerticalGearboxItem> VERTICAL_COPPER_SPRUCE_GEARBOX = 
            createVerticalGearboxItem("copper_spruce", p -> new MixedVerticalGearboxItem(p, MixedBlocks.COPPER_SPRUCE_GEARBOX.get()));
    public static final ItemEntry<MixedVerticalGearboxItem> VERTICAL_COPPER_CHERRY_GEARBOX = 
            createVerticalGearboxItem("copper_cherry", p -> new MixedVerticalGearboxItem(p, MixedBlocks.COPPER_CHERRY_GEARBOX.get()));

    public static final ItemEntry<MixedVerticalGearboxItem> VERTICAL_ANDESITE_DARK_OAK_GEARBOX = 
            createVerticalGearboxItem("andesite_dark_oak", p -> new MixedVerticalGearboxItem(p, MixedBlocks.ANDESITE_DARK_OAK_GEARBOX.get()));
    public static final ItemEntry<MixedVerticalGearboxItem> VERTICAL_ANDESITE_ACACIA_GEARBOX = 
            createVerticalGearboxItem("andesite_acacia", p -> new MixedVerticalGearboxItem(p, MixedBlocks.ANDESITE_ACACIA_GEARBOX.get()));
    public static final ItemEntry<MixedVerticalGearboxItem> VERTICAL_ANDESITE_CHERRY_GEARBOX = 
            createVerticalGearboxItem("andesite_cherry", p -> new MixedVerticalGearboxItem(p, MixedBlocks.ANDESITE_CHERRY_GEARBOX.get()));

    public static final ItemEntry<MixedVerticalGearboxItem> VERTICAL_BRASS_SPRUCE_GEARBOX = 
            createVerticalGearboxItem("brass_spruce", p -> new MixedVerticalGearboxItem(p, MixedBlocks.BRASS_SPRUCE_GEARBOX.get()));
    public static final ItemEntry<MixedVerticalGearboxItem> VERTICAL_BRASS_ACACIA_GEARBOX = 
            createVerticalGearboxItem("brass_acacia", p -> new MixedVerticalGearboxItem(p, MixedBlocks.BRASS_ACACIA_GEARBOX.get()));
    public static final ItemEntry<MixedVerticalGearboxItem> VERTICAL_BRASS_CHERRY_GEARBOX = 
            createVerticalGearboxItem("brass_cherry", p -> new MixedVerticalGearboxItem(p, MixedBlocks.BRASS_CHERRY_GEARBOX.get()));

    public static final ItemEntry<MixedVerticalGearboxItem> VERTICAL_RAILWAY_ANDESITE_GEARBOX = 
            createVerticalGearboxItem("railway_andesite", p -> new MixedVerticalGearboxItem(p, MixedBlocks.RAILWAY_ANDESITE_GEARBOX.get()));
    public static final ItemEntry<MixedVerticalGearboxItem> VERTICAL_RAILWAY_COPPER_GEARBOX = 
            createVerticalGearboxItem("railway_copper", p -> new MixedVerticalGearboxItem(p, MixedBlocks.RAILWAY_COPPER_GEARBOX.get()));
    public static final ItemEntry<MixedVerticalGearboxItem> VERTICAL_RAILWAY_IRON_GEARBOX = 
            createVerticalGearboxItem("railway_iron", p -> new MixedVerticalGearboxItem(p, MixedBlocks.RAILWAY_IRON_GEARBOX.get()));

    // 在 create 命名空间下为流体管道外壳方块注册物品
    public static final DeferredHolder<Item, BlockItem> ENCASED_FLUID_PIPE_ITEM = CREATE_ITEMS.register("encased_fluid_pipe", () -> new BlockItem(AllBlocks.ENCASED_FLUID_PIPE.get(), new Item.Properties()));
    
    // 材料
    public static final DeferredHolder<Item, Item> MIXED_CASING_PLANK = ITEMS.register("mixed_casing_plank", () -> new Item(new Item.Properties()));
    /**
     * Plain ingredients with default properties and no behaviour of their own. Because they go
     * through ITEMS, their ids are the given strings under the mod's namespace.
     */
    public static final DeferredHolder<Item, Item> SPRUCE_CASING_PLANK = ITEMS.register("spruce_casing_plank", () -> new Item(new Item.Properties()));
    public static final DeferredHolder<Item, Item> DARK_OAK_CASING_PLANK = ITEMS.register("dark_oak_casing_plank", () -> new Item(new Item.Properties()));
    public static final DeferredHolder<Item, Item> ACACIA_CASING_PLANK = ITEMS.register("acacia_casing_plank", () -> new Item(new Item.Properties()));
    public static final DeferredHolder<Item, Item> CHERRY_CASING_PLANK = ITEMS.register("cherry_casing_plank", () -> new Item(new Item.Properties()));
    public static final DeferredHolder<Item, Item> RAILWAY_CASING_PLATE = ITEMS.register("railway_casing_plate", () -> new Item(new Item.Properties()));

    /**
     * Builds the id by wrapping the name, so brass_cherry becomes vertical_brass_cherry_gearbox.
     * It hands the factory to Registrate, which supplies Item.Properties and gets back the item.
     * register returns an ItemEntry handle that the fields above keep for later lookup.
     */
    public static ItemEntry<MixedVerticalGearboxItem> createVerticalGearboxItem(String name, NonNullFunction<Item.Properties, MixedVerticalGearboxItem> factory) {
        return CreateMixedCasing.REGISTRATE.item("vertical_" + name + "_gearbox", factory).register();
    }

    /**
     * Attaches both deferred registers to the given bus. Without this call, the DeferredHolder
     * fields in this class are never bound to items. The Registrate gearbox items are not touched
     * here.
     */
    public static void register(IEventBus bus) {
        CREATE_ITEMS.register(bus);
        ITEMS.register(bus);
    }
}
