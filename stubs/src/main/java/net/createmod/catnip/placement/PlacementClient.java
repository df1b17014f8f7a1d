// Stand-in for Catnip API: PlacementClient (placement helper client; the add-on only targets it with an empty mixin).
package net.createmod.catnip.placement;

public class PlacementClient {
}
