// Stand-in: the base mod's WaterAttackEffect.
package org.example.xianziyu.enhanced_netherite.event;

import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class WaterAttackEffect {
    public static void applyDamageBoost(LivingHurtEvent event, float multiplier) {
        event.setAmount(event.getAmount() * multiplier);
    }
}
