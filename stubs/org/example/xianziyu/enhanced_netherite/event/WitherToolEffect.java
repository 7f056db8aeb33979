// Stand-in: the base mod's WitherToolEffect.
package org.example.xianziyu.enhanced_netherite.event;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

public class WitherToolEffect {
    public static void applyWitherOnHit(LivingEntity target) {
        target.addEffect(new MobEffectInstance(MobEffects.f_19615_, 100, 0));
    }
}
