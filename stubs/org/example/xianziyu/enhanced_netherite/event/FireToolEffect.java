// Stand-in: the base mod's FireToolEffect.
package org.example.xianziyu.enhanced_netherite.event;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;

public class FireToolEffect {
    /**
     * Where a drop of the block smelts, the break is cancelled, the block removed, the smelted
     * drops laid at it and the tool worn by one; a block whose drops don't smelt breaks as usual.
     */
    public static void applyBlockAutoSmelt(BlockEvent.BreakEvent event, Level level, BlockState state, BlockPos pos, BlockEntity blockEntity, Player player, ItemStack tool) {
        List<ItemStack> drops = Block.getDrops(state, level, pos, blockEntity, player, tool);
        List<Optional<ItemStack>> smelted = drops.stream().map(drop -> level.getRecipeManager()
                .getRecipeFor(RecipeType.SMELTING, new SimpleContainer(drop), level)
                .map(recipe -> recipe.getResultItem().copyWithCount(drop.getCount()))).toList();
        if (smelted.stream().noneMatch(Optional::isPresent)) return;

        event.setCanceled(true);
        level.removeBlock(pos, false);
        for (int i = 0; i < drops.size(); i++) {
            Block.popResource(level, pos, smelted.get(i).orElse(drops.get(i)));
        }
        tool.hurtAndBreak(1, player, broken -> { });
    }
}
