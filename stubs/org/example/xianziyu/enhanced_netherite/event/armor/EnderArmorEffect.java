// Stand-in: the base mod's EnderArmorEffect.
package org.example.xianziyu.enhanced_netherite.event.armor;

import net.minecraft.world.entity.player.Player;

public class EnderArmorEffect {
    public static void teleportToSafeSurface(Player player) {
    }
}
