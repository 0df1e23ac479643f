/*
 * Declares the mod's item registry and, on the physical client only, attaches model property
 * functions to two of its items. Each static field queues one item id with a supplier in REGISTRY,
 * and the suppliers run only when the item registry event fires, so no item object exists while
 * this class initializes. Block items go through block(), which ties each item id to a block from
 * BraretoModBlocks. Once registration is done, clientLoad reaches the meter and the bow through
 * their RegistryObject handles. It binds property ids whose values come from procedure classes
 * evaluated against the entity rendering the stack.
 */
package brareto.init;

import brareto.item.AnnoyingSparkThrowerItem;
import brareto.item.BalaItem;
import brareto.item.Bell1Item;
import brareto.item.BellCdRemoverItem;
import brareto.item.BellGiverItem;
import brareto.item.BellPortalsItem;
import brareto.item.BellSacredItem;
import brareto.item.BellTestItem;
import brareto.item.BellVariationChangerItem;
import brareto.item.BloodlessJewerlyItem;
import brareto.item.BracaletItem;
import brareto.item.CofusingSparkItem;
import brareto.item.CofusingSparkItemItem;
import brareto.item.CrazySlootAxeItem;
import brareto.item.CrazySlotsBellItem;
import brareto.item.CrazySlotsBowItem;
import brareto.item.CrazySlotsDaggerItem;
import brareto.item.CrazySlotsSwordItem;
import brareto.item.DimensionalTV1Item;
import brareto.item.DimensionalTV2Item;
import brareto.item.DimensionalTV3Item;
import brareto.item.DimensionalTV4Item;
import brareto.item.DimensionalTV5Item;
import brareto.item.DimensionalTV6Item;
import brareto.item.EnchantStoneItem;
import brareto.item.FlightResonanceItem;
import brareto.item.KamuiBell1Item;
import brareto.item.M4AimItem;
import brareto.item.M4Item;
import brareto.item.PaybackBellItem;
import brareto.item.PortalV1Item;
import brareto.item.PortalV2Item;
import brareto.item.PortalV3Item;
import brareto.item.PortalV4Item;
import brareto.item.PortalV5Item;
import brareto.item.PreservationItem;
import brareto.item.PuntoItem;
import brareto.item.RarePaperItem;
import brareto.item.ReaperBell1Item;
import brareto.item.ReaperV1Item;
import brareto.item.ReaperV2Item;
import brareto.item.ReaperV3Item;
import brareto.item.ReaperV4Item;
import brareto.item.ReaperV5Item;
import brareto.item.RecallinggemItem;
import brareto.item.RelicSwordItem;
import brareto.item.RepulsionBellItem;
import brareto.item.ResonatingMeterItem;
import brareto.item.ResurectV1Item;
import brareto.item.ResurectV2Item;
import brareto.item.ResurectV3Item;
import brareto.item.ResurectionBellItem;
import brareto.item.ResurectionParticleItem;
import brareto.item.ResurectionProjectilItem;
import brareto.item.RunItBackV1Item;
import brareto.item.RunItBackV2Item;
import brareto.item.RunItBackV3Item;
import brareto.item.RunItBackV4Item;
import brareto.item.RunItBackV5Item;
import brareto.item.SacredBellV1Item;
import brareto.item.SacredBellV2Item;
import brareto.item.SacredBellV3Item;
import brareto.item.SacredBellV4Item;
import brareto.item.SacredBellV5Item;
import brareto.item.ShardArrowItem;
import brareto.item.ShardBowBellItem;
import brareto.item.ShardBowItem;
import brareto.item.ShardBowV1Item;
import brareto.item.ShardBowV2Item;
import brareto.item.ShardBowV3Item;
import brareto.item.ShardBowV4Item;
import brareto.item.ShrineLocatorItem;
import brareto.item.SinnersAshItem;
import brareto.item.SmokeScreenBell1Item;
import brareto.item.SmokeScreenV1Item;
import brareto.item.SmokeScreenV2Item;
import brareto.item.SmokeScreenV3Item;
import brareto.item.SmokeScreenV4Item;
import brareto.item.SongFragmentItem;
import brareto.item.SongFragmenterItem;
import brareto.item.SoulVolunteProjectileItem;
import brareto.item.SoulVolunteeItem;
import brareto.item.SoulsvolunteeItem;
import brareto.item.TPBell1Item;
import brareto.item.TpBellV1Item;
import brareto.item.TpBellV2Item;
import brareto.item.TpBellV3Item;
import brareto.item.VariationChange1Item;
import brareto.item.VariationChange2Item;
import brareto.item.VariationChange3Item;
import brareto.item.VariationDrownedItem;
import brareto.item.WBell1Item;
import brareto.item.WindUpItem;
import brareto.item.WindUpV1Item;
import brareto.item.WindUpV2Item;
import brareto.item.WindUpV3Item;
import brareto.item.WindUpV4Item;
import brareto.procedures.CrazySlotsBowPropertyNegativeValueProviderProcedure;
import brareto.procedures.CrazySlotsBowPropertyValueProviderProcedure;
import brareto.procedures.ResonatingMeterPropertyValueProviderProcedure;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The annotation subscribes this class's static event methods to the mod event bus only on the
 * physical client, so clientLoad never runs on a dedicated server. The static registry fields are
 * not governed by it and initialize whenever the class is first loaded.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BraretoModItems {
	/**
	 * Every entry below is registered under the "brareto" namespace. The register must be
	 * attached to the mod event bus elsewhere for any of these items to exist; the string ids
	 * become part of saved worlds, so renaming one turns existing stacks of it into missing items.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "brareto");
	/**
	 * Each register call records only the id and a supplier, and the item's constructor runs
	 * later, during the item registry event. Calling get() on any of these fields before that
	 * event has fired fails, so other code may read them only after registration, as clientLoad
	 * does.
	 */
	public static final RegistryObject<Item> BRACALET = REGISTRY.register("bracalet", () -> new BracaletItem());
	public static final RegistryObject<Item> M_4 = REGISTRY.register("m_4", () -> new M4Item());
	/**
	 * m_4 and m_4_aim are two separate registry entries with two separate classes. Nothing in this
	 * registry connects them.
	 */
	public static final RegistryObject<Item> M_4_AIM = REGISTRY.register("m_4_aim", () -> new M4AimItem());
	public static final RegistryObject<Item> PUNTO = REGISTRY.register("punto", () -> new PuntoItem());
	public static final RegistryObject<Item> WIND_UP = REGISTRY.register("wind_up", () -> new WindUpItem());
	public static final RegistryObject<Item> RECALLINGGEM = REGISTRY.register("recallinggem", () -> new RecallinggemItem());
	public static final RegistryObject<Item> BELL_TEST = REGISTRY.register("bell_test", () -> new BellTestItem());
	public static final RegistryObject<Item> BELL_1 = REGISTRY.register("bell_1", () -> new Bell1Item());
	public static final RegistryObject<Item> W_BELL_1 = REGISTRY.register("w_bell_1", () -> new WBell1Item());
	public static final RegistryObject<Item> VARIATION_CHANGE_1 = REGISTRY.register("variation_change_1", () -> new VariationChange1Item());
	public static final RegistryObject<Item> VARIATION_CHANGE_2 = REGISTRY.register("variation_change_2", () -> new VariationChange2Item());
	public static final RegistryObject<Item> VARIATION_CHANGE_3 = REGISTRY.register("variation_change_3", () -> new VariationChange3Item());
	public static final RegistryObject<Item> VARIATION_DROWNED = REGISTRY.register("variation_drowned", () -> new VariationDrownedItem());
	public static final RegistryObject<Item> TP_BELL_1 = REGISTRY.register("tp_bell_1", () -> new TPBell1Item());
	public static final RegistryObject<Item> BLOODLESS_JEWERLY = REGISTRY.register("bloodless_jewerly", () -> new BloodlessJewerlyItem());
	public static final RegistryObject<Item> REAPER_BELL_1 = REGISTRY.register("reaper_bell_1", () -> new ReaperBell1Item());
	public static final RegistryObject<Item> SMOKE_SCREEN_BELL_1 = REGISTRY.register("smoke_screen_bell_1", () -> new SmokeScreenBell1Item());
	public static final RegistryObject<Item> KAMUI_BELL_1 = REGISTRY.register("kamui_bell_1", () -> new KamuiBell1Item());
	/**
	 * soulsvoluntee here and soul_voluntee further down are distinct ids with distinct classes.
	 * Each names its own saved item, so the near-identical names must not be merged.
	 */
	public static final RegistryObject<Item> SOULSVOLUNTEE = REGISTRY.register("soulsvoluntee", () -> new SoulsvolunteeItem());
	public static final RegistryObject<Item> SHARD_ARROW = REGISTRY.register("shard_arrow", () -> new ShardArrowItem());
	public static final RegistryObject<Item> BELL_GIVER = REGISTRY.register("bell_giver", () -> new BellGiverItem());
	public static final RegistryObject<Item> RESURECTION_BELL = REGISTRY.register("resurection_bell", () -> new ResurectionBellItem());
	public static final RegistryObject<Item> BELL_VARIATION_CHANGER = REGISTRY.register("bell_variation_changer", () -> new BellVariationChangerItem());
	/**
	 * Block items are declared among the plain items. Reading BraretoModBlocks here forces that
	 * class to initialize, and its own static initialization is what registers the
	 * SHRINE_OF_CREATION handle that block() asks for an id.
	 */
	public static final RegistryObject<Item> SHRINE_OF_CREATION = block(BraretoModBlocks.SHRINE_OF_CREATION);
	public static final RegistryObject<Item> SONG_FRAGMENT = REGISTRY.register("song_fragment", () -> new SongFragmentItem());
	public static final RegistryObject<Item> SINNERS_ASH = REGISTRY.register("sinners_ash", () -> new SinnersAshItem());
	public static final RegistryObject<Item> COFUSING_SPARK = REGISTRY.register("cofusing_spark", () -> new CofusingSparkItem());
	public static final RegistryObject<Item> BELL_PORTALS = REGISTRY.register("bell_portals", () -> new BellPortalsItem());
	public static final RegistryObject<Item> BELL_SACRED = REGISTRY.register("bell_sacred", () -> new BellSacredItem());
	public static final RegistryObject<Item> SHARD_BOW_BELL = REGISTRY.register("shard_bow_bell", () -> new ShardBowBellItem());
	public static final RegistryObject<Item> ENCHANT_STONE = REGISTRY.register("enchant_stone", () -> new EnchantStoneItem());
	/**
	 * Each numbered entry in this series, and in the similar groups below, is its own item type
	 * under its own saved id. Nothing in this class relates one number to another.
	 */
	public static final RegistryObject<Item> RUN_IT_BACK_V_1 = REGISTRY.register("run_it_back_v_1", () -> new RunItBackV1Item());
	public static final RegistryObject<Item> RUN_IT_BACK_V_2 = REGISTRY.register("run_it_back_v_2", () -> new RunItBackV2Item());
	public static final RegistryObject<Item> RUN_IT_BACK_V_3 = REGISTRY.register("run_it_back_v_3", () -> new RunItBackV3Item());
	public static final RegistryObject<Item> RUN_IT_BACK_V_4 = REGISTRY.register("run_it_back_v_4", () -> new RunItBackV4Item());
	public static final RegistryObject<Item> RUN_IT_BACK_V_5 = REGISTRY.register("run_it_back_v_5", () -> new RunItBackV5Item());
	public static final RegistryObject<Item> WIND_UP_V_1 = REGISTRY.register("wind_up_v_1", () -> new WindUpV1Item());
	public static final RegistryObject<Item> WIND_UP_V_2 = REGISTRY.register("wind_up_v_2", () -> new WindUpV2Item());
	public static final RegistryObject<Item> WIND_UP_V_3 = REGISTRY.register("wind_up_v_3", () -> new WindUpV3Item());
	public static final RegistryObject<Item> WIND_UP_V_4 = REGISTRY.register("wind_up_v_4", () -> new WindUpV4Item());
	public static final RegistryObject<Item> TP_BELL_V_1 = REGISTRY.register("tp_bell_v_1", () -> new TpBellV1Item());
	public static final RegistryObject<Item> TP_BELL_V_2 = REGISTRY.register("tp_bell_v_2", () -> new TpBellV2Item());
	public static final RegistryObject<Item> TP_BELL_V_3 = REGISTRY.register("tp_bell_v_3", () -> new TpBellV3Item());
	public static final RegistryObject<Item> REAPER_V_1 = REGISTRY.register("reaper_v_1", () -> new ReaperV1Item());
	public static final RegistryObject<Item> REAPER_V_2 = REGISTRY.register("reaper_v_2", () -> new ReaperV2Item());
	public static final RegistryObject<Item> REAPER_V_3 = REGISTRY.register("reaper_v_3", () -> new ReaperV3Item());
	public static final RegistryObject<Item> REAPER_V_4 = REGISTRY.register("reaper_v_4", () -> new ReaperV4Item());
	public static final RegistryObject<Item> REAPER_V_5 = REGISTRY.register("reaper_v_5", () -> new ReaperV5Item());
	public static final RegistryObject<Item> SMOKE_SCREEN_V_1 = REGISTRY.register("smoke_screen_v_1", () -> new SmokeScreenV1Item());
	public static final RegistryObject<Item> SMOKE_SCREEN_V_2 = REGISTRY.register("smoke_screen_v_2", () -> new SmokeScreenV2Item());
	public static final RegistryObject<Item> SMOKE_SCREEN_V_3 = REGISTRY.register("smoke_screen_v_3", () -> new SmokeScreenV3Item());
	public static final RegistryObject<Item> SMOKE_SCREEN_V_4 = REGISTRY.register("smoke_screen_v_4", () -> new SmokeScreenV4Item());
	public static final RegistryObject<Item> DIMENSIONAL_TV_1 = REGISTRY.register("dimensional_tv_1", () -> new DimensionalTV1Item());
	public static final RegistryObject<Item> DIMENSIONAL_TV_2 = REGISTRY.register("dimensional_tv_2", () -> new DimensionalTV2Item());
	public static final RegistryObject<Item> DIMENSIONAL_TV_3 = REGISTRY.register("dimensional_tv_3", () -> new DimensionalTV3Item());
	public static final RegistryObject<Item> DIMENSIONAL_TV_4 = REGISTRY.register("dimensional_tv_4", () -> new DimensionalTV4Item());
	public static final RegistryObject<Item> DIMENSIONAL_TV_5 = REGISTRY.register("dimensional_tv_5", () -> new DimensionalTV5Item());
	public static final RegistryObject<Item> DIMENSIONAL_TV_6 = REGISTRY.register("dimensional_tv_6", () -> new DimensionalTV6Item());
	public static final RegistryObject<Item> RESURECT_V_1 = REGISTRY.register("resurect_v_1", () -> new ResurectV1Item());
	public static final RegistryObject<Item> RESURECT_V_2 = REGISTRY.register("resurect_v_2", () -> new ResurectV2Item());
	public static final RegistryObject<Item> RESURECT_V_3 = REGISTRY.register("resurect_v_3", () -> new ResurectV3Item());
	public static final RegistryObject<Item> PORTAL_V_1 = REGISTRY.register("portal_v_1", () -> new PortalV1Item());
	public static final RegistryObject<Item> PORTAL_V_2 = REGISTRY.register("portal_v_2", () -> new PortalV2Item());
	public static final RegistryObject<Item> PORTAL_V_3 = REGISTRY.register("portal_v_3", () -> new PortalV3Item());
	public static final RegistryObject<Item> PORTAL_V_4 = REGISTRY.register("portal_v_4", () -> new PortalV4Item());
	public static final RegistryObject<Item> PORTAL_V_5 = REGISTRY.register("portal_v_5", () -> new PortalV5Item());
	public static final RegistryObject<Item> SACRED_BELL_V_1 = REGISTRY.register("sacred_bell_v_1", () -> new SacredBellV1Item());
	public static final RegistryObject<Item> SACRED_BELL_V_2 = REGISTRY.register("sacred_bell_v_2", () -> new SacredBellV2Item());
	public static final RegistryObject<Item> SACRED_BELL_V_3 = REGISTRY.register("sacred_bell_v_3", () -> new SacredBellV3Item());
	public static final RegistryObject<Item> SACRED_BELL_V_4 = REGISTRY.register("sacred_bell_v_4", () -> new SacredBellV4Item());
	public static final RegistryObject<Item> SACRED_BELL_V_5 = REGISTRY.register("sacred_bell_v_5", () -> new SacredBellV5Item());
	public static final RegistryObject<Item> SHARD_BOW_V_1 = REGISTRY.register("shard_bow_v_1", () -> new ShardBowV1Item());
	public static final RegistryObject<Item> SHARD_BOW_V_2 = REGISTRY.register("shard_bow_v_2", () -> new ShardBowV2Item());
	public static final RegistryObject<Item> SHARD_BOW_V_3 = REGISTRY.register("shard_bow_v_3", () -> new ShardBowV3Item());
	public static final RegistryObject<Item> SHARD_BOW_V_4 = REGISTRY.register("shard_bow_v_4", () -> new ShardBowV4Item());
	public static final RegistryObject<Item> SHRINE_LOCATOR = REGISTRY.register("shrine_locator", () -> new ShrineLocatorItem());
	/**
	 * These are three consecutive block items. Each item id is copied from its block's id, so item
	 * and block share one name, and renaming the block in BraretoModBlocks renames the item with
	 * it.
	 */
	public static final RegistryObject<Item> DIMENSIONAL_WASTELAND = block(BraretoModBlocks.DIMENSIONAL_WASTELAND);
	public static final RegistryObject<Item> PORTALFRAME = block(BraretoModBlocks.PORTALFRAME);
	public static final RegistryObject<Item> DIMENSIONAL_STONE = block(BraretoModBlocks.DIMENSIONAL_STONE);
	public static final RegistryObject<Item> BALA = REGISTRY.register("bala", () -> new BalaItem());
	public static final RegistryObject<Item> SHARD_BOW = REGISTRY.register("shard_bow", () -> new ShardBowItem());
	public static final RegistryObject<Item> SOUL_VOLUNTEE = REGISTRY.register("soul_voluntee", () -> new SoulVolunteeItem());
	/**
	 * cofusing_spark_item is a separate entry from cofusing_spark above, with a separate class.
	 * Removing either one turns its existing stacks into missing items.
	 */
	public static final RegistryObject<Item> COFUSING_SPARK_ITEM = REGISTRY.register("cofusing_spark_item", () -> new CofusingSparkItemItem());
	public static final RegistryObject<Item> RESURECTION_PARTICLE = REGISTRY.register("resurection_particle", () -> new ResurectionParticleItem());
	/**
	 * Besides being registered, this item gets a client-side model property in clientLoad. That
	 * value changes the item's look only where its model defines overrides keyed on the property
	 * id.
	 */
	public static final RegistryObject<Item> RESONATING_METER = REGISTRY.register("resonating_meter", () -> new ResonatingMeterItem());
	public static final RegistryObject<Item> PAYBACK_BELL = REGISTRY.register("payback_bell", () -> new PaybackBellItem());
	public static final RegistryObject<Item> CRAZY_SLOTS_BELL = REGISTRY.register("crazy_slots_bell", () -> new CrazySlotsBellItem());
	public static final RegistryObject<Item> PRESERVATION = REGISTRY.register("preservation", () -> new PreservationItem());
	public static final RegistryObject<Item> CRAZY_SLOOT_AXE = REGISTRY.register("crazy_sloot_axe", () -> new CrazySlootAxeItem());
	public static final RegistryObject<Item> CRAZY_SLOTS_SWORD = REGISTRY.register("crazy_slots_sword", () -> new CrazySlotsSwordItem());
	public static final RegistryObject<Item> CRAZY_SLOTS_DAGGER = REGISTRY.register("crazy_slots_dagger", () -> new CrazySlotsDaggerItem());
	/**
	 * The bow receives two model properties in clientLoad, one from the positive and one from the
	 * negative value procedure. Both are evaluated for the same holder.
	 */
	public static final RegistryObject<Item> CRAZY_SLOTS_BOW = REGISTRY.register("crazy_slots_bow", () -> new CrazySlotsBowItem());
	public static final RegistryObject<Item> FLIGHT_RESONANCE = REGISTRY.register("flight_resonance", () -> new FlightResonanceItem());
	public static final RegistryObject<Item> RARE_PAPER = REGISTRY.register("rare_paper", () -> new RarePaperItem());
	public static final RegistryObject<Item> ANNOYING_SPARK_THROWER = REGISTRY.register("annoying_spark_thrower", () -> new AnnoyingSparkThrowerItem());
	public static final RegistryObject<Item> SOUL_VOLUNTE_PROJECTILE = REGISTRY.register("soul_volunte_projectile", () -> new SoulVolunteProjectileItem());
	public static final RegistryObject<Item> REPULSION_BELL = REGISTRY.register("repulsion_bell", () -> new RepulsionBellItem());
	public static final RegistryObject<Item> BELL_CD_REMOVER = REGISTRY.register("bell_cd_remover", () -> new BellCdRemoverItem());
	public static final RegistryObject<Item> RESURECTION_PROJECTIL = REGISTRY.register("resurection_projectil", () -> new ResurectionProjectilItem());
	public static final RegistryObject<Item> SONG_FRAGMENTER = REGISTRY.register("song_fragmenter", () -> new SongFragmenterItem());
	/**
	 * ForgeSpawnEggItem is given BraretoModEntities.ASTRAL_KHIGHT as a supplier rather than a
	 * resolved entity type. That lets the egg be built during item registration whether or not the
	 * entity type has been filled in yet. The two ints are the egg's two packed colour values.
	 */
	public static final RegistryObject<Item> ASTRAL_KHIGHT_SPAWN_EGG = REGISTRY.register("astral_khight_spawn_egg",
			() -> new ForgeSpawnEggItem(BraretoModEntities.ASTRAL_KHIGHT, -12572584, -6723841, new Item.Properties()));
	/**
	 * This egg's first colour int is the same value as the knight egg's second. Its entity is
	 * again passed lazily through its registry handle.
	 */
	public static final RegistryObject<Item> ASTRAL_METEOR_SPAWN_EGG = REGISTRY.register("astral_meteor_spawn_egg",
			() -> new ForgeSpawnEggItem(BraretoModEntities.ASTRAL_METEOR, -6723841, -6749953, new Item.Properties()));
	/**
	 * This is the last registered entry. Saved stacks refer to items by id, not by declaration
	 * order, so appending new entries after it leaves existing items intact.
	 */
	public static final RegistryObject<Item> RELIC_SWORD = REGISTRY.register("relic_sword", () -> new RelicSwordItem());

	/**
	 * Registers a plain BlockItem for a block from BraretoModBlocks. getId() is available
	 * as soon as the block is registered in its own DeferredRegister, so only the name is read
	 * eagerly.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// block.get() stays inside the supplier because a block's handle is filled only during the
		// block registry event. Forge fires that event before the item registry event, so the
		// block exists by the time this supplier runs. The registered name comes from the block's
		// id through m_135815_, which is called now. Each item is built with default
		// Item.Properties.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	/**
	 * This runs once during client setup, after the registries are populated, which is why the
	 * get() calls below succeed here.
	 */
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup handlers of different mods may run in parallel. enqueueWork defers this
		// body to the main thread, because ItemProperties stores its registrations in a shared map
		// that is not written under any lock.
		event.enqueueWork(() -> {
			// The lambda passes only the rendering entity to the procedure and ignores the stack,
			// the level and the int argument. So any two meters rendered for the same entity get
			// the same value. The procedure's result is cast to float because item property
			// functions return float, and the model compares that float against its override
			// predicates.
			ItemProperties.register(RESONATING_METER.get(), new ResourceLocation("brareto:resonating_meter_detectarvaricion"),
					(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) ResonatingMeterPropertyValueProviderProcedure.execute(entity));
			// The bow's first property is bound here. Each property is looked up by its own id
			// when the model is resolved, so overrides may test either one or both.
			ItemProperties.register(CRAZY_SLOTS_BOW.get(), new ResourceLocation("brareto:crazy_slots_bow_bowstate"),
					(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) CrazySlotsBowPropertyValueProviderProcedure.execute(entity));
			// This binds a second function to the same item under a distinct id, so it sits beside
			// the first in the item's property map instead of replacing it. Like the first, it
			// depends only on the entity, so the two values always come from the same holder.
			ItemProperties.register(CRAZY_SLOTS_BOW.get(), new ResourceLocation("brareto:crazy_slots_bow_negativebowstate"),
					(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) CrazySlotsBowPropertyNegativeValueProviderProcedure.execute(entity));
		});
	}
}
