// Stand-in: the game's Tier.
package net.minecraft.world.item;

public interface Tier {
    int getUses();
}
