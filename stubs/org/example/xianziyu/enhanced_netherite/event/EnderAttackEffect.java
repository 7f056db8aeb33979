// Stand-in: the base mod's EnderAttackEffect; the base mod's own listener keeps a struck enderman from teleporting.
package org.example.xianziyu.enhanced_netherite.event;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityTeleportEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class EnderAttackEffect {
    private static final String NO_TELEPORT_UNTIL = "enhanced_netherite:no_teleport_until";

    public static void applyEndermanDamageBoost(LivingHurtEvent event) {
        event.setAmount(event.getAmount() * 1.5F);
    }

    /** For 200 ticks (10 seconds) of game time. */
    public static void disableEndermanTeleport(LivingEntity enderman) {
        enderman.getPersistentData().putLong(NO_TELEPORT_UNTIL, enderman.m_9236_().getGameTime() + 200);
    }

    @SubscribeEvent
    public static void onEnderTeleport(EntityTeleportEvent.EnderEntity event) {
        LivingEntity enderman = event.getEntityLiving();
        if (enderman.m_9236_().getGameTime() < enderman.getPersistentData().getLong(NO_TELEPORT_UNTIL)) {
            event.setCanceled(true);
        }
    }
}
