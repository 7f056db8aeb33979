// Stand-in: the base mod's FeatherToolEffect.
package org.example.xianziyu.enhanced_netherite.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;

public class FeatherToolEffect {
    public static void applyItemAttraction(TickEvent.PlayerTickEvent event, Player player) {
    }
}
