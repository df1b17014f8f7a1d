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
    public static final EntityType<ItemEntity> ITEM = register("item", new EntityType<>(ItemEntity::new, "item"));
    public static final EntityType<Pig> PIG = register("pig", new EntityType<>(Pig::new, "pig"));
    // Players are not spawned through their type in the game; the stand-in builds one for the level anyway.
    public static final EntityType<Player> PLAYER = register("player", new EntityType<>((type, level) -> new Player(level), "player"));

    private final EntityFactory<T> factory;
    private final String name;

    public EntityType(EntityFactory<T> factory, String name) {
        this.factory = factory;
        this.name = name;
    }

    private static <T extends Entity> EntityType<T> register(String name, EntityType<T> type) {
        return BuiltInRegistries.ENTITY_TYPE.register(ResourceLocation.withDefaultNamespace(name), type);
    }

    /** A new entity in the level (not added to it); null without a level. */
    public @Nullable T create(@Nullable Level level) { return level == null ? null : factory.create(this, level); }

    public String getName() { return name; }
    public String getDescriptionId() {
        ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(this);
        return id == null ? "entity.unregistered" : "entity." + id.getNamespace() + "." + id.getPath();
    }
    @Override public String toString() {
        ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(this);
        return id == null ? name : id.toString();
    }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
}
