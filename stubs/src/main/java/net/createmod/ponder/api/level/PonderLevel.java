// Stand-in for Ponder API: PonderLevel (the client-side scene world).
package net.createmod.ponder.api.level;

import net.minecraft.world.level.Level;

public class PonderLevel extends Level {
    public PonderLevel() {
        super(true);
    }
}
