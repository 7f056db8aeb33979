// Stand-in: the game's Enchantments.
package net.minecraft.world.item.enchantment;

public class Enchantments {
    public static final Enchantment f_44981_ = new Enchantment();
    public static final Enchantment f_44982_ = new Enchantment();
}
