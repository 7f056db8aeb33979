// Stand-in: the base mod's WaterArmorEffect.
package org.example.xianziyu.enhanced_netherite.event.armor;

import net.minecraft.world.entity.player.Player;

public class WaterArmorEffect {
    public static void updateSwimSpeed(Player player, boolean active) {
    }

    public static void removeMiningFatigue(Player player) {
    }

    public static void fixAirSupply(Player player) {
    }
}
