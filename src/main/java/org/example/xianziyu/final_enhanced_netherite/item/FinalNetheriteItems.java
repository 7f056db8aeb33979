/*
 * Declares the mod's items, one ingot, five tools and four armor pieces, on a single
 * DeferredRegister whose suppliers are run only when Forge fires the item registry event. Tools
 * reuse Tiers.NETHERITE with their own numeric arguments. Armor pieces share one custom
 * ArmorMaterial, built lazily on first use. That material's repair ingredient points back at the
 * ingot entry, so it resolves only after registration has filled that RegistryObject.
 */
package org.example.xianziyu.final_enhanced_netherite.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.common.util.Lazy;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FinalNetheriteItems {
    /**
     * This must stay above every register call, because static fields initialise top to bottom and
     * a later placement would leave ITEMS null. Entries only reach the game once this register is
     * attached to the mod event bus.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "final_enhanced_netherite");
    
    // 最终凝缩核心
    public static final RegistryObject<Item> FINAL_NETHERITE_INGOT = ITEMS.register("final_netherite_ingot",
            () -> new Item(new Item.Properties().m_41486_())); // 防火
    
    // 护甲材料
    private static final Lazy<ArmorMaterial> FINAL_NETHERITE_MATERIAL = Lazy.of(() -> new ArmorMaterial() {
        // Each per-type method is a switch expression with no default, so the compiler demands
        // every ArmorItem.Type constant be listed.
        @Override
        public int m_266425_(ArmorItem.Type type) {
            return switch (type) {
                case BOOTS -> 481;
                case LEGGINGS -> 555;
                case CHESTPLATE -> 592;
                case HELMET -> 407;
            };
        }
        
        @Override
        public int m_7366_(ArmorItem.Type type) {
            // BOOTS and HELMET share one arm, so both get 4.
            return switch (type) {
                case BOOTS, HELMET -> 4;
                case LEGGINGS -> 7;
                case CHESTPLATE -> 9;
            };
        }
        
        @Override
        public int m_6646_() {
            return 15;
        }
        
        @Override
        public net.minecraft.sounds.SoundEvent m_7344_() {
            return net.minecraft.sounds.SoundEvents.f_11679_;
        }
        
        @Override
        public net.minecraft.world.item.crafting.Ingredient m_6230_() {
            // This looks up the ingot each time it is called, not when the material is built. It
            // works only after the ingot's RegistryObject has been filled during registration.
            return net.minecraft.world.item.crafting.Ingredient.m_43929_(FINAL_NETHERITE_INGOT.get());
        }
        
        @Override
        public String m_6082_() {
            // The name carries the same namespace string passed to DeferredRegister.create above.
            return "final_enhanced_netherite:final_netherite";
        }
        
        @Override
        public float m_6651_() {
            return 3.0F;
        }
        
        @Override
        public float m_6649_() {
            return 0.1F;
        }
    });
    
    // 最终凝缩核心工具
    public static final RegistryObject<Item> FINAL_NETHERITE_SWORD = ITEMS.register("final_netherite_sword",
            () -> new SwordItem(Tiers.NETHERITE, 3, -2.4F, 
                    new Item.Properties().m_41486_().m_41497_(Rarity.EPIC)));
    
    /**
     * All five tools pass Tiers.NETHERITE, so tier-derived values match vanilla netherite. Only
     * the two numeric arguments and the EPIC rarity set them apart.
     */
    public static final RegistryObject<Item> FINAL_NETHERITE_PICKAXE = ITEMS.register("final_netherite_pickaxe",
            () -> new PickaxeItem(Tiers.NETHERITE, 1, -2.8F, 
                    new Item.Properties().m_41486_().m_41497_(Rarity.EPIC)));
    
    public static final RegistryObject<Item> FINAL_NETHERITE_AXE = ITEMS.register("final_netherite_axe",
            () -> new AxeItem(Tiers.NETHERITE, 5.0F, -3.0F, 
                    new Item.Properties().m_41486_().m_41497_(Rarity.EPIC)));
    
    public static final RegistryObject<Item> FINAL_NETHERITE_SHOVEL = ITEMS.register("final_netherite_shovel",
            () -> new ShovelItem(Tiers.NETHERITE, 1.5F, -3.0F, 
                    new Item.Properties().m_41486_().m_41497_(Rarity.EPIC)));
    
    /**
     * Unlike the axe and shovel, whose first numeric argument is a float, the hoe takes an int
     * there, like the sword and pickaxe.
     */
    public static final RegistryObject<Item> FINAL_NETHERITE_HOE = ITEMS.register("final_netherite_hoe",
            () -> new HoeItem(Tiers.NETHERITE, -4, 0.0F, 
                    new Item.Properties().m_41486_().m_41497_(Rarity.EPIC)));
    
    // 最终凝缩核心盔甲
    public static final RegistryObject<Item> FINAL_NETHERITE_HELMET = ITEMS.register("final_netherite_helmet",
            () -> new ArmorItem(FINAL_NETHERITE_MATERIAL.get(), ArmorItem.Type.HELMET, 
                    new Item.Properties().m_41486_().m_41497_(Rarity.EPIC)));
    
    /**
     * Every armor supplier calls FINAL_NETHERITE_MATERIAL.get(). Lazy builds the anonymous
     * material on the first of these calls and hands the same instance to the other pieces.
     */
    public static final RegistryObject<Item> FINAL_NETHERITE_CHESTPLATE = ITEMS.register("final_netherite_chestplate",
            () -> new ArmorItem(FINAL_NETHERITE_MATERIAL.get(), ArmorItem.Type.CHESTPLATE, 
                    new Item.Properties().m_41486_().m_41497_(Rarity.EPIC)));
    
    public static final RegistryObject<Item> FINAL_NETHERITE_LEGGINGS = ITEMS.register("final_netherite_leggings",
            () -> new ArmorItem(FINAL_NETHERITE_MATERIAL.get(), ArmorItem.Type.LEGGINGS, 
                    new Item.Properties().m_41486_().m_41497_(Rarity.EPIC)));
    
    /**
     * Same pattern as the other pieces, differing only in ArmorItem.Type, which selects the BOOTS
     * arms of the material's switches.
     */
    public static final RegistryObject<Item> FINAL_NETHERITE_BOOTS = ITEMS.register("final_netherite_boots",
            () -> new ArmorItem(FINAL_NETHERITE_MATERIAL.get(), ArmorItem.Type.BOOTS, 
                    new Item.Properties().m_41486_().m_41497_(Rarity.EPIC)));
}
