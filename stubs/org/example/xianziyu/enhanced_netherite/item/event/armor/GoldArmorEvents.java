// Stand-in: the base mod's GoldArmorEvents.
package org.example.xianziyu.enhanced_netherite.item.event.armor;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.monster.piglin.AbstractPiglin;

public class GoldArmorEvents {
    /** Piglins of every kind and zombified piglins. */
    public static boolean isPiglinFamily(LivingEntity entity) {
        return entity instanceof AbstractPiglin || entity instanceof ZombifiedPiglin;
    }
}
