// Stand-in for Ponder API: ElementLink.
package net.createmod.ponder.api.element;

import java.util.UUID;

// Made while the scene is built; the scene binds it to the live element at playback.
public final class ElementLink<T extends PonderElement> {
    private final Class<T> elementClass;
    private final UUID id = UUID.randomUUID();

    public ElementLink(Class<T> elementClass) {
        this.elementClass = elementClass;
    }

    public UUID getId() {
        return id;
    }

    public T cast(PonderElement element) {
        return elementClass.cast(element);
    }
}
