// Stand-in for Minecraft API: LootContextParam.
package net.minecraft.world.level.storage.loot.parameters;

public final class LootContextParam<T> {
}
