package com.ralnenia.mods.create_mixed_casing.util;

import com.simibubi.create.content.kinetics.simpleRelays.encased.EncasedCogCTBehaviour;
import com.simibubi.create.foundation.block.connected.CTSpriteShiftEntry;

import net.createmod.catnip.data.Couple;

/**
 * Connected textures of this mod's encased cogwheels: the casing sprite and, for small cogwheels,
 * the side and otherside sprites.
 */
public class MixedEncasedCogCTBehaviour extends EncasedCogCTBehaviour {

    public MixedEncasedCogCTBehaviour(CTSpriteShiftEntry shift) {
        super(shift);
    }

    /**
     * sideShifts holds the side texture first and the otherside texture second.
     */
    public MixedEncasedCogCTBehaviour(CTSpriteShiftEntry shift, Couple<CTSpriteShiftEntry> sideShifts) {
        super(shift, sideShifts);
    }
}
