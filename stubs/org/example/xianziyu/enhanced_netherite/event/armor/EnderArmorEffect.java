// Stand-in: the base mod's EnderArmorEffect.
package org.example.xianziyu.enhanced_netherite.event.armor;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;

public class EnderArmorEffect {
    /** On top of the highest block of the player's column, or at the spawn point where the column is empty. */
    public static void teleportToSafeSurface(Player player) {
        Level level = player.m_9236_();
        BlockPos pos = player.blockPosition();
        int top = level.getHeight(Heightmap.Types.MOTION_BLOCKING, pos.getX(), pos.getZ());
        if (top <= level.getMinBuildHeight()) pos = level.getSharedSpawnPos();
        else pos = new BlockPos(pos.getX(), top, pos.getZ());
        player.teleportTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
    }
}
