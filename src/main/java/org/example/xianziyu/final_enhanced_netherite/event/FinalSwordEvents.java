/*
 * Forge event handlers that apply combat and utility effects when a player attacks or kills with
 * the final netherite sword in the main hand. Each handler resolves the attacking player from the
 * damage source's m_7639_ and checks the held stack with isFinalSword before delegating to shared
 * effect classes. The hurt handler calls the effects in a fixed order, so every boost that applies
 * acts on the same event in turn. It applies the on-hit poison and wither effects before testing
 * for those effects, so an effect added on a hit can also trigger its own boost on that hit.
 * Separate handlers cover item attraction on tick, smelting of mob drops, the looting level,
 * main-hand reach and the tooltip.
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
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LootingLevelEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.event.EnderAttackEffect;
import org.example.xianziyu.enhanced_netherite.event.FeatherToolEffect;
import org.example.xianziyu.enhanced_netherite.event.FireAttackEffect;
import org.example.xianziyu.enhanced_netherite.event.GoldAttackEffect;
import org.example.xianziyu.enhanced_netherite.event.PhantomAttackEffect;
import org.example.xianziyu.enhanced_netherite.event.PoisonAttackEffect;
import org.example.xianziyu.enhanced_netherite.event.PoisonToolEffect;
import org.example.xianziyu.enhanced_netherite.event.ToolCheckUtils;
import org.example.xianziyu.enhanced_netherite.event.WaterAttackEffect;
import org.example.xianziyu.enhanced_netherite.event.WitherAttackEffect;
import org.example.xianziyu.enhanced_netherite.event.WitherToolEffect;
import org.example.xianziyu.final_enhanced_netherite.item.FinalNetheriteItems;

@Mod.EventBusSubscriber(modid = "final_enhanced_netherite")
public class FinalSwordEvents {

    /**
     * True only when the stack fails m_41619_ and matches the registered sword; every handler in
     * this class gates on it.
     */
    private static boolean isFinalSword(ItemStack stack) {
        return !stack.m_41619_() && stack.m_150930_(FinalNetheriteItems.FINAL_NETHERITE_SWORD.get());
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // The pattern match fails for a null or non-player m_7639_ result, so damage from mobs or
        // from no entity is ignored.
        if (!(event.getSource().m_7639_() instanceof Player player)) return;

        ItemStack mainHand = player.m_21205_();
        if (!isFinalSword(mainHand)) return;

        LivingEntity target = event.getEntity();

        // 末影效果：末影人伤害加成 + 阻止末影人传送
        if (target instanceof EnderMan) {
            EnderAttackEffect.applyEndermanDamageBoost(event);
            EnderAttackEffect.disableEndermanTeleport(target);
        }

        // 火焰效果：着火目标加成（考虑火焰附加等级）
        if (target.m_6060_()) {
            // m_44843_ reads the level of Enchantments.f_44981_ on the sword, and the bonus is a
            // fraction handed to the fire effect.
            int fireAspect = EnchantmentHelper.m_44843_(Enchantments.f_44981_, mainHand);
            // A level of 2 or higher gives 0.07f; any lower level, including 0 for an unenchanted
            // sword, gives 0.04f.
            float bonus = fireAspect >= 2 ? 0.07f : 0.04f;
            FireAttackEffect.applyFireDamageBoost(event, bonus);
        }

        // 黄金效果：猪灵伤害加成
        if (ToolCheckUtils.isPiglinFamily(target)) {
            GoldAttackEffect.applyPiglinDamageBoost(event);
        }

        // 幻翼效果：空中加成 + 幻翼额外加成
        float phantomMultiplier = 1.0f;
        // The multiplier starts at 1.0, adds 0.04 when m_20096_ is false and adds 0.1 for a
        // Phantom. That gives 1.04, 1.1, or 1.14 for an airborne Phantom.
        if (!target.m_20096_()) {
            phantomMultiplier += 0.04f;
        }
        if (target instanceof Phantom) {
            phantomMultiplier += 0.1f;
        }
        // If neither condition added anything, the multiplier stays at 1.0 and the phantom effect
        // is not called.
        if (phantomMultiplier > 1.0f) {
            PhantomAttackEffect.applyDamageBoost(event, phantomMultiplier);
        }

        // 毒素效果：命中赋予中毒 + 中毒目标伤害加成
        PoisonToolEffect.applyPoisonOnHit(target);
        // This test runs after applyPoisonOnHit, so if that call adds MobEffects.f_19614_ the
        // boost can apply on the same hit; reversing the two steps would change that.
        if (target.m_21023_(MobEffects.f_19614_)) {
            PoisonAttackEffect.applyPoisonDamageBoost(event);
        }

        // 水灵效果：未着火目标加成 + 末影人额外加成
        float waterMultiplier = 1.0f;
        // This is the opposite of the m_6060_ test that guards the fire bonus. An EnderMan for
        // which m_6060_ is false gets 1.0 + 0.1 + 0.1 = 1.2, while one for which it is true gets
        // 1.1.
        if (!target.m_6060_()) {
            waterMultiplier += 0.1f;
        }
        if (target instanceof EnderMan) {
            waterMultiplier += 0.1f;
        }
        // At exactly 1.0, with neither bonus added, the water effect is skipped.
        if (waterMultiplier > 1.0f) {
            WaterAttackEffect.applyDamageBoost(event, waterMultiplier);
        }

        // 凋灵效果：命中赋予凋灵 + 带凋灵目标伤害加成
        WitherToolEffect.applyWitherOnHit(target);
        // As with poison, MobEffects.f_19615_ is checked only after applyWitherOnHit, so a wither
        // effect added on this hit can trigger the boost at once.
        if (target.m_21023_(MobEffects.f_19615_)) {
            WitherAttackEffect.applyWitherDamageBoost(event);
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only END-phase ticks are used, so the attraction runs once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        // Returns when the player's level reports m_5776_ true, so the attraction runs only where
        // that check is false.
        if (event.player.m_9236_().m_5776_()) return;

        Player player = event.player;
        ItemStack mainHand = player.m_21205_();

        if (!isFinalSword(mainHand)) return;

        // 羽毛效果：吸附掉落物
        FeatherToolEffect.applyItemAttraction(event, player);
    }

    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event) {
        // Drops are smelted only when m_7639_ of the killing source is a player holding the sword.
        if (!(event.getSource().m_7639_() instanceof Player player)) return;

        ItemStack mainHand = player.m_21205_();
        if (!isFinalSword(mainHand)) return;

        // 火焰效果：掉落物自动烧炼
        FireAttackEffect.applyMobAutoSmelt(event, player.m_9236_());
    }

    @SubscribeEvent
    public static void onLootingLevel(LootingLevelEvent event) {
        // The null check must come before m_7639_ is called on the source, or a null source would
        // throw.
        if (event.getDamageSource() == null) return;
        if (!(event.getDamageSource().m_7639_() instanceof Player player)) return;

        ItemStack mainHand = player.m_21205_();
        if (!isFinalSword(mainHand)) return;

        // 黄金效果：抢夺附魔强度加成
        int lootingLevel = EnchantmentHelper.m_44843_(Enchantments.f_44982_, mainHand);
        // A looting level of 3 or higher from m_44843_ gives a bonus of 2; anything lower,
        // including 0, gives 1. So an unenchanted sword still adds 1.
        int bonus = lootingLevel >= 3 ? 2 : 1;
        GoldAttackEffect.applyLootingBoost(event, bonus);
    }

    @SubscribeEvent
    public static void onAttributeModifier(ItemAttributeModifierEvent event) {
        ItemStack stack = event.getItemStack();
        if (!isFinalSword(stack)) return;

        // Modifiers are built per slot, so this keeps the entity reach boost off the offhand and
        // other slots.
        if (event.getSlotType() != EquipmentSlot.MAINHAND) return;

        // 幻翼效果：攻击距离
        PhantomAttackEffect.applyEntityReachBoost(event);
    }

    // ========== Tooltip ==========
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        if (!isFinalSword(stack)) return;

        List<Component> tooltips = event.getToolTip();

        // New lines go in from index 1, below the item name, pushing existing lines down. Holding
        // the Screen.m_96638_ key adds ten lines: a blank line, has_effects and keys 1 to 8.
        // Otherwise only a blank line and the shift hint are added. The list needs at least one
        // entry for add(1, ...) to succeed.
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
