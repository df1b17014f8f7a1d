// Stand-in for Minecraft API: LootContextParams.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public final class LootContextParams {
    public static final LootContextParam<Vec3> ORIGIN = new LootContextParam<>();
    public static final LootContextParam<ItemStack> TOOL = new LootContextParam<>();

    private LootContextParams() {}
}
