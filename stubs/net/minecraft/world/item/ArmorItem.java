// Stand-in: the game's ArmorItem: durability, defense and toughness come from the material.
package net.minecraft.world.item;

public class ArmorItem extends Item {
    private final ArmorMaterial material;
    private final int defense;
    private final float toughness;

    /**
     * Builds no attribute modifiers, unlike the game; defense and toughness are plain fields.
     */
    public ArmorItem(ArmorMaterial material, Type type, Properties properties) {
        super(properties.defaultDurability(material.m_266425_(type)));
        this.material = material;
        this.defense = material.m_7366_(type);
        this.toughness = material.m_6651_();
    }

    public ArmorMaterial getMaterial() { return material; }

    public int getDefense() { return defense; }

    public float getToughness() { return toughness; }

    public boolean isValidRepairItem(ItemStack toRepair, ItemStack repair) { return material.m_6230_().test(repair); }

    public enum Type {
        HELMET, CHESTPLATE, LEGGINGS, BOOTS
    }
}
