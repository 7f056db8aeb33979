// Stand-in: the base mod's WitherToolEffect.
package org.example.xianziyu.enhanced_netherite.event;

import net.minecraft.world.entity.LivingEntity;

public class WitherToolEffect {
    public static void applyWitherOnHit(LivingEntity target) {
    }
}
