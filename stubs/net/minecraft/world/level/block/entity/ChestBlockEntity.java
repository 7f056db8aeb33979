// Stand-in: the game's ChestBlockEntity, a 27-slot container.
package net.minecraft.world.level.block.entity;

import java.util.Arrays;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class ChestBlockEntity extends BlockEntity implements Container {
    private final ItemStack[] items = new ItemStack[27];

    public ChestBlockEntity() {
        Arrays.fill(items, ItemStack.EMPTY);
    }

    @Override
    public int getContainerSize() { return items.length; }

    @Override
    public ItemStack getItem(int slot) { return items[slot]; }

    /**
     * Unlike the game's chest, this does no loot unpacking, count capping or change marking.
     */
    @Override
    public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
}
