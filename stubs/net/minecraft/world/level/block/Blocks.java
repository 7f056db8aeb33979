// Stand-in: the game's Blocks, those that the jobs use.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Items;

public class Blocks {
    public static final Block AIR = new Block(null);
    public static final Block f_50087_ = new ChestBlock();
    public static final Block DIRT = new Block(Items.DIRT);
    public static final Block IRON_ORE = new Block(Items.RAW_IRON);
    public static final Block OAK_LOG = new Block(Items.OAK_LOG);
    public static final Block SAND = new Block(Items.SAND);
    public static final Block WATER = new Block(null);
}
