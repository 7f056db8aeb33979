/*
 * Tests for the tool handlers. They cover pulling nearby items on ticks, smelting broken blocks,
 * reach modifiers, underwater dig speed, damage multipliers and the teleport block on hit
 * endermen. They also cover smelting mob drops, raising looting, and tooltips. The tests group the
 * tools into three lists: all five tools, the diggers and the weapons.
 */
package org.example.xianziyu.final_enhanced_netherite;

import static org.example.xianziyu.final_enhanced_netherite.item.FinalNetheriteItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityTeleportEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LootingLevelEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class ToolEventsTest extends ModTestSupport {
    private static final List<RegistryObject<Item>> TOOLS = List.of(FINAL_NETHERITE_SWORD, FINAL_NETHERITE_PICKAXE,
            FINAL_NETHERITE_AXE, FINAL_NETHERITE_SHOVEL, FINAL_NETHERITE_HOE);
    /**
     * Pickaxe, axe, shovel and hoe. The axe is also in WEAPONS, so it must pass both kinds of
     * checks.
     */
    private static final List<RegistryObject<Item>> DIGGERS = TOOLS.subList(1, 5);
    private static final List<RegistryObject<Item>> WEAPONS = List.of(FINAL_NETHERITE_SWORD, FINAL_NETHERITE_AXE);

    /**
     * The entity is added to the level so handlers that search the level can find it.
     */
    private static ItemEntity drop(Level level, double x, Item item) {
        ItemEntity entity = new ItemEntity(level, x, 0, 0, new ItemStack(item));
        level.addFreshEntity(entity);
        return entity;
    }

    @Test
    void mainHandToolsDrawNearbyItemsOnServerEndTicks() {
        for (RegistryObject<Item> tool : TOOLS) {
            // A fresh level per tool keeps one tool's pull from moving the next tool's items. The
            // item at x 5 must end at x 0 and the one at x 20 must not move, so the pull range
            // lies between those two distances.
            Level level = new Level(false);
            ItemEntity near = drop(level, 5, Items.DIRT);
            ItemEntity far = drop(level, 20, Items.DIRT);
            tick(holding(level, tool));
            assertEquals(0, near.getX());
            assertEquals(20, far.getX());
        }
        // Negatives: an off-hand sword, a START-phase tick and a client-side level. The
        // START-phase player shares the level with the x 5 item, so that item staying put shows
        // START ticks are ignored.
        Player offHand = new Player(level);
        offHand.setItemSlot(EquipmentSlot.OFFHAND, stack(FINAL_NETHERITE_SWORD));
        Player client = holding(new Level(true), FINAL_NETHERITE_SWORD);
        ItemEntity near = drop(level, 5, Items.DIRT);
        ItemEntity nearClient = drop(client.m_9236_(), 5, Items.DIRT);
        tick(offHand);
        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, holding(level, FINAL_NETHERITE_SWORD)));
        tick(client);
        assertEquals(5, near.getX());
        assertEquals(5, nearClient.getX());
    }

    @Test
    void diggersSmeltWhatTheyBreakAndLeaveWhatDoesNotSmelt() {
        // Each block maps to the single item its break must drop.
        Map<Block, Item> smelts = Map.of(Blocks.IRON_ORE, Items.IRON_INGOT, Blocks.SAND, Items.GLASS, Blocks.OAK_LOG, Items.CHARCOAL);
        BlockPos pos = new BlockPos(1, 2, 3);
        for (RegistryObject<Item> tool : DIGGERS) {
            smelts.forEach((block, result) -> {
                // A new level for each pair keeps earlier drops out of the box searched below.
                Level level = new Level(false);
                Player player = holding(level, tool);
                level.setBlockAndUpdate(pos, block.defaultBlockState());
                assertTrue(post(new BlockEvent.BreakEvent(level, pos, block.defaultBlockState(), player)));
                assertTrue(level.m_8055_(pos).isAir());
                List<ItemEntity> drops = level.getEntitiesOfClass(ItemEntity.class, new AABB(1, 2, 3, 2, 3, 4));
                assertEquals(List.of(result), drops.stream().map(e -> e.getItem().m_41720_()).toList());
                // Each smelted break costs the tool exactly one point of durability.
                assertEquals(1, player.m_21205_().getDamageValue());
            });
            // Dirt has no smelting result. Its break must go through normally, leave the block in
            // place and leave the tool undamaged.
            Player player = holding(level, tool);
            level.setBlockAndUpdate(pos, Blocks.DIRT.defaultBlockState());
            assertFalse(post(new BlockEvent.BreakEvent(level, pos, Blocks.DIRT.defaultBlockState(), player)));
            assertTrue(level.m_8055_(pos).m_60713_(Blocks.DIRT));
            assertEquals(0, player.m_21205_().getDamageValue());
        }
        Level client = new Level(true);
        // Breaks in a client-side level are not handled.
        assertFalse(post(new BlockEvent.BreakEvent(client, pos, Blocks.SAND.defaultBlockState(), holding(client, FINAL_NETHERITE_PICKAXE))));
    }

    @Test
    void mainHandToolsAddBlockAndEntityReach() {
        for (RegistryObject<Item> tool : TOOLS) {
            ItemAttributeModifierEvent mainHand = new ItemAttributeModifierEvent(stack(tool), EquipmentSlot.MAINHAND);
            ItemAttributeModifierEvent offHand = new ItemAttributeModifierEvent(stack(tool), EquipmentSlot.OFFHAND);
            post(mainHand);
            post(offHand);
            // Diggers get block reach and weapons get entity reach, so the axe gets both. An
            // off-hand tool gets no modifier at all.
            assertEquals(DIGGERS.contains(tool), mainHand.getModifiers().containsKey(ForgeMod.BLOCK_REACH.get()));
            assertEquals(WEAPONS.contains(tool), mainHand.getModifiers().containsKey(ForgeMod.ENTITY_REACH.get()));
            assertTrue(offHand.getModifiers().isEmpty());
        }
    }

    @Test
    void diggersDigSixTimesAsFastUnderWater() {
        // Water at (0, 1, 0) surrounds a player at the start position, while onLand is moved away
        // to (5, 0, 5). A speed of 2.0 under water must become 12.0, six times as much, and stay
        // 2.0 on land.
        level.setBlockAndUpdate(new BlockPos(0, 1, 0), Blocks.WATER.defaultBlockState());
        for (RegistryObject<Item> tool : DIGGERS) {
            PlayerEvent.BreakSpeed underWater = new PlayerEvent.BreakSpeed(holding(level, tool), 2.0F);
            Player onLand = holding(level, tool);
            onLand.teleportTo(5, 0, 5);
            PlayerEvent.BreakSpeed dry = new PlayerEvent.BreakSpeed(onLand, 2.0F);
            post(underWater);
            post(dry);
            assertEquals(12.0F, underWater.getNewSpeed());
            assertEquals(2.0F, dry.getNewSpeed());
        }
    }

    /**
     * Gives the attacker's tool Enchantments.f_44981_ at the given level and returns the damage
     * after the handlers, starting from 10.
     */
    private float hit(RegistryObject<Item> tool, LivingEntity target, int fireAspect) {
        Player attacker = holding(level, tool);
        attacker.m_21205_().enchant(Enchantments.f_44981_, fireAspect);
        LivingHurtEvent event = new LivingHurtEvent(target, hitBy(attacker), 10);
        post(event);
        return event.getAmount();
    }

    @Test
    void weaponsMultiplyDamageByEveryFactorThatApplies() {
        for (RegistryObject<Item> tool : WEAPONS) {
            EnderMan enderman = new EnderMan(level);
            // Expected 10 × 1.5 × 1.2³ ≈ 25.92. The piglin (burning, off the ground, level 2)
            // expects 10 × 1.07 × 1.3 × 1.04 × 1.44 ≈ 20.83. The burning phantom at level 1
            // expects 10 × 1.04 × 1.1 × 1.44 ≈ 16.47. The 1e-3 tolerance absorbs float rounding.
            assertEquals(10 * 1.5F * 1.2F * 1.2F * 1.2F, hit(tool, enderman, 0), 1e-3);
            // After the hit, the enderman's teleport must be cancelled and it must have both
            // effects. An enderman that was never hit may still teleport.
            assertTrue(post(new EntityTeleportEvent.EnderEntity(enderman)));
            assertTrue(enderman.m_21023_(MobEffects.f_19614_) && enderman.m_21023_(MobEffects.f_19615_));

            ZombifiedPiglin piglin = new ZombifiedPiglin(level);
            piglin.setSecondsOnFire(5);
            piglin.setOnGround(false);
            assertEquals(10 * 1.07F * 1.3F * 1.04F * 1.2F * 1.2F, hit(tool, piglin, 2), 1e-3);

            Phantom phantom = new Phantom(level);
            phantom.setSecondsOnFire(5);
            assertEquals(10 * 1.04F * 1.1F * 1.2F * 1.2F, hit(tool, phantom, 1), 1e-3);
        }
        assertFalse(post(new EntityTeleportEvent.EnderEntity(new EnderMan(level))));
        Zombie zombie = new Zombie(level);
        // A pickaxe is not a weapon, so a zombie takes the plain 10 and gets no effect.
        assertEquals(10, hit(FINAL_NETHERITE_PICKAXE, zombie, 0));
        assertFalse(zombie.m_21023_(MobEffects.f_19614_));
    }

    @Test
    void weaponsSmeltMobDropsAndRaiseLooting() {
        for (RegistryObject<Item> tool : WEAPONS) {
            Player player = holding(level, tool);
            List<ItemEntity> drops = new ArrayList<>(List.of(
                    new ItemEntity(level, 0, 0, 0, new ItemStack(Items.BEEF, 3)), new ItemEntity(level, 0, 0, 0, new ItemStack(Items.DIRT, 2))));
            post(new LivingDropsEvent(new Zombie(level), hitBy(player), drops));
            assertEquals(Items.COOKED_BEEF, drops.get(0).getItem().m_41720_());
            // Smelting keeps the stack size of 3, and dirt, which has no result, is left as it is.
            assertEquals(3, drops.get(0).getItem().getCount());
            assertEquals(Items.DIRT, drops.get(1).getItem().m_41720_());

            LootingLevelEvent looting = new LootingLevelEvent(new Zombie(level), hitBy(player), 0);
            post(looting);
            // Starting from 0 the level becomes 1. After enchanting the tool with
            // Enchantments.f_44982_ at 3 and starting from 3, it becomes 5.
            assertEquals(1, looting.getLootingLevel());
            player.m_21205_().enchant(Enchantments.f_44982_, 3);
            LootingLevelEvent lootingThree = new LootingLevelEvent(new Zombie(level), hitBy(player), 3);
            post(lootingThree);
            assertEquals(5, lootingThree.getLootingLevel());
        }
        // With no damage source there is no weapon to find, so the level must stay 0.
        LootingLevelEvent noSource = new LootingLevelEvent(new Zombie(level), null, 0);
        post(noSource);
        assertEquals(0, noSource.getLootingLevel());
    }

    @Test
    void toolTooltipsListTheEffectsWithShiftAndTheHintWithout() {
        for (RegistryObject<Item> tool : TOOLS) {
            // Every tool, not just the sword, uses the final_sword tooltip keys.
            ArmorEventsTest.assertTooltip(stack(tool), "tooltip.final_enhanced_netherite.final_sword.");
        }
    }
}
