/*
 * Routes Forge events to the shared effect helpers whenever the final netherite axe is involved,
 * judged from the acting player's main-hand stack or from the stack the event carries. Each
 * handler returns early unless the item matches, then hands the event to one or more helpers such
 * as FeatherToolEffect or FireAttackEffect. The tick and block-break handlers also return when the
 * m_5776_ check on the level is true. onLivingHurt is the densest path: it runs seven effect
 * groups in a fixed order against one LivingHurtEvent, picking multipliers from the victim's
 * state. The class keeps no state, and every handler is static.
 */
package org.example.xianziyu.final_enhanced_netherite.event;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LootingLevelEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.event.EnderAttackEffect;
import org.example.xianziyu.enhanced_netherite.event.FeatherToolEffect;
import org.example.xianziyu.enhanced_netherite.event.FireAttackEffect;
import org.example.xianziyu.enhanced_netherite.event.FireToolEffect;
import org.example.xianziyu.enhanced_netherite.event.GoldAttackEffect;
import org.example.xianziyu.enhanced_netherite.event.PhantomAttackEffect;
import org.example.xianziyu.enhanced_netherite.event.PhantomToolEffect;
import org.example.xianziyu.enhanced_netherite.event.PoisonAttackEffect;
import org.example.xianziyu.enhanced_netherite.event.PoisonToolEffect;
import org.example.xianziyu.enhanced_netherite.event.ToolCheckUtils;
import org.example.xianziyu.enhanced_netherite.event.WaterAttackEffect;
import org.example.xianziyu.enhanced_netherite.event.WaterToolEffect;
import org.example.xianziyu.enhanced_netherite.event.WitherAttackEffect;
import org.example.xianziyu.enhanced_netherite.event.WitherToolEffect;
import org.example.xianziyu.final_enhanced_netherite.item.FinalNetheriteItems;

@Mod.EventBusSubscriber(modid = "final_enhanced_netherite")
public class FinalAxeEvents {

    // 辅助方法：检查是否是下界合金斧
    private static boolean isFinalNetheriteAxe(ItemStack stack) {
        // m_41619_ is tested first, so m_150930_ is only reached when it is false; onPlayerTick,
        // onBlockBreak and onBreakSpeed call m_150930_ directly instead of this helper.
        return !stack.m_41619_() && stack.m_150930_(FinalNetheriteItems.FINAL_NETHERITE_AXE.get());
    }

