// Stand-in: the base mod's PhantomArmorEffect.
package org.example.xianziyu.enhanced_netherite.event.armor;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ForgeMod;

public class PhantomArmorEffect {
    private static final UUID STEP_HEIGHT_UUID = UUID.fromString("3c1f6e2a-8b4d-4e7a-9f10-6a2b5c8d0e14");

    /** Half a block more step height while active; the modifier is taken off when not. */
    public static void updateStepHeight(Player player, boolean active) {
        AttributeInstance stepHeight = player.m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get());
        if (stepHeight == null) return;
        stepHeight.m_22120_(STEP_HEIGHT_UUID);
        if (active) stepHeight.m_22125_(new AttributeModifier(STEP_HEIGHT_UUID, "Phantom armor step height", 0.5, AttributeModifier.Operation.ADDITION));
    }
}
