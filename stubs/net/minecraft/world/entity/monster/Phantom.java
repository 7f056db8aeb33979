// Stand-in: the game's Phantom.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.level.Level;

public class Phantom extends Mob {
    public Phantom(Level level) {
        super(level);
    }

    @Override
    public MobType getMobType() { return MobType.UNDEAD; }
}
