/*
 * Grants a player wearing all four Final netherite armor pieces extra swim speed and step height
 * through attribute modifiers, and takes them away once the set is broken. A server-side,
 * end-of-tick handler checks the set every tick. Each attribute uses its own fixed UUID, so its
 * modifier can be found, added once and removed by that id.
 */
package org.example.xianziyu.final_enhanced_netherite.event;

import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.final_enhanced_netherite.item.FinalNetheriteItems;

/**
 * Final 下界盔甲属性处理
 * - 穿戴全套时赋予游泳速度与步高增幅，未穿全套时移除
 */
@Mod.EventBusSubscriber(modid = "final_enhanced_netherite")
public class FinalArmorAttributeEvents {

    // === Final 属性修饰符 UUID ===
    private static final UUID FINAL_SWIM_SPEED_UUID = UUID.fromString("5f8d7a2b-3c4e-6d8f-1a2b-4c6e8f0a2b4d");
    private static final UUID FINAL_STEP_HEIGHT_UUID = UUID.fromString("7a9c3e5b-1d2f-4a6c-8e0b-2d4f6a8c0e2b");

    /**
     * True only when each of the four armor slots holds the matching Final piece; any empty slot
     * fails the check.
     */
    private static boolean isFullSetFinal(Player player) {
        return player.m_6844_(EquipmentSlot.FEET).m_150930_(FinalNetheriteItems.FINAL_NETHERITE_BOOTS.get())
            && player.m_6844_(EquipmentSlot.LEGS).m_150930_(FinalNetheriteItems.FINAL_NETHERITE_LEGGINGS.get())
            && player.m_6844_(EquipmentSlot.CHEST).m_150930_(FinalNetheriteItems.FINAL_NETHERITE_CHESTPLATE.get())
            && player.m_6844_(EquipmentSlot.HEAD).m_150930_(FinalNetheriteItems.FINAL_NETHERITE_HELMET.get());
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Runs in the END phase and only where the level is not client-side, so the modifiers are
        // changed once per tick on the server.
        if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_()) {
            Player player = event.player;
            boolean isFullSet = isFullSetFinal(player);

            // === 持久属性修饰符 ===
            // 水中游泳速度
            AttributeInstance swimSpeed = player.m_21051_(ForgeMod.SWIM_SPEED.get());
            if (swimSpeed != null) {
                if (isFullSet) {
                    // Adding a modifier whose UUID is already present is refused with an
                    // exception, so it is added only when missing; with MULTIPLY_BASE and 1.0, a
                    // base of 1.0 becomes 2.0.
                    if (swimSpeed.m_22111_(FINAL_SWIM_SPEED_UUID) == null) {
                        swimSpeed.m_22125_(new AttributeModifier(
                                FINAL_SWIM_SPEED_UUID, "Final Netherite Swim Speed Boost", 1.0,
                                AttributeModifier.Operation.MULTIPLY_BASE));
                    }
                } else {
                    // Removing by UUID on every tick without the full set does nothing once the
                    // modifier is already gone.
                    swimSpeed.m_22120_(FINAL_SWIM_SPEED_UUID);
                }
            }

            // 步高
            AttributeInstance stepHeight = player.m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get());
            if (stepHeight != null) {
                if (isFullSet) {
                    if (stepHeight.m_22111_(FINAL_STEP_HEIGHT_UUID) == null) {
                        // ADDITION with 1.0 raises the step height addition by one, for example
                        // from 0.0 to 1.0.
                        stepHeight.m_22125_(new AttributeModifier(
                                FINAL_STEP_HEIGHT_UUID, "Final Netherite Step Height Boost", 1.0,
                                AttributeModifier.Operation.ADDITION));
                    }
                } else {
                    stepHeight.m_22120_(FINAL_STEP_HEIGHT_UUID);
                }
            }
        }
    }
}
