// Stand-in for Ponder API: EntityElement.
package net.createmod.ponder.api.element;

import java.util.function.Consumer;

import net.minecraft.world.entity.Entity;

public record EntityElement(Entity entity) implements PonderElement {
    /**
     * The consumer runs even when the entity is null in this stub; Ponder skips an element that is
     * not present.
     */
    public void ifPresent(Consumer<Entity> func) {
        func.accept(entity);
    }
}
