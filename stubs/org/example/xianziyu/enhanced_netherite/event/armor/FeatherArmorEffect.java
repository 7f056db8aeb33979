// Stand-in: the base mod's FeatherArmorEffect.
package org.example.xianziyu.enhanced_netherite.event.armor;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingFallEvent;

public class FeatherArmorEffect {
    public static void removeLevitationEffect(Player player) {
        player.removeEffect(MobEffects.LEVITATION);
    }

    public static void reduceFallDamage(LivingFallEvent event) {
        event.setDamageMultiplier(event.getDamageMultiplier() * 0.25F);
    }
}
