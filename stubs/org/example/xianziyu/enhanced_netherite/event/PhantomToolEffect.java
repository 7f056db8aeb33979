// Stand-in: the base mod's PhantomToolEffect.
package org.example.xianziyu.enhanced_netherite.event;

import net.minecraftforge.event.ItemAttributeModifierEvent;

public class PhantomToolEffect {
    public static void applyBlockReachBoost(ItemAttributeModifierEvent event) {
    }
}
