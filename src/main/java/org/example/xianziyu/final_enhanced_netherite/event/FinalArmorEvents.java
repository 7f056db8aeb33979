/*
 * Gives a player wearing all four Final netherite armor pieces the combined effects of other armor
 * sets by calling their effect and event classes. Every handler first tests the full set through
 * isFullSetFinal. The server-side player tick always updates step height and swim speed, and
 * applies the other effects only with the full set. The attack, hurt, anger and target handlers
 * cancel or adjust events for particular sources, and the tooltip handler adds effect lines to the
 * four armor pieces.
 */
package org.example.xianziyu.final_enhanced_netherite.event;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.EnderManAngerEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.event.armor.EnderArmorEffect;
import org.example.xianziyu.enhanced_netherite.event.armor.FeatherArmorEffect;
import org.example.xianziyu.enhanced_netherite.event.armor.GoldArmorEffect;
import org.example.xianziyu.enhanced_netherite.event.armor.PhantomArmorEffect;
import org.example.xianziyu.enhanced_netherite.event.armor.PoisonArmorEffect;
import org.example.xianziyu.enhanced_netherite.event.armor.WaterArmorEffect;
import org.example.xianziyu.enhanced_netherite.event.armor.WitherArmorEffect;
import org.example.xianziyu.enhanced_netherite.item.event.armor.GoldArmorEvents;
import org.example.xianziyu.enhanced_netherite.item.event.armor.PoisonArmorEvents;
import org.example.xianziyu.enhanced_netherite.item.event.armor.WitherArmorEvents;
import org.example.xianziyu.final_enhanced_netherite.item.FinalNetheriteItems;

@Mod.EventBusSubscriber(modid = "final_enhanced_netherite")
public class FinalArmorEvents {

    /**
     * Reads the four armor slots and is true only when each holds its matching Final piece; an
     * empty slot or any other item makes it false.
     */
    public static boolean isFullSetFinal(Player player) {
        ItemStack boots = player.m_6844_(EquipmentSlot.FEET);
        ItemStack leggings = player.m_6844_(EquipmentSlot.LEGS);
        ItemStack chestplate = player.m_6844_(EquipmentSlot.CHEST);
        ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);

