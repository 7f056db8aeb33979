/*
 * Applies the tool-side subset of the axe handlers to the final netherite hoe: item attraction
 * each tick, auto-smelting on block break, block reach on the main-hand attribute event, a 6.0f
 * underwater break-speed factor, and the expandable tooltip. Unlike the axe file, every item check
 * goes through isFinalNetheriteHoe, and there are no combat, drop or looting handlers.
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
public class FinalHoeEvents {

    // 辅助方法：检查是否是下界合金锄
    private static boolean isFinalNetheriteHoe(ItemStack stack) {
        // m_41619_ is tested first, so m_150930_ only runs when it is false.
        return !stack.m_41619_() && stack.m_150930_(FinalNetheriteItems.FINAL_NETHERITE_HOE.get());
    }

    // 羽毛效果：物品吸取（玩家tick事件）
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase continues, and a true m_5776_ on the player's level returns early, so
        // attraction happens once per tick where that check is false.
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().m_5776_()) return;
        Player player = event.player;
        ItemStack mainHand = player.m_21205_();
        if (!isFinalNetheriteHoe(mainHand)) return;
        FeatherToolEffect.applyItemAttraction(event, player);
    }

    // 熔炼效果：方块掉落自动烧炼
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        if (player == null) return;
        ItemStack mainHand = player.m_21205_();
        if (!isFinalNetheriteHoe(mainHand)) return;
        // Checked after the item test; the block entity is then read from the player's level at
        // the event position and passed with the state so the helper sees both.
        if (player.m_9236_().m_5776_()) return;

        BlockState blockState = event.getState();
        BlockEntity blockEntity = player.m_9236_().m_7702_(event.getPos());
        FireToolEffect.applyBlockAutoSmelt(event, player.m_9236_(), blockState, event.getPos(), blockEntity, player, mainHand);
    }

    // 相位效果：挖掘范围
    @SubscribeEvent
    public static void onAttributeModifier(ItemAttributeModifierEvent event) {
        ItemStack stack = event.getItemStack();
        if (!isFinalNetheriteHoe(stack)) return;
        // Attribute events fire for each slot; only MAINHAND gets the block reach boost, and
        // unlike the axe no entity reach is added.
        if (event.getSlotType() != EquipmentSlot.MAINHAND) return;

        PhantomToolEffect.applyBlockReachBoost(event); // 方块范围效果
    }

    // 海波效果：水下挖掘速度
    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        Player player = event.getEntity();
        if (player == null) return;
        ItemStack mainHand = player.m_21205_();
        if (!isFinalNetheriteHoe(mainHand)) return;
        // Requires m_5842_ to be true for the player; the factor matches the axe's 6.0f.
        if (!player.m_5842_()) return;

        WaterToolEffect.applyUnderwaterSpeedBoost(event, 6.0f); // 锄限定6.0倍速
    }

    // 提示：工具提示
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        if (!isFinalNetheriteHoe(stack)) return;
        // Entries go in at fixed indexes from 1, after the first existing entry, and List.add at
        // index 1 throws IndexOutOfBoundsException on an empty list; the keys are the same ones
        // the axe tooltip uses.
        List<Component> tooltips = event.getToolTip();
        if (Screen.m_96638_()) { // 按住Shift时显示完整效果列表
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
            // Without Shift only two entries are added, leaving the full list behind the Shift
            // branch.
            tooltips.add(1, Component.m_237119_());
            tooltips.add(2, Component.m_237115_("tooltip.final_enhanced_netherite.final_sword.shift"));
        }
    }

}
