/*
 * Tests for the armor-set event handlers. Each test builds players through ModTestSupport, posts
 * the Forge events the game would fire, and checks what the handlers changed on the player, the
 * event or the level. A full set means all four Final Netherite armor pieces from fullSet. A bare
 * player, or one with a piece missing, is the usual negative case. Forge's post returns true when
 * a handler cancelled the event, so assertTrue(post(...)) means the event was blocked.
 * assertTooltip is also used by ToolEventsTest.
 */
package org.example.xianziyu.final_enhanced_netherite;

import static org.example.xianziyu.final_enhanced_netherite.item.FinalNetheriteItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.EnderManAngerEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import org.junit.jupiter.api.Test;

class ArmorEventsTest extends ModTestSupport {
    /**
     * These four effects are applied before an END tick. The full set must remove all of them, and
     * an incomplete set must leave all of them.
     */
    private static final List<MobEffect> CLEANSED = List.of(MobEffects.LEVITATION, MobEffects.f_19614_, MobEffects.f_19615_, MobEffects.DIG_SLOWDOWN);

    @Test
    void fullSetRaisesSwimSpeedAndStepHeightOnceAndTakesThemBackWithoutIt() {
        // The player ticks twice and the values are still 2.5 and 1.5, so the bonuses are not
        // stacked on each tick; from the bases 1.0 and 0.0, each bonus is +1.5.
        Player player = fullSet(level);
        AttributeInstance swimSpeed = player.m_21051_(ForgeMod.SWIM_SPEED.get());
        AttributeInstance stepHeight = player.m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get());
        tick(player);
        tick(player);
        assertEquals(2.5, swimSpeed.getValue(), 1e-9);
        assertEquals(1.5, stepHeight.getValue(), 1e-9);

