// Stand-in: the game's Zombie.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.level.Level;

public class Zombie extends Mob {
    public Zombie(Level level) {
        super(level);
    }

    @Override
    public MobType getMobType() { return MobType.UNDEAD; }
}
