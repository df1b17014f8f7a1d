// Stand-in for Minecraft API: Abilities.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean mayBuild = true;
}
