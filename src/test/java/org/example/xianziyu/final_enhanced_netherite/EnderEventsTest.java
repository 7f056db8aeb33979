/*
 * Tests for binding a Final Netherite tool to a chest and routing drops into it. Right-clicking
 * the chest at chestPos with a tool stores the binding instead of opening it. Afterwards, drops
 * from the holder's kills (LivingDropsEvent) and blocks the holder breaks (BlockEvent.BreakEvent)
 * go into that chest. Whatever does not fit stays where it was.
 */
package org.example.xianziyu.final_enhanced_netherite;

import static org.example.xianziyu.final_enhanced_netherite.item.FinalNetheriteItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import org.junit.jupiter.api.Test;

class EnderEventsTest extends ModTestSupport {
    private final BlockPos chestPos = new BlockPos(0, 0, 0);

    /**
     * The test casts the block entity of Blocks.f_50087_ to Container so it can fill and read
     * slots directly.
     */
    private Container placeChest(Level level) {
        level.setBlockAndUpdate(chestPos, Blocks.f_50087_.defaultBlockState());
        return (Container) level.m_7702_(chestPos);
    }

    /**
     * True only when a handler both cancelled the click and set SUCCESS as its result, meaning the
     * binding took the click and the chest did not open.
     */
    private static boolean rightClick(Player player, BlockPos pos) {
        PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, new BlockHitResult(pos));
        return post(event) && event.getCancellationResult() == InteractionResult.SUCCESS;
    }

    /**
     * Uses a pickaxe and asserts the binding succeeded, so later steps can rely on it.
     */
    private Player boundHolder(Level level) {
        Player player = holding(level, FINAL_NETHERITE_PICKAXE);
        assertTrue(rightClick(player, chestPos));
        return player;
    }

    /**
     * The handler removes each entity whose stack it stored in the chest. An empty returned list
     * therefore means every stack went into the chest.
     */
    private static List<ItemEntity> killDrops(Player killer, ItemStack... stacks) {
        List<ItemEntity> drops = new ArrayList<>();
        for (ItemStack stack : stacks) drops.add(new ItemEntity(killer.m_9236_(), 0, 0, 0, stack));
        post(new LivingDropsEvent(new Zombie(killer.m_9236_()), hitBy(killer), drops));
        return drops;
    }

    @Test
    void rightClickingAChestWithAToolBindsItInsteadOfOpeningIt() {
        placeChest(level);
        level.setBlockAndUpdate(new BlockPos(1, 0, 0), Blocks.DIRT.defaultBlockState());
        Player player = holding(level, FINAL_NETHERITE_HOE);
        assertTrue(rightClick(player, chestPos));
        // A bind is expected to show the player an overlay message.
        assertNotNull(player.overlayMessageString);
        assertTrue(killDrops(player, new ItemStack(Items.DIRT)).isEmpty());

        // None of these may bind: a plain block, a client-side level, a spectator, or a non-mod
        // item. The non-mod item must not show a message either.
        assertFalse(rightClick(holding(level, FINAL_NETHERITE_HOE), new BlockPos(1, 0, 0)));
        Level client = new Level(true);
        client.setBlockAndUpdate(chestPos, Blocks.f_50087_.defaultBlockState());
        assertFalse(rightClick(holding(client, FINAL_NETHERITE_HOE), chestPos));
        Player spectator = holding(level, FINAL_NETHERITE_HOE);
        spectator.setGameMode(GameType.SPECTATOR);
        assertFalse(rightClick(spectator, chestPos));
        Player otherItem = new Player(level);
        otherItem.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.DIRT));
        assertFalse(rightClick(otherItem, chestPos));
        assertNull(otherItem.overlayMessageString);
    }

    @Test
    void mobDropsGoIntoTheBoundChestMergingAndWhatDoesNotFitStays() {
        Container chest = placeChest(level);
        // Slot 0 holds 60 dirt. Ten more dirt must top it up to 64, put the remaining 6 in slot 1
        // and the beef in slot 2, so matching stacks fill before empty slots.
        chest.setItem(0, new ItemStack(Items.DIRT, 60));
        Player player = boundHolder(level);
        assertTrue(killDrops(player, new ItemStack(Items.DIRT, 10), new ItemStack(Items.BEEF, 2)).isEmpty());
        assertEquals(64, chest.getItem(0).getCount());
        assertEquals(6, chest.getItem(1).getCount());
        assertEquals(Items.BEEF, chest.getItem(2).m_41720_());

        // Once every slot holds 64 dirt, the beef cannot fit. Its single entity must stay in the
        // list with all 2 items.
        for (int i = 0; i < chest.getContainerSize(); i++) chest.setItem(i, new ItemStack(Items.DIRT, 64));
        List<ItemEntity> left = killDrops(player, new ItemStack(Items.BEEF, 2));
        assertEquals(1, left.size());
        assertEquals(2, left.get(0).getItem().getCount());

        // With the chest gone, the drop must stay in the world even though the player is still
        // bound.
        level.removeBlock(chestPos, false);
        assertEquals(1, killDrops(player, new ItemStack(Items.DIRT, 1)).size());
    }

    @Test
    void blockDropsGoIntoTheBoundChest() {
        Container chest = placeChest(level);
        Player player = boundHolder(level);
        BlockPos pos = new BlockPos(3, 0, 0);
        level.setBlockAndUpdate(pos, Blocks.DIRT.defaultBlockState());
        // The break is cancelled and the block removed, and the dirt lands in the chest instead of
        // the world.
        assertTrue(post(new BlockEvent.BreakEvent(level, pos, Blocks.DIRT.defaultBlockState(), player)));
        assertTrue(level.m_8055_(pos).isAir());
        assertEquals(Items.DIRT, chest.getItem(0).m_41720_());
    }
}
