// Stand-in: the base mod's ToolCheckUtils.
package org.example.xianziyu.enhanced_netherite.event;

import net.minecraft.world.entity.LivingEntity;

import org.example.xianziyu.enhanced_netherite.item.event.armor.GoldArmorEvents;

public class ToolCheckUtils {
    public static boolean isPiglinFamily(LivingEntity entity) {
        return GoldArmorEvents.isPiglinFamily(entity);
    }
}
