// Stand-in: the game's Level: blocks, block entities, entities, recipes, spawn point and time; no physics or generation.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public class Level implements LevelAccessor {
    public final boolean isClientSide;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final RecipeManager recipeManager = new RecipeManager();
    private long gameTime;

    public Level(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    @Override
    public boolean m_5776_() { return isClientSide; }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        // Drops the old block entity even when the same block is set again; the game keeps it
        // unless the block changes.
        blockEntities.remove(pos);
        if (state.isAir()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        if (state.getBlock() instanceof EntityBlock entityBlock) {
            blockEntities.put(pos, entityBlock.newBlockEntity(pos, state));
        }
        return true;
    }

    public boolean removeBlock(BlockPos pos, boolean isMoving) {
        return setBlockAndUpdate(pos, Blocks.AIR.defaultBlockState());
    }

    public int getMinBuildHeight() { return -64; }

    /** The y just above the highest block of the column, or the bottom of the world where it is empty. */
    public int getHeight(Heightmap.Types type, int x, int z) {
        return blocks.keySet().stream().filter(pos -> pos.getX() == x && pos.getZ() == z)
                .mapToInt(pos -> pos.getY() + 1).max().orElse(getMinBuildHeight());
    }

    public BlockPos getSharedSpawnPos() { return new BlockPos(0, 64, 0); }

    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> area.contains(e.getX(), e.m_20186_(), e.getZ())).toList();
    }

    public RecipeManager getRecipeManager() { return recipeManager; }

    public long getGameTime() { return gameTime; }

    public void tickTime() { gameTime++; }
}