    // 羽毛效果：物品吸取（玩家tick事件）
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase continues, and a true m_5776_ on the player's level returns early, so
        // attraction runs once per tick and only where that check is false.
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().m_5776_()) return;
        Player player = event.player;
        ItemStack mainHand = player.m_21205_();
        if (!mainHand.m_150930_(FinalNetheriteItems.FINAL_NETHERITE_AXE.get())) return;
        FeatherToolEffect.applyItemAttraction(event, player);
    }

    // 熔炼效果：方块掉落自动烧炼
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        if (player == null) return;
        ItemStack mainHand = player.m_21205_();
        if (!mainHand.m_150930_(FinalNetheriteItems.FINAL_NETHERITE_AXE.get())) return;
        // Here the item test comes before the m_5776_ check, the reverse of onPlayerTick; both
        // must pass before the block entity is read.
        if (player.m_9236_().m_5776_()) return;

        BlockState blockState = event.getState();
        // The block entity at the broken position is looked up here and passed along with the
        // state, so the smelt helper receives both.
        BlockEntity blockEntity = player.m_9236_().m_7702_(event.getPos());
        FireToolEffect.applyBlockAutoSmelt(event, player.m_9236_(), blockState, event.getPos(), blockEntity, player, mainHand);
    }

    // 相位效果：挖掘范围 + 攻击范围
    @SubscribeEvent
    public static void onAttributeModifier(ItemAttributeModifierEvent event) {
        ItemStack stack = event.getItemStack();
        if (!isFinalNetheriteAxe(stack)) return;
        // Attribute events fire per slot; only MAINHAND proceeds, so neither reach boost is added
        // while the axe sits in another slot.
        if (event.getSlotType() != EquipmentSlot.MAINHAND) return;

        PhantomToolEffect.applyBlockReachBoost(event); // 方块范围效果
        PhantomAttackEffect.applyEntityReachBoost(event); // 实体范围效果
    }

    // 海波效果：水下挖掘速度
    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        Player player = event.getEntity();
        if (player == null) return;
        ItemStack mainHand = player.m_21205_();
        if (!mainHand.m_150930_(FinalNetheriteItems.FINAL_NETHERITE_AXE.get())) return;
        // The boost needs m_5842_ to be true for the player; the 6.0f factor is passed through
        // unchanged to WaterToolEffect.
        if (!player.m_5842_()) return;

        WaterToolEffect.applyUnderwaterSpeedBoost(event, 6.0f); // 斧限定6.0倍速
    }

    // 攻击效果：伤害增幅
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // Only hits whose source's m_7639_ is a Player count; the pattern binds it as attacker,
        // and any other result, null included, returns here.
        if (!(event.getSource().m_7639_() instanceof Player attacker)) return;
        ItemStack mainHand = attacker.m_21205_();
        if (!isFinalNetheriteAxe(mainHand)) return;

        LivingEntity victim = event.getEntity();

        // 1. 末影效果：末影人伤害增幅
        if (victim instanceof EnderMan) {
            EnderAttackEffect.applyEndermanDamageBoost(event);
            EnderAttackEffect.disableEndermanTeleport(victim); // 禁用末影人传送
        }

        // 2. 火焰效果：燃烧敌人增伤
        if (victim.m_6060_()) {
            int fireAspectLevel = EnchantmentHelper.m_44843_(Enchantments.f_44981_, mainHand);
            // Uses 0.07 when the level read from f_44981_ is 2 or more, otherwise 0.04, including
            // level 0, so this boost applies whenever m_6060_ is true even without the
            // enchantment.
            float fireMultiplier = fireAspectLevel >= 2 ? 0.07f : 0.04f;
            FireAttackEffect.applyFireDamageBoost(event, fireMultiplier);
        }

        // 3. 利金效果：猪灵类伤害增幅
        if (ToolCheckUtils.isPiglinFamily(victim)) {
            GoldAttackEffect.applyPiglinDamageBoost(event);
        }

        // 4. 相位效果：非地面/幻翼增伤
        float phantomMultiplier = 1.0f;
        if (!victim.m_20096_()) phantomMultiplier += 0.04f;
        if (victim instanceof Phantom) phantomMultiplier += 0.10f;
        if (phantomMultiplier > 1.0f) {
            PhantomAttackEffect.applyDamageBoost(event, phantomMultiplier);
        }

        // 5. 剧毒效果：中毒与增伤
        PoisonToolEffect.applyPoisonOnHit(victim); // 攻击附加中毒
        // Runs after applyPoisonOnHit, so it sees whatever effect that call left on the victim
        // during this same hit.
        if (victim.m_21023_(MobEffects.f_19614_)) {
            PoisonAttackEffect.applyPoisonDamageBoost(event); // 中毒目标增伤
        }

        // 6. 海波效果：非燃烧/末影人增伤
        float waterMultiplier = 1.0f;
        if (!victim.m_6060_()) waterMultiplier += 0.10f;
        if (victim instanceof EnderMan) waterMultiplier += 0.10f;
        if (waterMultiplier > 1.0f) {
            WaterAttackEffect.applyDamageBoost(event, waterMultiplier);
        }

        // 7. 凋零效果：凋零附加与增伤
        WitherToolEffect.applyWitherOnHit(victim); // 攻击附加凋零
        // Like the poison step, this check follows applyWitherOnHit and so observes what that call
        // applied in this hit.
        if (victim.m_21023_(MobEffects.f_19615_)) {
            WitherAttackEffect.applyWitherDamageBoost(event); // 凋零目标增伤
        }
    }

    // 火焰效果：怪物掉落自动烧炼
    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event) {
        // Same attacker rule as onLivingHurt; the smelt helper receives the attacker's level
        // rather than the dropping entity's.
        if (!(event.getSource().m_7639_() instanceof Player player)) return;
        ItemStack mainHand = player.m_21205_();
        if (!isFinalNetheriteAxe(mainHand)) return;

        FireAttackEffect.applyMobAutoSmelt(event, player.m_9236_());
    }

    // 金之效果：掠夺等级增幅
    @SubscribeEvent
    public static void onLootingLevel(LootingLevelEvent event) {
        // A null damage source returns before m_7639_ is called on it.
        if (event.getDamageSource() == null || !(event.getDamageSource().m_7639_() instanceof Player player)) return;
        ItemStack mainHand = player.m_21205_();
        if (!isFinalNetheriteAxe(mainHand)) return;

        int lootingLevel = EnchantmentHelper.m_44843_(Enchantments.f_44982_, mainHand);
        // Bonus is 2 when the level read from f_44982_ is 3 or more, otherwise 1: level 0 gives 1,
        // level 3 gives 2; only this bonus reaches GoldAttackEffect.
        int lootingBonus = lootingLevel >= 3 ? 2 : 1;
        GoldAttackEffect.applyLootingBoost(event, lootingBonus);
    }

    // 提示：工具提示
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        if (!isFinalNetheriteAxe(stack)) return;

        // Entries are inserted at fixed indexes starting at 1, so they follow the first existing
        // entry in order; List.add at index 1 throws IndexOutOfBoundsException if the list is
        // empty.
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
            // Without Shift only two entries are added, at indexes 1 and 2, so the tooltip grows
            // by two instead of ten.
            tooltips.add(1, Component.m_237119_());
            tooltips.add(2, Component.m_237115_("tooltip.final_enhanced_netherite.final_sword.shift"));
        }
    }

}
