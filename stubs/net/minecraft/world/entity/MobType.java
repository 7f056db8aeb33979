// Stand-in: the game's MobType.
package net.minecraft.world.entity;

public enum MobType {
    UNDEFINED, UNDEAD, ARTHROPOD
}
