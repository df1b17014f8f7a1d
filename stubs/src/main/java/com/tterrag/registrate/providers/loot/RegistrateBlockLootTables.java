// Stand-in for Registrate API: RegistrateBlockLootTables (sets a block's drops through the stand-in loot function).
package com.tterrag.registrate.providers.loot;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class RegistrateBlockLootTables {
    public void dropOther(Block block, ItemLike drop) {
        // The stack is made at drop time: items do not exist yet while blocks register.
        block.setLootFunction(state -> List.of(new ItemStack(drop)));
    }
}
