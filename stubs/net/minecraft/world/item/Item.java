// Stand-in: the game's Item and its Properties.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    private final boolean fireResistant;
    private final Rarity rarity;
    private final int maxStackSize;
    private final int maxDamage;

    public Item(Properties properties) {
        fireResistant = properties.fireResistant;
        rarity = properties.rarity;
        maxStackSize = properties.maxStackSize;
        maxDamage = properties.maxDamage;
    }

    @Override
    public Item asItem() { return this; }

    public boolean isFireResistant() { return fireResistant; }

    /**
     * Ignores the stack; the game raises enchanted common and uncommon items to rare, and rare to
     * epic.
     */
    public Rarity getRarity(ItemStack stack) { return rarity; }

    public int getMaxStackSize() { return maxStackSize; }

    public int getMaxDamage() { return maxDamage; }

    public String getDescriptionId() {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
        return "item." + id.getNamespace() + "." + id.getPath();
    }

    public static class Properties {
        private boolean fireResistant;
        private Rarity rarity = Rarity.COMMON;
        private int maxStackSize = 64;
        private int maxDamage;

        public Properties m_41486_() {
            fireResistant = true;
            return this;
        }

        public Properties m_41497_(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        public Properties defaultDurability(int durability) {
            if (maxDamage == 0) {
                maxDamage = durability;
                maxStackSize = 1;
            }
            return this;
        }
    }
}
