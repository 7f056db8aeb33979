// Stand-in: the base mod's PhantomAttackEffect.
package org.example.xianziyu.enhanced_netherite.event;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class PhantomAttackEffect {
    private static final UUID ENTITY_REACH_UUID = UUID.fromString("6d2e8a41-3f5b-4c97-a1d8-0b7e4c2f9a63");

    public static void applyEntityReachBoost(ItemAttributeModifierEvent event) {
        event.addModifier(ForgeMod.ENTITY_REACH.get(), new AttributeModifier(ENTITY_REACH_UUID, "Phantom entity reach", 2.0, AttributeModifier.Operation.ADDITION));
    }

    public static void applyDamageBoost(LivingHurtEvent event, float multiplier) {
        event.setAmount(event.getAmount() * multiplier);
    }
}
