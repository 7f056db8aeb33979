// Stand-in: the game's Items, those that the stand-in's blocks and recipes use.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Item BEEF = register("beef");
    public static final Item CHARCOAL = register("charcoal");
    public static final Item COOKED_BEEF = register("cooked_beef");
    public static final Item DIRT = register("dirt");
    public static final Item GLASS = register("glass");
    public static final Item IRON_INGOT = register("iron_ingot");
    public static final Item OAK_LOG = register("oak_log");
    public static final Item RAW_IRON = register("raw_iron");
    public static final Item SAND = register("sand");

    /**
     * Gives each item default properties; the game's beef, for one, also carries food values.
     */
    private static Item register(String name) {
        Item item = new Item(new Item.Properties());
        BuiltInRegistries.ITEM.register(new ResourceLocation("minecraft", name), item);
        return item;
    }
}
