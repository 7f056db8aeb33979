// Stand-in: the base mod's FireToolEffect.
package org.example.xianziyu.enhanced_netherite.event;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;

public class FireToolEffect {
    public static void applyBlockAutoSmelt(BlockEvent.BreakEvent event, Level level, BlockState state, BlockPos pos, BlockEntity blockEntity, Player player, ItemStack tool) {
    }
}
