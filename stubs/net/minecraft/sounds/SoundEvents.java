// Stand-in: the game's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11679_ = new SoundEvent(new ResourceLocation("minecraft", "item.armor.equip_netherite"));
}
