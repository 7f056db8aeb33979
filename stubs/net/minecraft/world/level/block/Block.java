// Stand-in: the game's Block: one state, and the item it drops in place of a loot table.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final Item drop;
    private final BlockState defaultState = new BlockState(this);

    public Block(Item drop) {
        this.drop = drop;
    }

    public BlockState defaultBlockState() { return defaultState; }

    public static List<ItemStack> getDrops(BlockState state, Level level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
        Item drop = state.getBlock().drop;
        // The game rolls the block's loot table using the tool; this stub ignores the tool and
        // gives just the one drop item.
        return drop == null ? List.of() : List.of(new ItemStack(drop));
    }

    public static void popResource(Level level, BlockPos pos, ItemStack stack) {
        level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack));
    }
}
