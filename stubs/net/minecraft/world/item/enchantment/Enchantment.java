// Stand-in: the game's Enchantment; an enchantment is known by its identity.
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
