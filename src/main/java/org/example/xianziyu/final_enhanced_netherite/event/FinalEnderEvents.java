/*
 * Links the five final netherite tools to a chest: right-clicking a chest while holding one binds
 * it through EnderToolEffect, and later mob drops and block-break drops caused by a player holding
 * any of these tools are sent to the bound chest. The binding is held in EnderToolEffect and
 * reached by passing the player to bindChest and getValidBoundChest; this class only gates and
 * forwards. Every handler returns early when the level's m_5776_ is true or the player's m_5833_
 * is true.
 */
package org.example.xianziyu.final_enhanced_netherite.event;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.event.EnderToolEffect;
import org.example.xianziyu.final_enhanced_netherite.item.FinalNetheriteItems;

@Mod.EventBusSubscriber(modid = "final_enhanced_netherite")
public class FinalEnderEvents {

    // 辅助方法：检查是否是末影工具
    private static boolean isEnderTool(ItemStack stack) {
        // Matches by item identity against exactly five registered items; a stack with m_41619_
        // true is rejected before m_41720_ is read.
        if (stack.m_41619_()) return false;
        Item heldItem = stack.m_41720_();
        return heldItem == FinalNetheriteItems.FINAL_NETHERITE_SWORD.get()
                || heldItem == FinalNetheriteItems.FINAL_NETHERITE_PICKAXE.get()
                || heldItem == FinalNetheriteItems.FINAL_NETHERITE_AXE.get()
                || heldItem == FinalNetheriteItems.FINAL_NETHERITE_SHOVEL.get()
                || heldItem == FinalNetheriteItems.FINAL_NETHERITE_HOE.get();
    }

    // 右键绑定箱子
    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        // 客户端跳过
        if (event.getLevel().m_5776_()) return;
        Player player = event.getEntity();
        if (player == null || player.m_5833_()) return;
        ItemStack mainHand = player.m_21205_();

        // 检查是否是末影工具
        if (!isEnderTool(mainHand)) return;
        // 空值防护
        if (event.getHitVec() == null || event.getHitVec().m_82425_() == null) return;

        BlockPos targetBlockPos = event.getHitVec().m_82425_();
        // 检查目标是否是箱子
        if (!event.getLevel().m_8055_(targetBlockPos).m_60713_(Blocks.f_50087_)) return;

        // 调用工具类的绑定方法
        EnderToolEffect.bindChest(player, targetBlockPos);
        player.m_5661_(Component.m_237113_("箱子已绑定"), true);
        // Cancelling with a SUCCESS result ends the interaction here, so the chest's own
        // right-click handling does not run after binding.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);
    }

    // 生物掉落物传送
    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event) {
        // 客户端跳过
        if (event.getEntity().m_9236_().m_5776_()) return;
        if (!(event.getSource().m_7639_() instanceof Player player)) return;
        if (player.m_5833_()) return;

        ItemStack mainHand = player.m_21205_();
        if (!isEnderTool(mainHand)) return;

        // 获取有效的绑定箱子位置
        BlockPos boundChestPos = EnderToolEffect.getValidBoundChest(player);
        // A null position means no usable binding, and the drops are left as they are.
        if (boundChestPos == null) return;

        // 执行生物掉落物传送
        try {
            EnderToolEffect.teleportMobDropsToChest(event, player, boundChestPos);
        } catch (Exception e) {
            player.m_5661_(Component.m_237113_("掉落物传送失败：箱子已被破坏或无法访问"), true);
        }
    }

    // 方块挖掘掉落物传送
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // 客户端跳过
        if (event.getLevel().m_5776_()) return;
        Player player = event.getPlayer();
        if (player == null || player.m_5833_()) return;
        ItemStack mainHand = player.m_21205_();
        if (!isEnderTool(mainHand)) return;

        // 获取有效的绑定箱子位置
        BlockPos boundChestPos = EnderToolEffect.getValidBoundChest(player);
        if (boundChestPos == null) return;

        // 执行方块掉落物传送
        try {
            EnderToolEffect.teleportBlockDropsToChest(event, player, boundChestPos);
        } catch (Exception e) {
            player.m_5661_(Component.m_237113_("方块掉落物传送失败：箱子已被破坏或无法访问"), true);
        }
    }
}
