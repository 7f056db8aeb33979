/*
 * Base for the mod's tests. It loads the mod once before a class's tests run, gives each test a
 * server-side Level, and wraps event posting and common player and damage fixtures.
 */
package org.example.xianziyu.final_enhanced_netherite;

import static org.example.xianziyu.final_enhanced_netherite.item.FinalNetheriteItems.*;

import java.util.Set;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;

/** The mod loaded as the game loads it, a server-side level, and the events the game posts. */
abstract class ModTestSupport {
    /**
     * JUnit makes a new instance for each test method by default, so every test starts with its
     * own empty server-side level.
     */
    final Level level = new Level(false);

    @BeforeAll
    static void load() {
        ModLoader.loadMods();
    }

    /**
     * Returns whether any handler cancelled the event.
     */
    static boolean post(Event event) {
        return MinecraftForge.EVENT_BUS.post(event);
    }

    /**
     * Posts the END phase, which is the phase the tests expect handlers to act on.
     */
    static void tick(Player player) {
        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
    }

    static DamageSource hitBy(Entity attacker) {
        // The untagged "mob" type makes the attacker the only thing that tells these sources
        // apart; it may be null.
        return new DamageSource(new DamageType("mob", Set.of()), attacker);
    }

    static ItemStack stack(RegistryObject<Item> item) {
        return new ItemStack(item.get());
    }

    /**
     * Puts all four armor pieces in their slots, so the player counts as wearing the full set.
     */
    static Player fullSet(Level level) {
        Player player = new Player(level);
        player.setItemSlot(EquipmentSlot.HEAD, stack(FINAL_NETHERITE_HELMET));
        player.setItemSlot(EquipmentSlot.CHEST, stack(FINAL_NETHERITE_CHESTPLATE));
        player.setItemSlot(EquipmentSlot.LEGS, stack(FINAL_NETHERITE_LEGGINGS));
        player.setItemSlot(EquipmentSlot.FEET, stack(FINAL_NETHERITE_BOOTS));
        return player;
    }

    static Player holding(Level level, RegistryObject<Item> item) {
        Player player = new Player(level);
        player.setItemSlot(EquipmentSlot.MAINHAND, stack(item));
        return player;
    }
}
