// Stand-in: the base mod's WitherArmorEvents.
package org.example.xianziyu.enhanced_netherite.item.event.armor;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;

public class WitherArmorEvents {
    public static boolean isUndead(LivingEntity entity) {
        return entity.getMobType() == MobType.UNDEAD;
    }
}
