// Stand-in: the base mod's GoldArmorEffect.
package org.example.xianziyu.enhanced_netherite.event.armor;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class GoldArmorEffect {
    public static void applyLuckEffect(Player player) {
    }

    public static void neutralizePiglinTarget(LivingEntity entity) {
    }
}
