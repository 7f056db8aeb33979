// Stand-in: the base mod's WitherAttackEffect.
package org.example.xianziyu.enhanced_netherite.event;

import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class WitherAttackEffect {
    public static void applyWitherDamageBoost(LivingHurtEvent event) {
        event.setAmount(event.getAmount() * 1.2F);
    }
}
