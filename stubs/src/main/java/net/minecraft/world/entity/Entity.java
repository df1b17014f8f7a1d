// Stand-in for Minecraft API: Entity.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public abstract class Entity {
    private static int nextId;

    private final EntityType<?> type;
    private Level level;
    private final int id = ++nextId;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    private @Nullable RemovalReason removalReason;
    private boolean shiftKeyDown;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public void setLevel(Level level) { this.level = level; }
    public int getId() { return id; }
    public UUID getUUID() { return uuid; }

    public Vec3 position() { return new Vec3(x, y, z); }
    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void setPos(Vec3 p) { setPos(p.x, p.y, p.z); }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }

    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public float getXRot() { return xRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }
    public Direction getDirection() { return Direction.fromYRot(yRot); }

    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 v) { deltaMovement = v; }
    public void setDeltaMovement(double x, double y, double z) { setDeltaMovement(new Vec3(x, y, z)); }

    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
    public boolean isCrouching() { return shiftKeyDown; }

    public void remove(RemovalReason reason) { if (removalReason == null) removalReason = reason; }
    public void discard() { remove(RemovalReason.DISCARDED); }
    public boolean isRemoved() { return removalReason != null; }
    public @Nullable RemovalReason getRemovalReason() { return removalReason; }

    @Override public String toString() {
        return getClass().getSimpleName() + "[" + type + ", id=" + id + ", pos=" + position() + (isRemoved() ? ", removed" : "") + "]";
    }

    public enum RemovalReason {
        KILLED(true, false), DISCARDED(true, false), UNLOADED_TO_CHUNK(false, true), UNLOADED_WITH_PLAYER(false, false), CHANGED_DIMENSION(false, false);

        private final boolean destroy, save;
        RemovalReason(boolean destroy, boolean save) { this.destroy = destroy; this.save = save; }
        public boolean shouldDestroy() { return destroy; }
        public boolean shouldSave() { return save; }
    }
}
