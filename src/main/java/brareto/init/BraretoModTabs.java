/*
 * Declares three creative-mode tabs, MOD, BELLS and RESONANCES, as deferred entries in the brareto
 * namespace. Each tab is built by a supplier that gives the builder a Component from an item_group
 * key, an icon stack and a fixed list of contents. The contents lambdas read item handles from
 * BraretoModItems and block handles from BraretoModBlocks, so those entries must be registered by
 * the time the lambdas run. As with any DeferredRegister, REGISTRY has to be attached to the mod
 * event bus before any tab exists.
 */
package brareto.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class BraretoModTabs {
	/**
	 * Unlike the sound register, this one is created from a key in Registries rather than a
	 * ForgeRegistries entry. The generic type requires that key to name a CreativeModeTab
	 * registry, and names below gain the brareto namespace, giving for example brareto:bells.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "brareto");
	/**
	 * The icon supplier builds a fresh ItemStack of BLOODLESS_JEWERLY each time it runs. Both that
	 * supplier and the contents lambda call get() only when they are invoked, so the item handles
	 * do not have to be resolved when this tab's outer supplier runs. MOD is the only tab here
	 * that calls withSearchBar.
	 */
	public static final RegistryObject<CreativeModeTab> MOD = REGISTRY.register("mod",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.brareto.mod")).m_257737_(() -> new ItemStack(BraretoModItems.BLOODLESS_JEWERLY.get())).m_257501_((parameters, tabData) -> {
				// Each call hands one entry to tabData, in the order written. The lambda never
				// reads parameters, so it produces the same list whatever values it receives.
				tabData.m_246326_(BraretoModItems.M_4.get());
				tabData.m_246326_(BraretoModItems.VARIATION_CHANGE_1.get());
				tabData.m_246326_(BraretoModItems.VARIATION_CHANGE_2.get());
				tabData.m_246326_(BraretoModItems.VARIATION_CHANGE_3.get());
				tabData.m_246326_(BraretoModItems.VARIATION_DROWNED.get());
				tabData.m_246326_(BraretoModItems.BELL_GIVER.get());
				tabData.m_246326_(BraretoModItems.BELL_VARIATION_CHANGER.get());
				// Block entries come from BraretoModBlocks and go through the block's m_5456_ call
				// instead of being passed as they are. The surrounding entries come straight from
				// BraretoModItems.
				tabData.m_246326_(BraretoModBlocks.SHRINE_OF_CREATION.get().m_5456_());
				tabData.m_246326_(BraretoModItems.SONG_FRAGMENT.get());
				tabData.m_246326_(BraretoModItems.SINNERS_ASH.get());
				tabData.m_246326_(BraretoModItems.ENCHANT_STONE.get());
				tabData.m_246326_(BraretoModItems.SHRINE_LOCATOR.get());
				tabData.m_246326_(BraretoModBlocks.DIMENSIONAL_WASTELAND.get().m_5456_());
				tabData.m_246326_(BraretoModBlocks.PORTALFRAME.get().m_5456_());
				tabData.m_246326_(BraretoModBlocks.DIMENSIONAL_STONE.get().m_5456_());
				tabData.m_246326_(BraretoModItems.SOUL_VOLUNTEE.get());
				tabData.m_246326_(BraretoModItems.RESONATING_METER.get());
				tabData.m_246326_(BraretoModItems.CRAZY_SLOOT_AXE.get());
				tabData.m_246326_(BraretoModItems.CRAZY_SLOTS_SWORD.get());
				tabData.m_246326_(BraretoModItems.CRAZY_SLOTS_DAGGER.get());
				tabData.m_246326_(BraretoModItems.CRAZY_SLOTS_BOW.get());
				tabData.m_246326_(BraretoModItems.ANNOYING_SPARK_THROWER.get());
				tabData.m_246326_(BraretoModItems.BELL_CD_REMOVER.get());
				tabData.m_246326_(BraretoModItems.SONG_FRAGMENTER.get());
				tabData.m_246326_(BraretoModItems.ASTRAL_KHIGHT_SPAWN_EGG.get());
				tabData.m_246326_(BraretoModItems.ASTRAL_METEOR_SPAWN_EGG.get());
				// Last MOD entry. A new entry needs a registered handle in BraretoModItems or
				// BraretoModBlocks, because get() on an unregistered handle fails when this lambda
				// runs.
				tabData.m_246326_(BraretoModItems.RELIC_SWORD.get());
			}).withSearchBar().m_257652_());
	/**
	 * The icon, RUN_IT_BACK_V_2, is also the second entry listed below, so the icon and the
	 * contents point at the same registered item. This tab is built without withSearchBar.
	 */
	public static final RegistryObject<CreativeModeTab> BELLS = REGISTRY.register("bells",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.brareto.bells")).m_257737_(() -> new ItemStack(BraretoModItems.RUN_IT_BACK_V_2.get())).m_257501_((parameters, tabData) -> {
				// Numbered names of each family are listed consecutively from V_1 upward. There
				// are five RUN_IT_BACK, four WIND_UP, three TP_BELL, five REAPER, four
				// SMOKE_SCREEN, six DIMENSIONAL_TV, three RESURECT, five PORTAL, five SACRED_BELL
				// and four SHARD_BOW entries, 44 in all.
				tabData.m_246326_(BraretoModItems.RUN_IT_BACK_V_1.get());
				tabData.m_246326_(BraretoModItems.RUN_IT_BACK_V_2.get());
				tabData.m_246326_(BraretoModItems.RUN_IT_BACK_V_3.get());
				tabData.m_246326_(BraretoModItems.RUN_IT_BACK_V_4.get());
				tabData.m_246326_(BraretoModItems.RUN_IT_BACK_V_5.get());
				tabData.m_246326_(BraretoModItems.WIND_UP_V_1.get());
				tabData.m_246326_(BraretoModItems.WIND_UP_V_2.get());
				tabData.m_246326_(BraretoModItems.WIND_UP_V_3.get());
				tabData.m_246326_(BraretoModItems.WIND_UP_V_4.get());
				tabData.m_246326_(BraretoModItems.TP_BELL_V_1.get());
				tabData.m_246326_(BraretoModItems.TP_BELL_V_2.get());
				tabData.m_246326_(BraretoModItems.TP_BELL_V_3.get());
				tabData.m_246326_(BraretoModItems.REAPER_V_1.get());
				tabData.m_246326_(BraretoModItems.REAPER_V_2.get());
				tabData.m_246326_(BraretoModItems.REAPER_V_3.get());
				tabData.m_246326_(BraretoModItems.REAPER_V_4.get());
				tabData.m_246326_(BraretoModItems.REAPER_V_5.get());
				tabData.m_246326_(BraretoModItems.SMOKE_SCREEN_V_1.get());
				tabData.m_246326_(BraretoModItems.SMOKE_SCREEN_V_2.get());
				tabData.m_246326_(BraretoModItems.SMOKE_SCREEN_V_3.get());
				tabData.m_246326_(BraretoModItems.SMOKE_SCREEN_V_4.get());
				tabData.m_246326_(BraretoModItems.DIMENSIONAL_TV_1.get());
				tabData.m_246326_(BraretoModItems.DIMENSIONAL_TV_2.get());
				tabData.m_246326_(BraretoModItems.DIMENSIONAL_TV_3.get());
				tabData.m_246326_(BraretoModItems.DIMENSIONAL_TV_4.get());
				tabData.m_246326_(BraretoModItems.DIMENSIONAL_TV_5.get());
				tabData.m_246326_(BraretoModItems.DIMENSIONAL_TV_6.get());
				tabData.m_246326_(BraretoModItems.RESURECT_V_1.get());
				tabData.m_246326_(BraretoModItems.RESURECT_V_2.get());
				tabData.m_246326_(BraretoModItems.RESURECT_V_3.get());
				tabData.m_246326_(BraretoModItems.PORTAL_V_1.get());
				tabData.m_246326_(BraretoModItems.PORTAL_V_2.get());
				tabData.m_246326_(BraretoModItems.PORTAL_V_3.get());
				tabData.m_246326_(BraretoModItems.PORTAL_V_4.get());
				tabData.m_246326_(BraretoModItems.PORTAL_V_5.get());
				tabData.m_246326_(BraretoModItems.SACRED_BELL_V_1.get());
				tabData.m_246326_(BraretoModItems.SACRED_BELL_V_2.get());
				tabData.m_246326_(BraretoModItems.SACRED_BELL_V_3.get());
				tabData.m_246326_(BraretoModItems.SACRED_BELL_V_4.get());
				tabData.m_246326_(BraretoModItems.SACRED_BELL_V_5.get());
				tabData.m_246326_(BraretoModItems.SHARD_BOW_V_1.get());
				tabData.m_246326_(BraretoModItems.SHARD_BOW_V_2.get());
				tabData.m_246326_(BraretoModItems.SHARD_BOW_V_3.get());
				tabData.m_246326_(BraretoModItems.SHARD_BOW_V_4.get());
			}).m_257652_());
	/**
	 * The icon, TP_BELL_1, is the third entry of this tab's own list, so a change to that item
	 * affects both the icon and the contents.
	 */
	public static final RegistryObject<CreativeModeTab> RESONANCES = REGISTRY.register("resonances",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.brareto.resonances")).m_257737_(() -> new ItemStack(BraretoModItems.TP_BELL_1.get())).m_257501_((parameters, tabData) -> {
				// The fifteen entries here carry no version numbers. Apart from the _1 suffixes on
				// the first six, the names do not follow the numbered pattern used in BELLS.
				tabData.m_246326_(BraretoModItems.BELL_1.get());
				tabData.m_246326_(BraretoModItems.W_BELL_1.get());
				tabData.m_246326_(BraretoModItems.TP_BELL_1.get());
				tabData.m_246326_(BraretoModItems.REAPER_BELL_1.get());
				tabData.m_246326_(BraretoModItems.SMOKE_SCREEN_BELL_1.get());
				tabData.m_246326_(BraretoModItems.KAMUI_BELL_1.get());
				tabData.m_246326_(BraretoModItems.RESURECTION_BELL.get());
				tabData.m_246326_(BraretoModItems.BELL_PORTALS.get());
				tabData.m_246326_(BraretoModItems.BELL_SACRED.get());
				tabData.m_246326_(BraretoModItems.SHARD_BOW_BELL.get());
				tabData.m_246326_(BraretoModItems.PAYBACK_BELL.get());
				tabData.m_246326_(BraretoModItems.CRAZY_SLOTS_BELL.get());
				tabData.m_246326_(BraretoModItems.PRESERVATION.get());
				tabData.m_246326_(BraretoModItems.FLIGHT_RESONANCE.get());
				// Last RESONANCES entry. Adding or removing a line here changes only this tab's
				// contents, because the other tabs build their lists in separate lambdas.
				tabData.m_246326_(BraretoModItems.REPULSION_BELL.get());
			}).m_257652_());
}
