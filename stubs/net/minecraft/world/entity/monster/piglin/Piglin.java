// Stand-in: the game's Piglin.
package net.minecraft.world.entity.monster.piglin;

import net.minecraft.world.level.Level;

public class Piglin extends AbstractPiglin {
    public Piglin(Level level) {
        super(level);
    }
}
