// Stand-in: the game's Entity: a position in a level, fire, ground contact and Forge's persistent data.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;

public class Entity {
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    private double x;
    private double y;
    private double z;
    private boolean onGround = true;
    private int remainingFireTicks;

    public Entity(Level level) {
        this.level = level;
    }

    public Level m_9236_() { return level; }

    public double getX() { return x; }

    public double m_20186_() { return y; }

    public double getZ() { return z; }

    public void teleportTo(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }

    /**
     * Gives every entity a fixed player-sized box; the game sizes it per entity type.
     */
    public AABB getBoundingBox() { return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }

    public double getEyeY() { return y + 1.62; }

    public boolean m_5842_() {
        return level.m_8055_(BlockPos.containing(x, getEyeY(), z)).m_60713_(Blocks.WATER);
    }

    /**
     * Overwrites any fire time here; the game never shortens a longer one.
     */
    public void setSecondsOnFire(int seconds) { remainingFireTicks = seconds * 20; }

    public boolean m_6060_() { return remainingFireTicks > 0; }

    public void setOnGround(boolean onGround) { this.onGround = onGround; }

    public boolean m_20096_() { return onGround; }

    public CompoundTag getPersistentData() { return persistentData; }
}
