// Stand-in: the game's TieredItem: its durability comes from the tier.
package net.minecraft.world.item;

public class TieredItem extends Item {
    public TieredItem(Tier tier, Properties properties) {
        super(properties.defaultDurability(tier.getUses()));
    }
}
