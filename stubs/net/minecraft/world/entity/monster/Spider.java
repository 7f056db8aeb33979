// Stand-in: the game's Spider.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.level.Level;

public class Spider extends Mob {
    public Spider(Level level) {
        super(level);
    }

    @Override
    public MobType getMobType() { return MobType.ARTHROPOD; }
}
