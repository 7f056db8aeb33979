// Stand-in: the base mod's FireAttackEffect.
package org.example.xianziyu.enhanced_netherite.event;

import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class FireAttackEffect {
    public static void applyFireDamageBoost(LivingHurtEvent event, float bonus) {
    }

    public static void applyMobAutoSmelt(LivingDropsEvent event, Level level) {
    }
}
