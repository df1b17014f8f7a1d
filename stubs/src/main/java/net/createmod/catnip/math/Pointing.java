// Stand-in for Catnip API: Pointing.
package net.createmod.catnip.math;

public enum Pointing {
    UP, LEFT, DOWN, RIGHT
}
