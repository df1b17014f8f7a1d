// Stand-in for Ponder API: an overlay element shown by a scene (records when and how long).
package net.createmod.ponder.foundation.element;

import net.createmod.ponder.api.element.PonderElement;

public abstract class OverlayElement implements PonderElement {
    private final int duration;
    private int shownAt = -1;

    protected OverlayElement(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    // Scene tick at which playback showed it; -1 while not shown.
    public int getTick() {
        return shownAt;
    }

    public void shownAt(int tick) {
        shownAt = tick;
    }
}
