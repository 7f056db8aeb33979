// Stand-in: the base mod's PoisonToolEffect.
package org.example.xianziyu.enhanced_netherite.event;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

public class PoisonToolEffect {
    public static void applyPoisonOnHit(LivingEntity target) {
        target.addEffect(new MobEffectInstance(MobEffects.f_19614_, 100, 0));
    }
}
