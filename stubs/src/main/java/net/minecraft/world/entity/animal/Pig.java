// Stand-in for Minecraft API: Pig.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/** A plain mob; only its type and position matter to the stand-in. */
public class Pig extends LivingEntity {
    public Pig(EntityType<? extends Pig> type, Level level) { super(type, level); }
}