        return boots.m_150930_(FinalNetheriteItems.FINAL_NETHERITE_BOOTS.get())
            && leggings.m_150930_(FinalNetheriteItems.FINAL_NETHERITE_LEGGINGS.get())
            && chestplate.m_150930_(FinalNetheriteItems.FINAL_NETHERITE_CHESTPLATE.get())
            && helmet.m_150930_(FinalNetheriteItems.FINAL_NETHERITE_HELMET.get());
    }

    // ========== tick 效果，委托给 Enhanced 的各盔甲效果类 ==========

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Limited to the END phase and to a level that is not client-side, so each effect runs
        // once per tick on the server.
        if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_()) {
            Player player = event.player;
            boolean isFullSet = FinalArmorEvents.isFullSetFinal(player);

            // ========== 非条件效果：无论是否穿甲都做处理 ==========
            PhantomArmorEffect.updateStepHeight(player, isFullSet);
            // These two calls run before the early return, so they also receive false and carry
            // out whatever they do for an incomplete set.
            WaterArmorEffect.updateSwimSpeed(player, isFullSet);

            // All later calls run only while the full set is worn.
            if (!isFullSet) return;

            // 仅全套时生效的效果
            FeatherArmorEffect.removeLevitationEffect(player);
            PoisonArmorEffect.removePoisonEffect(player);
            WitherArmorEffect.removeWitherEffect(player);
            GoldArmorEffect.applyLuckEffect(player);
            WaterArmorEffect.removeMiningFatigue(player);

            // 修复空气补给条
            WaterArmorEffect.fixAirSupply(player);
        }
    }

    /**
     * 羽毛套装 - 跌落伤害减免
     */
    @SubscribeEvent
    public static void onLivingFall(LivingFallEvent event) {
        if (event.getEntity() instanceof Player player) {
            if (isFullSetFinal(player)) {
                // Fall damage is reduced only for players, and only with the full set; the
                // reduction itself is done by FeatherArmorEffect.
                FeatherArmorEffect.reduceFallDamage(event);
            }
        }
    }

    @SubscribeEvent
    public static void onLivingAttack(LivingAttackEvent event) {
        // Three checks run in order, and the first match cancels the attack and returns.
        // Cancelling a LivingAttackEvent stops the hit before any damage is worked out.
        if (event.getEntity() instanceof Player player && isFullSetFinal(player)) {
            // This check depends only on the damage type's tag, not on who caused the damage.
            if (event.getSource().m_269533_(DamageTypeTags.f_268745_)) {
                event.setCanceled(true);
                return;
            }
            // Attacks from living entities that PoisonArmorEvents.isArthropod accepts are
            // cancelled.
            if (event.getSource().m_7639_() instanceof LivingEntity attacker
                && PoisonArmorEvents.isArthropod(attacker)) {
                event.setCanceled(true);
                return;
            }
            // Phantoms are matched by their class.
            if (event.getSource().m_7639_() instanceof Phantom) {
                event.setCanceled(true);
                return;
            }
        }
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (event.getEntity() instanceof Player player && isFullSetFinal(player)) {
            // 末影盔甲 - 虚空传送
            if (player.m_20186_() <= -64 && !player.m_9236_().m_5776_()) {
                EnderArmorEffect.teleportToSafeSurface(player);
                event.setCanceled(true);
                return;
            }

            // 凋零盔甲 - 亡灵减益
            if (event.getSource().m_7639_() instanceof LivingEntity attacker
                && WitherArmorEvents.isUndead(attacker)) {
                // The undead reduction acts on this event; unlike the void case above, the hurt
                // still goes ahead.
                WitherArmorEffect.applyUndeadDamageReduction(event);
            }

            // 黄金盔甲 - 猪灵家族中立
            if (event.getSource().m_7639_() instanceof Player
                && GoldArmorEvents.isPiglinFamily(event.getEntity())) {
                GoldArmorEffect.neutralizePiglinTarget(event.getEntity());
            }
        }
    }

    @SubscribeEvent
    public static void onEnderManAnger(EnderManAngerEvent event) {
        // The player can be null, so it is checked first; cancelling stops the enderman from being
        // angered by this player.
        if (event.getPlayer() != null && isFullSetFinal(event.getPlayer())) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onLivingChangeTarget(LivingChangeTargetEvent event) {
        // Only a change of target towards a full-set player is examined.
        if (event.getNewTarget() instanceof Player player && isFullSetFinal(player)) {
            // 末影盔甲 - 避免末影人仇恨
            if (event.getEntity() instanceof EnderMan) {
                event.setCanceled(true);
            }

            // 黄金盔甲 - 避免猪灵家族仇恨
            if (GoldArmorEvents.isPiglinFamily(event.getEntity())) {
                // Both checks can set the event to cancelled for the same event; setting it twice
                // has the same result.
                event.setCanceled(true);
            }
        }
    }

    // ========== 工具提示 ==========

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        // Extra lines are added only to the four Final armor pieces.
        if (stack.m_150930_(FinalNetheriteItems.FINAL_NETHERITE_HELMET.get())
            || stack.m_150930_(FinalNetheriteItems.FINAL_NETHERITE_CHESTPLATE.get())
            || stack.m_150930_(FinalNetheriteItems.FINAL_NETHERITE_LEGGINGS.get())
            || stack.m_150930_(FinalNetheriteItems.FINAL_NETHERITE_BOOTS.get())) {

            List<Component> tooltip = event.getToolTip();
            // The Screen check chooses between the full list of effect lines and a single hint
            // line.
            if (Screen.m_96638_()) {
                // Fixed indices insert the new lines right after the first existing line and push
                // the rest down. For example, [name, attributes] becomes [name, blank,
                // has_effects, ender … wither, attributes]. Index 1 needs the list to already hold
                // at least one line.
                tooltip.add(1, Component.m_237119_());
                tooltip.add(2, Component.m_237115_("tooltip.final_enhanced_netherite.armor.has_effects"));
                tooltip.add(3, Component.m_237115_("tooltip.final_enhanced_netherite.armor.ender"));
                tooltip.add(4, Component.m_237115_("tooltip.final_enhanced_netherite.armor.feather"));
                tooltip.add(5, Component.m_237115_("tooltip.final_enhanced_netherite.armor.fire"));
                tooltip.add(6, Component.m_237115_("tooltip.final_enhanced_netherite.armor.gold"));
                tooltip.add(7, Component.m_237115_("tooltip.final_enhanced_netherite.armor.phantom"));
                tooltip.add(8, Component.m_237115_("tooltip.final_enhanced_netherite.armor.poison"));
                tooltip.add(9, Component.m_237115_("tooltip.final_enhanced_netherite.armor.water"));
                tooltip.add(10, Component.m_237115_("tooltip.final_enhanced_netherite.armor.wither"));
            } else {
                // Same insertion point as the full list, but only a blank line and the hint key
                // are added.
                tooltip.add(1, Component.m_237119_());
                tooltip.add(2, Component.m_237115_("tooltip.final_enhanced_netherite.armor.shift"));
            }
        }
    }
}
