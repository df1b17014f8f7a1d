// Stand-in for Ponder API: EntityElement.
package net.createmod.ponder.api.element;

import java.util.function.Consumer;

import net.minecraft.world.entity.Entity;

public class EntityElement implements PonderElement {
    private final Entity entity;

    public EntityElement(Entity entity) {
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }

    public void ifPresent(Consumer<Entity> func) {
        if (entity != null)
            func.accept(entity);
    }
}
