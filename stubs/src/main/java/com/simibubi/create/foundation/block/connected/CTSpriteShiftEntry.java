// Stand-in for Create API: CTSpriteShiftEntry (a sprite shift onto a connected-texture sheet).
package com.simibubi.create.foundation.block.connected;

import net.createmod.catnip.render.SpriteShiftEntry;

public class CTSpriteShiftEntry extends SpriteShiftEntry {
    protected final CTType type;

    public CTSpriteShiftEntry(CTType type) {
        this.type = type;
    }

    public CTType getType() {
        return type;
    }
}
