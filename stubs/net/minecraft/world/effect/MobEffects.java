// Stand-in: the game's MobEffects.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect DIG_SLOWDOWN = new MobEffect();
    public static final MobEffect f_19614_ = new MobEffect();
    public static final MobEffect f_19615_ = new MobEffect();
    public static final MobEffect LEVITATION = new MobEffect();
    public static final MobEffect LUCK = new MobEffect();
}
