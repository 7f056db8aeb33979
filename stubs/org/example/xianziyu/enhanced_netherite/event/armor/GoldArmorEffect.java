// Stand-in: the base mod's GoldArmorEffect.
package org.example.xianziyu.enhanced_netherite.event.armor;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

public class GoldArmorEffect {
    public static void applyLuckEffect(Player player) {
        player.addEffect(new MobEffectInstance(MobEffects.LUCK, 220, 0));
    }

    public static void neutralizePiglinTarget(LivingEntity entity) {
        if (entity instanceof Mob mob) mob.setTarget(null);
    }
}
