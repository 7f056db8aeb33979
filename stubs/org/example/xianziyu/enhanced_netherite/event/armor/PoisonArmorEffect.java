// Stand-in: the base mod's PoisonArmorEffect.
package org.example.xianziyu.enhanced_netherite.event.armor;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;

public class PoisonArmorEffect {
    public static void removePoisonEffect(Player player) {
        player.removeEffect(MobEffects.f_19614_);
    }
}
