// Stand-in: Forge's ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    /**
     * Forge's ITEMS is the registry itself; its key is Keys.ITEMS.
     */
    public static final ResourceKey<Registry<Item>> ITEMS = Registries.ITEM;
}
