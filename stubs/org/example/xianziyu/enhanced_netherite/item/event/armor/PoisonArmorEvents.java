// Stand-in: the base mod's PoisonArmorEvents.
package org.example.xianziyu.enhanced_netherite.item.event.armor;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;

public class PoisonArmorEvents {
    public static boolean isArthropod(LivingEntity entity) {
        return entity.getMobType() == MobType.ARTHROPOD;
    }
}
