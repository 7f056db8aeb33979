// Stand-in: the base mod's FeatherToolEffect.
package org.example.xianziyu.enhanced_netherite.event;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;

public class FeatherToolEffect {
    private static final double RADIUS = 8.0;

    /** Item entities within the radius move to the player. */
    public static void applyItemAttraction(TickEvent.PlayerTickEvent event, Player player) {
        for (ItemEntity item : player.m_9236_().getEntitiesOfClass(ItemEntity.class, player.getBoundingBox().inflate(RADIUS))) {
            item.teleportTo(player.getX(), player.m_20186_(), player.getZ());
        }
    }
}
