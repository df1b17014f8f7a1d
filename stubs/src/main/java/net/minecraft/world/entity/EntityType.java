// Stand-in for Minecraft API: EntityType.
package net.minecraft.world.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class EntityType<T extends Entity> {
    public static final EntityType<ItemEntity> ITEM = register("item", new EntityType<>(ItemEntity::new));
    public static final EntityType<Pig> PIG = register("pig", new EntityType<>(Pig::new));
    // Players are not spawned through their type in the game; the stand-in builds one for the level anyway.
    public static final EntityType<Player> PLAYER = register("player", new EntityType<>((type, level) -> new Player(level)));

    private final EntityFactory<T> factory;

    public EntityType(EntityFactory<T> factory) { this.factory = factory; }

    private static <T extends Entity> EntityType<T> register(String name, EntityType<T> type) {
        return BuiltInRegistries.ENTITY_TYPE.register(ResourceLocation.withDefaultNamespace(name), type);
    }

    /** A new entity in the level (not added to it); null without a level. */
    public @Nullable T create(@Nullable Level level) { return level == null ? null : factory.create(this, level); }

    @Override public String toString() { return String.valueOf(BuiltInRegistries.ENTITY_TYPE.getKey(this)); }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
}
