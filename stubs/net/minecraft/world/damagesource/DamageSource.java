// Stand-in: the game's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public record DamageSource(DamageType type, Entity causingEntity) {
    public boolean m_269533_(TagKey<DamageType> tag) { return type.tags().contains(tag); }

    public Entity m_7639_() { return causingEntity; }
}
