// Stand-in start: does the game's part, loading the mod, showing its tab and ticking a player in the full armor set.
package example;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;

import org.example.xianziyu.final_enhanced_netherite.FinalEnhancedNetherite;
import org.example.xianziyu.final_enhanced_netherite.item.FinalNetheriteItems;

public class Start {
    public static void main(String[] args) {
        ModLoader.loadMods();
        CreativeModeTab tab = FinalEnhancedNetherite.FINAL_TAB.get();
        System.out.println("Creative tab \"" + tab.getDisplayName().getString() + "\":");
        tab.getDisplayItems().forEach(stack -> System.out.println("  " + stack.getHoverName().getString()));

        Player player = new Player(new Level(false));
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(FinalNetheriteItems.FINAL_NETHERITE_HELMET.get()));
        player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(FinalNetheriteItems.FINAL_NETHERITE_CHESTPLATE.get()));
        player.setItemSlot(EquipmentSlot.LEGS, new ItemStack(FinalNetheriteItems.FINAL_NETHERITE_LEGGINGS.get()));
        player.setItemSlot(EquipmentSlot.FEET, new ItemStack(FinalNetheriteItems.FINAL_NETHERITE_BOOTS.get()));
        printMovement("Before the tick", player);
        // Only the END phase is posted here, whereas the game posts a START and an END player tick
        // event on every tick.
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        printMovement("After the tick", player);
    }

    private static void printMovement(String when, Player player) {
        System.out.printf("%s: swim speed %.2f, step height %.2f%n", when,
                player.m_21051_(ForgeMod.SWIM_SPEED.get()).getValue(),
                player.m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).getValue());
    }
}
