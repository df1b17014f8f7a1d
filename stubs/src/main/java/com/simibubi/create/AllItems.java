// Stand-in for Create API: AllItems (the Create items the add-on names).
package com.simibubi.create;

import com.simibubi.create.content.kinetics.gearbox.VerticalGearboxItem;
import com.simibubi.create.foundation.data.CreateRegistrate;
import com.tterrag.registrate.util.entry.ItemEntry;

import net.minecraft.world.item.Item;

public class AllItems {
    private static final CreateRegistrate REGISTRATE = Create.REGISTRATE;

    /**
     * A plain Item here, whereas Create's wrench is a WrenchItem.
     */
    public static final ItemEntry<Item> WRENCH = REGISTRATE.item("wrench", Item::new)
            .properties(p -> p.stacksTo(1))
            .register();
    public static final ItemEntry<Item> ANDESITE_ALLOY = REGISTRATE.item("andesite_alloy", Item::new).register();
    public static final ItemEntry<Item> BRASS_INGOT = REGISTRATE.item("brass_ingot", Item::new).register();
    public static final ItemEntry<Item> BRASS_HAND = REGISTRATE.item("brass_hand", Item::new).register();
    public static final ItemEntry<VerticalGearboxItem> VERTICAL_GEARBOX = REGISTRATE.item("vertical_gearbox", VerticalGearboxItem::new).register();

    // Loading the class builds every entry above.
    public static void register() {
    }
}
