// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class Entity {
    private final Level level;
    private boolean shiftKeyDown;
    public int tickCount;
    protected Entity(Level level) { this.level = level; }
    public Level level() { return level; }
    /**
     * Fixed here; in Minecraft these follow where the entity is.
     */
    public net.minecraft.core.BlockPos blockPosition() { return new net.minecraft.core.BlockPos(0, 64, 0); }
    public double getX() { return 0.5; }
    public double getY() { return 64; }
    public double getZ() { return 0.5; }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean keyDown) { shiftKeyDown = keyDown; }
}
