// Stand-in: the game's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public record BlockState(Block getBlock) {
    public boolean m_60713_(Block block) { return getBlock == block; }

    /**
     * Only AIR counts here; the game counts every air block.
     */
    public boolean isAir() { return getBlock == Blocks.AIR; }
}
