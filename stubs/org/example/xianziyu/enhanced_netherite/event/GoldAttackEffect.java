// Stand-in: the base mod's GoldAttackEffect.
package org.example.xianziyu.enhanced_netherite.event;

import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LootingLevelEvent;

public class GoldAttackEffect {
    public static void applyPiglinDamageBoost(LivingHurtEvent event) {
        event.setAmount(event.getAmount() * 1.3F);
    }

    public static void applyLootingBoost(LootingLevelEvent event, int bonus) {
        event.setLootingLevel(event.getLootingLevel() + bonus);
    }
}
