// Stand-in for Ponder API: an overlay element of a scene (the stand-in player draws none).
package net.createmod.ponder.foundation.element;

import net.createmod.ponder.api.element.PonderElement;

public abstract class OverlayElement implements PonderElement {
}
