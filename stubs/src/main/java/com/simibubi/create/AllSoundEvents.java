// Stand-in for Create API: AllSoundEvents.
package com.simibubi.create;

import net.minecraft.sounds.SoundEvent;

public class AllSoundEvents {
    public static final SoundEntry WRENCH_REMOVE = new SoundEntry("wrench_remove");

    public static class SoundEntry {
        private final SoundEvent event;

        SoundEntry(String name) {
            // Not registered, unlike Create's sound events.
            this.event = SoundEvent.createVariableRangeEvent(Create.asResource(name));
        }

        public SoundEvent getMainEvent() {
            return event;
        }
    }
}
