// Stand-in: Forge's EntityTeleportEvent.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class EntityTeleportEvent extends EntityEvent {
    /**
     * Holds no target position, unlike Forge's event.
     */
    public EntityTeleportEvent(Entity entity) {
        super(entity);
    }

    public static class EnderEntity extends EntityTeleportEvent {
        public EnderEntity(LivingEntity entity) {
            super(entity);
        }

        public LivingEntity getEntityLiving() { return (LivingEntity) getEntity(); }
    }
}
