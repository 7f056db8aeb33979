// Stand-in: the base mod's PoisonAttackEffect.
package org.example.xianziyu.enhanced_netherite.event;

import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class PoisonAttackEffect {
    public static void applyPoisonDamageBoost(LivingHurtEvent event) {
        event.setAmount(event.getAmount() * 1.2F);
    }
}
