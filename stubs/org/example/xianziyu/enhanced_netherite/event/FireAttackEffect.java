// Stand-in: the base mod's FireAttackEffect.
package org.example.xianziyu.enhanced_netherite.event;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class FireAttackEffect {
    public static void applyFireDamageBoost(LivingHurtEvent event, float bonus) {
        event.setAmount(event.getAmount() * (1.0F + bonus));
    }

    /** Each drop with a smelting recipe becomes its result, count kept. */
    public static void applyMobAutoSmelt(LivingDropsEvent event, Level level) {
        for (ItemEntity drop : event.getDrops()) {
            ItemStack stack = drop.getItem();
            level.getRecipeManager().getRecipeFor(RecipeType.SMELTING, new SimpleContainer(stack), level)
                    .ifPresent(recipe -> drop.setItem(recipe.getResultItem().copyWithCount(stack.getCount())));
        }
    }
}
