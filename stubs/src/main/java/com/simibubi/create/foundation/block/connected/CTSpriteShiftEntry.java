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

    /** An atlas u on the original sprite, moved into tile `index` of the target sheet. */
    public float getTargetU(float localU, int index) {
        int size = type.getSheetSize();
        return getTarget().getU((index % size + getOriginal().getUOffset(localU)) / size);
    }

    public float getTargetV(float localV, int index) {
        int size = type.getSheetSize();
        return getTarget().getV((index / size + getOriginal().getVOffset(localV)) / size);
    }
}
