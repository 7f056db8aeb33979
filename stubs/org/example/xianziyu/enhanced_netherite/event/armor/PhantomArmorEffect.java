// Stand-in: the base mod's PhantomArmorEffect.
package org.example.xianziyu.enhanced_netherite.event.armor;

import net.minecraft.world.entity.player.Player;

public class PhantomArmorEffect {
    public static void updateStepHeight(Player player, boolean active) {
    }
}
