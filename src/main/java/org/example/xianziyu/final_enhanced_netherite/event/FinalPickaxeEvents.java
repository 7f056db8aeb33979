/*
 * Forge event handlers that add effects when the final netherite pickaxe is involved, leaving the
 * effect logic to shared effect classes. At the end of each player tick it calls the feather
 * item-attraction effect. On block break it calls the fire auto-smelt effect. For main-hand
 * attribute building it calls the phantom reach boost, and for break speed it calls the water
 * boost when m_5842_ is true. Every handler first checks the stack against the registered pickaxe
 * with m_150930_. The tooltip handler inserts a long or short block of lines, depending on
 * Screen.m_96638_.
 */
package org.example.xianziyu.final_enhanced_netherite.event;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.event.FeatherToolEffect;
import org.example.xianziyu.enhanced_netherite.event.FireToolEffect;
import org.example.xianziyu.enhanced_netherite.event.PhantomToolEffect;
import org.example.xianziyu.enhanced_netherite.event.WaterToolEffect;
import org.example.xianziyu.final_enhanced_netherite.item.FinalNetheriteItems;

@Mod.EventBusSubscriber(modid = "final_enhanced_netherite")
public class FinalPickaxeEvents {

    /**
     * True only when the stack fails m_41619_ and matches the registered pickaxe; in this class it
     * is used only by the tooltip handler, while the other handlers call m_150930_ directly.
     */
    private static boolean isFinalNetheritePickaxe(ItemStack stack) {
        return !stack.m_41619_() && stack.m_150930_(FinalNetheriteItems.FINAL_NETHERITE_PICKAXE.get());
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player ticks fire in both START and END phases, so acting only on END runs the
        // attraction once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        // Returns when the player's level reports m_5776_ true, so the attraction runs only where
        // that check is false.
        if (event.player.m_9236_().m_5776_()) return;

        Player player = event.player;
        ItemStack mainHand = player.m_21205_();

        if (!mainHand.m_150930_(FinalNetheriteItems.FINAL_NETHERITE_PICKAXE.get())) return;

        // 羽毛效果：吸附掉落物
        FeatherToolEffect.applyItemAttraction(event, player);
    }

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        // Guard against a null player before its main hand is read.
        if (player == null) return;

        ItemStack mainHand = player.m_21205_();
        if (!mainHand.m_150930_(FinalNetheriteItems.FINAL_NETHERITE_PICKAXE.get())) return;
        // Both the item match and a false m_5776_ result are required before the smelt effect
        // runs.
        if (player.m_9236_().m_5776_()) return;

        BlockState state = event.getState();
        // The block entity is looked up at the broken position and passed to the smelt call while
        // the block is still in place; it may be null for blocks that have none.
        BlockEntity blockEntity = player.m_9236_().m_7702_(event.getPos());

        // 火焰效果：方块自动烧炼
        FireToolEffect.applyBlockAutoSmelt(event, player.m_9236_(), state, event.getPos(), blockEntity, player, mainHand);
    }

    @SubscribeEvent
    public static void onAttributeModifier(ItemAttributeModifierEvent event) {
        ItemStack stack = event.getItemStack();
        if (!stack.m_150930_(FinalNetheriteItems.FINAL_NETHERITE_PICKAXE.get())) return;

        // This event is raised per equipment slot, so returning on any slot but MAINHAND keeps the
        // reach boost off offhand and other slots.
        if (event.getSlotType() != EquipmentSlot.MAINHAND) return;

        // 幻翼效果：挖掘距离
        PhantomToolEffect.applyBlockReachBoost(event);
    }

    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        Player player = event.getEntity();
        if (player == null) return;

        ItemStack mainHand = player.m_21205_();
        if (!mainHand.m_150930_(FinalNetheriteItems.FINAL_NETHERITE_PICKAXE.get())) return;

        // 入水时获得挖掘速度加成
        if (!player.m_5842_()) return;

        // The fixed 6.0f goes to the shared water effect, which decides how it changes the event's
        // speed.
        WaterToolEffect.applyUnderwaterSpeedBoost(event, 6.0f);
    }

    // ========== Tooltip ==========
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        if (!isFinalNetheritePickaxe(stack)) return;

        List<Component> tooltips = event.getToolTip();

        // Inserting with add(index) pushes later lines down, so the new lines sit right after
        // entry 0, the item name, and ahead of any existing lines. Example: [name, attr] becomes
        // name, blank, has_effects, keys 1 to 8, attr when held, or name, blank, shift key, attr
        // otherwise. add(1, ...) needs at least one existing entry, or it throws
        // IndexOutOfBoundsException.
        if (Screen.m_96638_()) {
            tooltips.add(1, Component.m_237119_());
            tooltips.add(2, Component.m_237115_("tooltip.final_enhanced_netherite.final_sword.has_effects"));
            tooltips.add(3, Component.m_237115_("tooltip.final_enhanced_netherite.final_sword.1"));
            tooltips.add(4, Component.m_237115_("tooltip.final_enhanced_netherite.final_sword.2"));
            tooltips.add(5, Component.m_237115_("tooltip.final_enhanced_netherite.final_sword.3"));
            tooltips.add(6, Component.m_237115_("tooltip.final_enhanced_netherite.final_sword.4"));
            tooltips.add(7, Component.m_237115_("tooltip.final_enhanced_netherite.final_sword.5"));
            tooltips.add(8, Component.m_237115_("tooltip.final_enhanced_netherite.final_sword.6"));
            tooltips.add(9, Component.m_237115_("tooltip.final_enhanced_netherite.final_sword.7"));
            tooltips.add(10, Component.m_237115_("tooltip.final_enhanced_netherite.final_sword.8"));
        } else {
            tooltips.add(1, Component.m_237119_());
            tooltips.add(2, Component.m_237115_("tooltip.final_enhanced_netherite.final_sword.shift"));
        }
    }
}
