// Stand-in: the game's RecipeType; smelting is the one kind the stand-in has.
package net.minecraft.world.item.crafting;

public final class RecipeType<T> {
    public static final RecipeType<SmeltingRecipe> SMELTING = new RecipeType<>();
}
