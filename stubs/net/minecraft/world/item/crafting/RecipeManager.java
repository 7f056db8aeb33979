// Stand-in: the game's RecipeManager, holding the vanilla smelting recipes that the stand-in's items need.
package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.Optional;

import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class RecipeManager {
    private final List<SmeltingRecipe> smelting = List.of(
            smelting(Items.RAW_IRON, Items.IRON_INGOT),
            smelting(Items.SAND, Items.GLASS),
            smelting(Items.OAK_LOG, Items.CHARCOAL),
            smelting(Items.BEEF, Items.COOKED_BEEF));

    private static SmeltingRecipe smelting(Item input, Item result) {
        return new SmeltingRecipe(Ingredient.m_43929_(input), new ItemStack(result));
    }

    /**
     * Ignores the type; the game searches every loaded recipe of that type.
     */
    public Optional<SmeltingRecipe> getRecipeFor(RecipeType<SmeltingRecipe> type, Container container, Level level) {
        return smelting.stream().filter(recipe -> recipe.matches(container, level)).findFirst();
    }
}
