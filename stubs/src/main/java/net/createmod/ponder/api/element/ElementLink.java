// Stand-in for Ponder API: ElementLink.
package net.createmod.ponder.api.element;

// Made while the scene is built; playback binds it to the element it creates. Each scene builds its own links.
public final class ElementLink<T extends PonderElement> {
    private T element;

    public void bind(T element) {
        this.element = element;
    }

    public T get() {
        return element;
    }
}
