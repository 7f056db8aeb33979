// Stand-in: the base mod's EnderToolEffect.
package org.example.xianziyu.enhanced_netherite.event;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.level.BlockEvent;

public class EnderToolEffect {
    private static final String BOUND_CHEST = "enhanced_netherite:bound_chest";

    public static void bindChest(Player player, BlockPos pos) {
        player.getPersistentData().putIntArray(BOUND_CHEST, new int[] {pos.getX(), pos.getY(), pos.getZ()});
    }

    /** The bound position while a chest with its container still stands there; otherwise null. */
    public static BlockPos getValidBoundChest(Player player) {
        int[] xyz = player.getPersistentData().getIntArray(BOUND_CHEST);
        if (xyz.length != 3) return null;
        BlockPos pos = new BlockPos(xyz[0], xyz[1], xyz[2]);
        Level level = player.m_9236_();
        return level.m_8055_(pos).m_60713_(Blocks.f_50087_) && level.m_7702_(pos) instanceof Container ? pos : null;
    }

    /** The drops go into the chest; what does not fit stays a drop. */
    public static void teleportMobDropsToChest(LivingDropsEvent event, Player player, BlockPos chestPos) {
        Container chest = (Container) player.m_9236_().m_7702_(chestPos);
        event.getDrops().removeIf(drop -> insert(chest, drop.getItem()).m_41619_());
    }

    /** The block's drops go into the chest and the block is removed; what does not fit drops at the block. */
    public static void teleportBlockDropsToChest(BlockEvent.BreakEvent event, Player player, BlockPos chestPos) {
        Level level = player.m_9236_();
        Container chest = (Container) level.m_7702_(chestPos);
        BlockPos pos = event.getPos();
        var drops = Block.getDrops(event.getState(), level, pos, level.m_7702_(pos), player, player.m_21205_());
        level.removeBlock(pos, false);
        event.setCanceled(true);
        for (ItemStack drop : drops) {
            ItemStack left = insert(chest, drop);
            if (!left.m_41619_()) Block.popResource(level, pos, left);
        }
    }

    /** Merges into like stacks first, then fills empty slots; returns what is left of the stack. */
    private static ItemStack insert(Container chest, ItemStack stack) {
        for (int i = 0; i < chest.getContainerSize() && !stack.m_41619_(); i++) {
            ItemStack slot = chest.getItem(i);
            if (!slot.m_41619_() && ItemStack.isSameItemSameTags(slot, stack)) {
                int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
                slot.grow(moved);
                stack.shrink(moved);
            }
        }
        for (int i = 0; i < chest.getContainerSize() && !stack.m_41619_(); i++) {
            if (chest.getItem(i).m_41619_()) {
                chest.setItem(i, stack.copyWithCount(stack.getCount()));
                stack.setCount(0);
            }
        }
        return stack;
    }
}
