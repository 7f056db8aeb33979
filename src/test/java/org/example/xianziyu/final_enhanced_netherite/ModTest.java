/*
 * Checks the state left by ModLoader.loadMods. It covers ten items registered in the mod's
 * namespace as "final_netherite_" plus a name, and each item's fire resistance, rarity and
 * translated name. It also covers the four armor pieces' stats and repair item, and the creative
 * tab that lists the items in the same order.
 */
package org.example.xianziyu.final_enhanced_netherite;

import static org.example.xianziyu.final_enhanced_netherite.item.FinalNetheriteItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class ModTest extends ModTestSupport {
    @Test
    void registersTheTenItemsAndTheTab() {
        List<RegistryObject<Item>> items = List.of(FINAL_NETHERITE_INGOT, FINAL_NETHERITE_SWORD, FINAL_NETHERITE_PICKAXE,
                FINAL_NETHERITE_AXE, FINAL_NETHERITE_SHOVEL, FINAL_NETHERITE_HOE, FINAL_NETHERITE_HELMET,
                FINAL_NETHERITE_CHESTPLATE, FINAL_NETHERITE_LEGGINGS, FINAL_NETHERITE_BOOTS);
        List<String> names = List.of("ingot", "sword", "pickaxe", "axe", "shovel", "hoe", "helmet", "chestplate", "leggings", "boots");
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i).get();
            assertSame(item, BuiltInRegistries.ITEM.get(new ResourceLocation(FinalEnhancedNetherite.MODID, "final_netherite_" + names.get(i))));
            assertTrue(item.isFireResistant());
            // Only the ingot, first in the list, is COMMON; all nine others are EPIC.
            assertEquals(i == 0 ? Rarity.COMMON : Rarity.EPIC, item.getRarity(new ItemStack(item)));
            // A hover name that differs from the description id shows the item has a translation.
            assertNotEquals(item.getDescriptionId(), new ItemStack(item).getHoverName().getString());
        }

        // Rows follow the list's helmet, chestplate, leggings and boots order (items 6 to 9):
        // defense, then maximum durability.
        int[][] defenseAndDurability = {{4, 407}, {9, 592}, {7, 555}, {4, 481}};
        for (int i = 0; i < 4; i++) {
            ArmorItem armor = (ArmorItem) items.get(6 + i).get();
            assertEquals(defenseAndDurability[i][0], armor.getDefense());
            assertEquals(defenseAndDurability[i][1], armor.getMaxDamage());
            assertEquals(3.0F, armor.getToughness());
            assertEquals(0.1F, armor.getMaterial().m_6649_());
            assertTrue(armor.isValidRepairItem(new ItemStack(armor), new ItemStack(FINAL_NETHERITE_INGOT.get())));
            assertFalse(armor.isValidRepairItem(new ItemStack(armor), new ItemStack(Items.DIRT)));
        }

        CreativeModeTab tab = FinalEnhancedNetherite.FINAL_TAB.get();
        assertSame(tab, BuiltInRegistries.CREATIVE_MODE_TAB.get(new ResourceLocation(FinalEnhancedNetherite.MODID, "final_tab")));
        assertSame(FINAL_NETHERITE_INGOT.get(), tab.getIconItem().m_41720_());
        assertEquals("Final Enhanced Netherite", tab.getDisplayName().getString());
        // The tab must list exactly these items in this order, so reordering either the
        // registration or the tab contents fails the test.
        assertEquals(items.stream().map(RegistryObject::get).toList(), tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList());
    }
}
