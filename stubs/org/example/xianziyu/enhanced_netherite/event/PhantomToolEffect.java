// Stand-in: the base mod's PhantomToolEffect.
package org.example.xianziyu.enhanced_netherite.event;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.ItemAttributeModifierEvent;

public class PhantomToolEffect {
    private static final UUID BLOCK_REACH_UUID = UUID.fromString("b81c4f27-9e6a-4d35-8c02-5f3a7e1d6b94");

    public static void applyBlockReachBoost(ItemAttributeModifierEvent event) {
        event.addModifier(ForgeMod.BLOCK_REACH.get(), new AttributeModifier(BLOCK_REACH_UUID, "Phantom block reach", 2.0, AttributeModifier.Operation.ADDITION));
    }
}
