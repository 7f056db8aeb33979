// Stand-in: the game's MobEffect; an effect is known by its identity.
package net.minecraft.world.effect;

public class MobEffect {
}
