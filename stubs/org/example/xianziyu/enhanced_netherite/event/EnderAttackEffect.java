// Stand-in: the base mod's EnderAttackEffect.
package org.example.xianziyu.enhanced_netherite.event;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class EnderAttackEffect {
    public static void applyEndermanDamageBoost(LivingHurtEvent event) {
    }

    public static void disableEndermanTeleport(LivingEntity enderman) {
    }
}
