// Stand-in: the game's LivingEntity: equipment, attributes, effects, air and mob type.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private int airSupply = getMaxAirSupply();

    public LivingEntity(Level level) {
        super(level);
    }

    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }

    public AttributeInstance m_21051_(Attribute attribute) {
        // Makes any attribute on demand; the game returns null for one the entity lacks.
        return attributes.computeIfAbsent(attribute, AttributeInstance::new);
    }

    public boolean addEffect(MobEffectInstance effect) {
        // Always replaces here; the game merges with an existing effect of that kind.
        effects.put(effect.getEffect(), effect);
        return true;
    }

    public boolean removeEffect(MobEffect effect) { return effects.remove(effect) != null; }

    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }

    public int getAirSupply() { return airSupply; }

    public void setAirSupply(int airSupply) { this.airSupply = airSupply; }

    public int getMaxAirSupply() { return 300; }

    public MobType getMobType() { return MobType.UNDEFINED; }
}
