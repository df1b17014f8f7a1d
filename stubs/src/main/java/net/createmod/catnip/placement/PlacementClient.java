// Stand-in for Catnip API: PlacementClient (the add-on only targets it with an empty mixin).
package net.createmod.catnip.placement;

public class PlacementClient {}
