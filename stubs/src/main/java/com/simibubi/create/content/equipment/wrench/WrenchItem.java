// Stand-in for Create API: WrenchItem.
package com.simibubi.create.content.equipment.wrench;

import net.minecraft.world.item.Item;

public class WrenchItem extends Item {
    public WrenchItem(Properties properties) {
        super(properties);
    }
}
