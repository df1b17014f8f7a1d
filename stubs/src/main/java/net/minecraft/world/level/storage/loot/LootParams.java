// Stand-in for Minecraft API: LootParams.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public class LootParams {
    // The stand-in's loot (a block's own item, or Registrate's loot callback) reads no parameters.
    public static class Builder {
        public Builder(ServerLevel level) {}

        public <T> Builder withParameter(LootContextParam<T> param, T value) { return this; }
    }
}
