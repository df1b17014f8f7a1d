// Stand-in for Ponder API: PonderElement.
package net.createmod.ponder.api.element;

public interface PonderElement {
}
