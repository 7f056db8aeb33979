// Stand-in: the base mod's WitherArmorEffect.
package org.example.xianziyu.enhanced_netherite.event.armor;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class WitherArmorEffect {
    public static void removeWitherEffect(Player player) {
        player.removeEffect(MobEffects.f_19615_);
    }

    public static void applyUndeadDamageReduction(LivingHurtEvent event) {
        event.setAmount(event.getAmount() * 0.8F);
    }
}