        // Dirt in the feet slot breaks the set, so one more tick must put both attributes back to
        // their base values.
        player.setItemSlot(EquipmentSlot.FEET, new ItemStack(Items.DIRT));
        tick(player);
        assertEquals(1.0, swimSpeed.getValue(), 1e-9);
        assertEquals(0.0, stepHeight.getValue(), 1e-9);
    }

    @Test
    void startPhaseAndClientSideChangeNothing() {
        // Two negatives: a START-phase tick on a server-side player, and an END tick on a player
        // in a client-side Level. Neither gets the bonuses. The client player also keeps f_19614_,
        // so the cleanse does not run client side either.
        Player server = fullSet(level);
        Player client = fullSet(new Level(true));
        client.addEffect(new MobEffectInstance(MobEffects.f_19614_, 100, 0));
        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, server));
        tick(client);
        for (Player player : List.of(server, client)) {
            assertEquals(1.0, player.m_21051_(ForgeMod.SWIM_SPEED.get()).getValue(), 1e-9);
            assertEquals(0.0, player.m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).getValue(), 1e-9);
        }
        assertTrue(client.m_21023_(MobEffects.f_19614_));
    }

    @Test
    void fullSetCleansesGivesLuckAndRefillsAirButOnePieceMissingDoesNot() {
        Player player = fullSet(level);
        // Same setup except the head slot is emptied, to show that every piece is required.
        Player missingHelmet = fullSet(level);
        missingHelmet.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
        for (Player p : List.of(player, missingHelmet)) {
            CLEANSED.forEach(effect -> p.addEffect(new MobEffectInstance(effect, 100, 0)));
            // Air 10 is below the maximum. The full set must refill it to getMaxAirSupply, and the
            // incomplete set must leave it at 10.
            p.setAirSupply(10);
            tick(p);
        }
        CLEANSED.forEach(effect -> assertFalse(player.m_21023_(effect)));
        assertTrue(player.m_21023_(MobEffects.LUCK));
        assertEquals(player.getMaxAirSupply(), player.getAirSupply());

        CLEANSED.forEach(effect -> assertTrue(missingHelmet.m_21023_(effect)));
        assertFalse(missingHelmet.m_21023_(MobEffects.LUCK));
        assertEquals(10, missingHelmet.getAirSupply());
    }

    @Test
    void fullSetLowersFallDamage() {
        LivingFallEvent withSet = new LivingFallEvent(fullSet(level), 10, 1.0F);
        LivingFallEvent without = new LivingFallEvent(new Player(level), 10, 1.0F);
        post(withSet);
        post(without);
        // The handler may either cancel the fall or lower its multiplier, and this check accepts
        // both. The bare player's multiplier must stay at 1.0.
        assertTrue(withSet.isCanceled() || withSet.getDamageMultiplier() < 1.0F);
        assertEquals(1.0F, without.getDamageMultiplier());
    }

    @Test
    void fullSetIsImmuneToFireArthropodsAndPhantomsOnly() {
        Player player = fullSet(level);
        // A source with the tag DamageTypeTags.f_268745_ and no attacker; hitBy sources differ
        // only by their attacker.
        DamageSource fire = new DamageSource(new DamageType("inFire", Set.of(DamageTypeTags.f_268745_)), null);
        assertTrue(post(new LivingAttackEvent(player, fire, 4)));
        assertTrue(post(new LivingAttackEvent(player, hitBy(new Spider(level)), 4)));
        assertTrue(post(new LivingAttackEvent(player, hitBy(new Phantom(level)), 4)));
        // Zombie attacks, hits with no attacker, and fire on a bare player must all go through
        // uncancelled.
        assertFalse(post(new LivingAttackEvent(player, hitBy(new Zombie(level)), 4)));
        assertFalse(post(new LivingAttackEvent(player, hitBy(null), 4)));
        assertFalse(post(new LivingAttackEvent(new Player(level), fire, 4)));
    }

    @Test
    void voidHitMovesThePlayerOnTopOfItsColumnOrToSpawn() {
        level.setBlockAndUpdate(new BlockPos(2, 9, 2), Blocks.DIRT.defaultBlockState());
        Player overBlock = fullSet(level);
        // Both players are placed low (y -70 and -64) and hit with no attacker. Dirt at (2, 9, 2)
        // is the top of the first player's column, so that player must land at y 10. The second
        // player's column is empty, so that player must go to the shared spawn.
        overBlock.teleportTo(2.5, -70, 2.5);
        Player overNothing = fullSet(level);
        overNothing.teleportTo(40.5, -64, 40.5);

        assertTrue(post(new LivingHurtEvent(overBlock, hitBy(null), 4)));
        assertEquals(new BlockPos(2, 10, 2), overBlock.blockPosition());
        assertTrue(post(new LivingHurtEvent(overNothing, hitBy(null), 4)));
        assertEquals(level.getSharedSpawnPos(), overNothing.blockPosition());
    }

    @Test
    void undeadHitsAreLowered() {
        LivingHurtEvent undead = new LivingHurtEvent(fullSet(level), hitBy(new Zombie(level)), 10);
        // A spider is the control case. Its damage must stay at 10 here, even though spider
        // attacks are cancelled earlier at LivingAttackEvent.
        LivingHurtEvent spider = new LivingHurtEvent(fullSet(level), hitBy(new Spider(level)), 10);
        post(undead);
        post(spider);
        assertTrue(undead.getAmount() < 10);
        assertEquals(10, spider.getAmount());
    }

    @Test
    void endermenStayCalmTowardsTheFullSetOnly() {
        EnderMan enderman = new EnderMan(level);
        assertTrue(post(new EnderManAngerEvent(enderman, fullSet(level))));
        // The anger event is cancelled only for a full-set player. A null player and a bare player
        // leave it uncancelled.
        assertFalse(post(new EnderManAngerEvent(enderman, null)));
        assertFalse(post(new EnderManAngerEvent(enderman, new Player(level))));
    }

    @Test
    void endermenAndPiglinsCannotTargetTheFullSet() {
        Player player = fullSet(level);
        assertTrue(post(new LivingChangeTargetEvent(new EnderMan(level), player)));
        assertTrue(post(new LivingChangeTargetEvent(new Piglin(level), player)));
        assertTrue(post(new LivingChangeTargetEvent(new ZombifiedPiglin(level), player)));
        // Only endermen, piglins and zombified piglins are blocked; a zombie may target the full
        // set, and a piglin may target a bare player.
        assertFalse(post(new LivingChangeTargetEvent(new Zombie(level), player)));
        assertFalse(post(new LivingChangeTargetEvent(new Piglin(level), new Player(level))));
    }

    @Test
    void armorTooltipListsTheEffectsWithShiftAndTheHintWithout() {
        for (ItemStack stack : List.of(stack(FINAL_NETHERITE_HELMET), stack(FINAL_NETHERITE_CHESTPLATE),
                stack(FINAL_NETHERITE_LEGGINGS), stack(FINAL_NETHERITE_BOOTS))) {
            // All four pieces share the same key prefix, so they share one tooltip.
            assertTooltip(stack, "tooltip.final_enhanced_netherite.armor.");
        }
    }

    /** Shared with the tools: with shift, the name, a blank line and nine lines; without, the name, a blank and the hint. */
    static void assertTooltip(ItemStack stack, String keyPrefix) {
        // Screen.shiftDown is the stub's shift key. It is static and stays false after this loop,
        // so later tests see shift as released.
        for (boolean shift : new boolean[] {true, false}) {
            Screen.shiftDown = shift;
            // The list starts with only the name, as the game builds it; the handler must append
            // below it.
            List<Component> lines = new ArrayList<>(List.of(stack.getHoverName()));
            post(new ItemTooltipEvent(stack, null, lines));
            // With shift: the name, a blank line and nine effect lines make 11. Without shift: the
            // name, a blank line and the hint make 3.
            assertEquals(shift ? 11 : 3, lines.size());
            assertEquals(stack.getHoverName(), lines.get(0));
            assertEquals("", lines.get(1).getString());
            assertEquals(keyPrefix + (shift ? "has_effects" : "shift"), lines.get(2).text());
            // Every line from the third on must carry the prefixed key (text() here). A displayed
            // string that differs from the key shows the key has a translation.
            for (Component line : lines.subList(2, lines.size())) {
                assertTrue(line.text().startsWith(keyPrefix));
                assertNotEquals(line.text(), line.getString());
            }
        }
    }
}
