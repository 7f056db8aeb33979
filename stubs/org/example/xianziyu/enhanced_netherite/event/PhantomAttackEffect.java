// Stand-in: the base mod's PhantomAttackEffect.
package org.example.xianziyu.enhanced_netherite.event;

import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class PhantomAttackEffect {
    public static void applyEntityReachBoost(ItemAttributeModifierEvent event) {
    }

    public static void applyDamageBoost(LivingHurtEvent event, float multiplier) {
    }
}
