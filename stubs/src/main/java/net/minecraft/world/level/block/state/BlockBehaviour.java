// Stand-in for Minecraft API: BlockBehaviour.
package net.minecraft.world.level.block.state;

import java.util.List;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.HitResult;

import org.jetbrains.annotations.Nullable;

public abstract class BlockBehaviour {
    protected final Properties properties;
    // Stand-in for the block's loot table: set by Registrate's loot callback; null means "drop own item".
    private @Nullable Function<BlockState, List<ItemStack>> lootFunction;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public Properties properties() { return properties; }
    public abstract net.minecraft.world.item.Item asItem();

    public void setLootFunction(@Nullable Function<BlockState, List<ItemStack>> lootFunction) { this.lootFunction = lootFunction; }
    public @Nullable Function<BlockState, List<ItemStack>> getLootFunction() { return lootFunction; }

    public List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        if (lootFunction != null) return lootFunction.apply(state);
        return asItem() == Items.AIR ? List.of() : List.of(new ItemStack(asItem()));
    }

    public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state) { return new ItemStack(asItem()); }

    public ItemStack getCloneItemStack(BlockState state, HitResult target, LevelReader level, BlockPos pos, Player player) {
        return getCloneItemStack(level, pos, state);
    }

    /** Called by the level after the state was set (oldState is what was there). */
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {}

    /** Called by the level before a state is replaced by newState. */
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {}

    public static class Properties {
        private MapColor mapColor = MapColor.NONE;
        private SoundType soundType = SoundType.STONE;
        private boolean hasCollision = true;
        private boolean canOcclude = true;
        private float destroyTime;
        private float explosionResistance;
        private boolean requiresCorrectToolForDrops;
        private java.util.function.ToIntFunction<BlockState> lightEmission = s -> 0;

        protected Properties() {}

        public static Properties of() { return new Properties(); }

        public static Properties ofFullCopy(BlockBehaviour block) { return block.properties.copy(); }
        public static Properties ofLegacyCopy(BlockBehaviour block) { return ofFullCopy(block); }

        public Properties copy() {
            Properties p = new Properties();
            p.mapColor = mapColor;
            p.soundType = soundType;
            p.hasCollision = hasCollision;
            p.canOcclude = canOcclude;
            p.destroyTime = destroyTime;
            p.explosionResistance = explosionResistance;
            p.requiresCorrectToolForDrops = requiresCorrectToolForDrops;
            p.lightEmission = lightEmission;
            return p;
        }

        public Properties mapColor(MapColor c) { mapColor = c; return this; }
        public Properties sound(SoundType s) { soundType = s; return this; }
        public Properties noOcclusion() { canOcclude = false; return this; }
        public Properties noCollission() { hasCollision = false; canOcclude = false; return this; }
        public Properties strength(float destroy, float resistance) { destroyTime = destroy; explosionResistance = Math.max(0f, resistance); return this; }
        public Properties strength(float both) { return strength(both, both); }
        public Properties destroyTime(float t) { destroyTime = t; return this; }
        public Properties explosionResistance(float r) { explosionResistance = Math.max(0f, r); return this; }
        public Properties requiresCorrectToolForDrops() { requiresCorrectToolForDrops = true; return this; }
        public Properties instabreak() { return strength(0f); }
        public Properties lightLevel(java.util.function.ToIntFunction<BlockState> f) { lightEmission = f; return this; }

        public MapColor getMapColor() { return mapColor; }
        public SoundType getSoundType() { return soundType; }
        public boolean isOcclusion() { return canOcclude; }
        public boolean hasCollision() { return hasCollision; }
        public float getDestroyTime() { return destroyTime; }
        public float getExplosionResistance() { return explosionResistance; }
        public boolean isRequiresCorrectToolForDrops() { return requiresCorrectToolForDrops; }
        public int getLightEmission(BlockState state) { return lightEmission.applyAsInt(state); }
    }
}
