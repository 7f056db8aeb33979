// Stand-in: the base mod's WaterToolEffect.
package org.example.xianziyu.enhanced_netherite.event;

import net.minecraftforge.event.entity.player.PlayerEvent;

public class WaterToolEffect {
    public static void applyUnderwaterSpeedBoost(PlayerEvent.BreakSpeed event, float factor) {
        event.setNewSpeed(event.getNewSpeed() * factor);
    }
}
