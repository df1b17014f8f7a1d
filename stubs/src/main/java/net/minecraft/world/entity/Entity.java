// Stand-in for Minecraft API: Entity.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private Level level;
    private Vec3 position = Vec3.ZERO;
    private float yRot;
    private boolean shiftKeyDown;
    private boolean removed;

    /**
     * Ignores the type, which the game's Entity keeps.
     */
    protected Entity(EntityType<?> type, Level level) {
        this.level = level;
    }

    public Level level() { return level; }
    public void setLevel(Level level) { this.level = level; }

    public Vec3 position() { return position; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }

    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }

    /**
     * Only sets a flag; the reason is ignored.
     */
    public void remove(RemovalReason reason) { removed = true; }
    public boolean isRemoved() { return removed; }

    public enum RemovalReason { DISCARDED }
}
