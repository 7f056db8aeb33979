// Stand-in: the game's SmeltingRecipe.
package net.minecraft.world.item.crafting;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SmeltingRecipe {
    private final Ingredient ingredient;
    private final ItemStack result;

    public SmeltingRecipe(Ingredient ingredient, ItemStack result) {
        this.ingredient = ingredient;
        this.result = result;
    }

    public boolean matches(Container container, Level level) { return ingredient.test(container.getItem(0)); }

    public ItemStack getResultItem() { return result; }
}
