// Stand-in: the base mod's GoldArmorEvents.
package org.example.xianziyu.enhanced_netherite.item.event.armor;

import net.minecraft.world.entity.LivingEntity;

public class GoldArmorEvents {
    public static boolean isPiglinFamily(LivingEntity entity) {
        return false;
    }
}
