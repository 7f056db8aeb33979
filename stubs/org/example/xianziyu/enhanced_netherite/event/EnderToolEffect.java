// Stand-in: the base mod's EnderToolEffect.
package org.example.xianziyu.enhanced_netherite.event;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.level.BlockEvent;

public class EnderToolEffect {
    public static void bindChest(Player player, BlockPos pos) {
    }

    public static BlockPos getValidBoundChest(Player player) {
        return null;
    }

    public static void teleportMobDropsToChest(LivingDropsEvent event, Player player, BlockPos chestPos) {
    }

    public static void teleportBlockDropsToChest(BlockEvent.BreakEvent event, Player player, BlockPos chestPos) {
    }
}
