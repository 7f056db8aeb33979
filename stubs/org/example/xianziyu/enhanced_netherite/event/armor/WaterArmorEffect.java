// Stand-in: the base mod's WaterArmorEffect.
package org.example.xianziyu.enhanced_netherite.event.armor;

import java.util.UUID;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ForgeMod;

public class WaterArmorEffect {
    private static final UUID SWIM_SPEED_UUID = UUID.fromString("9e4b2d71-5a3c-4f86-b2e0-7d1c3a5f9b28");

    /** Half again the base swim speed while active; the modifier is taken off when not. */
    public static void updateSwimSpeed(Player player, boolean active) {
        AttributeInstance swimSpeed = player.m_21051_(ForgeMod.SWIM_SPEED.get());
        if (swimSpeed == null) return;
        swimSpeed.m_22120_(SWIM_SPEED_UUID);
        if (active) swimSpeed.m_22125_(new AttributeModifier(SWIM_SPEED_UUID, "Water armor swim speed", 0.5, AttributeModifier.Operation.MULTIPLY_BASE));
    }

    public static void removeMiningFatigue(Player player) {
        player.removeEffect(MobEffects.DIG_SLOWDOWN);
    }

    public static void fixAirSupply(Player player) {
        player.setAirSupply(player.getMaxAirSupply());
    }
}
