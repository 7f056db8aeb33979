/*
 * Registers the mod's creative tab and hooks the item and tab registries onto the mod event bus.
 * The tab's icon is the Final netherite ingot. Its contents list the ingot, five tools and four
 * armor pieces, in that display order. The items come from FinalNetheriteItems, whose ITEMS
 * register the constructor attaches before TABS.
 */
package org.example.xianziyu.final_enhanced_netherite;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import org.example.xianziyu.final_enhanced_netherite.item.FinalNetheriteItems;

@Mod(FinalEnhancedNetherite.MODID)
public class FinalEnhancedNetherite {
    public static final String MODID = "final_enhanced_netherite";

    /**
     * Deferred register for creative tabs under MODID; it only creates its entries once it is
     * attached to the mod bus in the constructor.
     */
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, MODID);

    /**
     * The builder runs inside a supplier, so the item .get() calls for the icon and contents
     * happen after registration rather than at class load, when those registry objects would not
     * hold a value yet.
     */
    public static final RegistryObject<CreativeModeTab> FINAL_TAB = TABS.register("final_tab", () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(FinalNetheriteItems.FINAL_NETHERITE_INGOT.get()))
            .m_257941_(Component.m_237115_("itemGroup." + MODID))
            .m_257501_((params, output) -> {
                // 材料
                output.m_246326_(FinalNetheriteItems.FINAL_NETHERITE_INGOT.get());

                // 工具
                output.m_246326_(FinalNetheriteItems.FINAL_NETHERITE_SWORD.get());
                output.m_246326_(FinalNetheriteItems.FINAL_NETHERITE_PICKAXE.get());
                output.m_246326_(FinalNetheriteItems.FINAL_NETHERITE_AXE.get());
                output.m_246326_(FinalNetheriteItems.FINAL_NETHERITE_SHOVEL.get());
                output.m_246326_(FinalNetheriteItems.FINAL_NETHERITE_HOE.get());

                // 盔甲
                output.m_246326_(FinalNetheriteItems.FINAL_NETHERITE_HELMET.get());
                output.m_246326_(FinalNetheriteItems.FINAL_NETHERITE_CHESTPLATE.get());
                output.m_246326_(FinalNetheriteItems.FINAL_NETHERITE_LEGGINGS.get());
                output.m_246326_(FinalNetheriteItems.FINAL_NETHERITE_BOOTS.get());
            }).m_257652_());

    /**
     * Forge builds this instance while loading the mod; both deferred registers must be attached
     * here, before registration runs, or their entries are never created.
     */
    public FinalEnhancedNetherite() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // 注册物品
        FinalNetheriteItems.ITEMS.register(modEventBus);
        TABS.register(modEventBus);

        // 注册事件总线
        MinecraftForge.EVENT_BUS.register(this);
    }
}
