/*
 * Declares fixed model layer keys for the bell models and their numbered variants, each built once
 * when the class is first loaded and never changed after that. A renderer asks the model set for a
 * layer by one of these keys, and layer registration must supply a definition under an equal key,
 * since ModelLayerLocation compares both its resource location and its layer name. No registry or
 * event is involved: the constants are plain values, readable as soon as the class loads. Because
 * the type comes from the client model package, references to them belong in client-side code.
 */
package brareto.init;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

/**
 * Holds the model layer locations for every bell and its variant models, all under the
 * "brareto" namespace. Each location pairs a resource name with a layer name, and here both
 * parts are always the same string, so a renderer and a layer-definition registration can only
 * meet on a layer if they use the very same constant.
 */
public class BraretoModLayerDefinitions {
	/**
	 * Its toString form is "brareto:bell_test#bell_test". Each path must use only characters
	 * ResourceLocation accepts (lowercase letters, digits, underscore, hyphen, dot, slash).
	 * Otherwise the constructor throws during class initialisation and every constant here becomes
	 * unreachable.
	 */
	public static final ModelLayerLocation BELL_TEST = new ModelLayerLocation(new ResourceLocation("brareto", "bell_test"), "bell_test");
	/**
	 * These single bells have one key each. Changing the string part changes the key, so a layer
	 * definition registered under the old string stops matching, and baking the layer then fails
	 * with an IllegalArgumentException for an unknown layer.
	 */
	public static final ModelLayerLocation BELL_1 = new ModelLayerLocation(new ResourceLocation("brareto", "bell_1"), "bell_1");
	public static final ModelLayerLocation W_BELL_1 = new ModelLayerLocation(new ResourceLocation("brareto", "w_bell_1"), "w_bell_1");
	public static final ModelLayerLocation TP_BELL_1 = new ModelLayerLocation(new ResourceLocation("brareto", "tp_bell_1"), "tp_bell_1");
	public static final ModelLayerLocation REAPER_BELL_1 = new ModelLayerLocation(new ResourceLocation("brareto", "reaper_bell_1"), "reaper_bell_1");
	public static final ModelLayerLocation SMOKE_SCREEN_BELL_1 = new ModelLayerLocation(new ResourceLocation("brareto", "smoke_screen_bell_1"), "smoke_screen_bell_1");
	public static final ModelLayerLocation KAMUI_BELL_1 = new ModelLayerLocation(new ResourceLocation("brareto", "kamui_bell_1"), "kamui_bell_1");
	/**
	 * The RESURECT_V_ group further down uses a different stem, so its keys never equal this one.
	 */
	public static final ModelLayerLocation RESURECTION_BELL = new ModelLayerLocation(new ResourceLocation("brareto", "resurection_bell"), "resurection_bell");
	public static final ModelLayerLocation BELL_PORTALS = new ModelLayerLocation(new ResourceLocation("brareto", "bell_portals"), "bell_portals");
	public static final ModelLayerLocation BELL_SACRED = new ModelLayerLocation(new ResourceLocation("brareto", "bell_sacred"), "bell_sacred");
	public static final ModelLayerLocation SHARD_BOW_BELL = new ModelLayerLocation(new ResourceLocation("brareto", "shard_bow_bell"), "shard_bow_bell");
	/**
	 * The RUN_IT_BACK_V_ keys run from 1 to 5 with no gaps. Nothing derives them from a count, so
	 * a sixth needs both a new constant here and its own layer definition.
	 */
	public static final ModelLayerLocation RUN_IT_BACK_V_1 = new ModelLayerLocation(new ResourceLocation("brareto", "run_it_back_v_1"), "run_it_back_v_1");
	public static final ModelLayerLocation RUN_IT_BACK_V_2 = new ModelLayerLocation(new ResourceLocation("brareto", "run_it_back_v_2"), "run_it_back_v_2");
	public static final ModelLayerLocation RUN_IT_BACK_V_3 = new ModelLayerLocation(new ResourceLocation("brareto", "run_it_back_v_3"), "run_it_back_v_3");
	public static final ModelLayerLocation RUN_IT_BACK_V_4 = new ModelLayerLocation(new ResourceLocation("brareto", "run_it_back_v_4"), "run_it_back_v_4");
	public static final ModelLayerLocation RUN_IT_BACK_V_5 = new ModelLayerLocation(new ResourceLocation("brareto", "run_it_back_v_5"), "run_it_back_v_5");
	/**
	 * WIND_UP_V_ stops at 4 and TP_BELL_V_ just below stops at 3. The groups differ in length, so
	 * a loop over variants must use each group's own count.
	 */
	public static final ModelLayerLocation WIND_UP_V_1 = new ModelLayerLocation(new ResourceLocation("brareto", "wind_up_v_1"), "wind_up_v_1");
	public static final ModelLayerLocation WIND_UP_V_2 = new ModelLayerLocation(new ResourceLocation("brareto", "wind_up_v_2"), "wind_up_v_2");
	public static final ModelLayerLocation WIND_UP_V_3 = new ModelLayerLocation(new ResourceLocation("brareto", "wind_up_v_3"), "wind_up_v_3");
	public static final ModelLayerLocation WIND_UP_V_4 = new ModelLayerLocation(new ResourceLocation("brareto", "wind_up_v_4"), "wind_up_v_4");
	/**
	 * The strings "tp_bell_v_1" and "tp_bell_1" differ, so this key and TP_BELL_1 above each need
	 * their own layer definition.
	 */
	public static final ModelLayerLocation TP_BELL_V_1 = new ModelLayerLocation(new ResourceLocation("brareto", "tp_bell_v_1"), "tp_bell_v_1");
	public static final ModelLayerLocation TP_BELL_V_2 = new ModelLayerLocation(new ResourceLocation("brareto", "tp_bell_v_2"), "tp_bell_v_2");
	public static final ModelLayerLocation TP_BELL_V_3 = new ModelLayerLocation(new ResourceLocation("brareto", "tp_bell_v_3"), "tp_bell_v_3");
	/**
	 * The five REAPER_V_ keys are separate from REAPER_BELL_1, whose path is "reaper_bell_1".
	 */
	public static final ModelLayerLocation REAPER_V_1 = new ModelLayerLocation(new ResourceLocation("brareto", "reaper_v_1"), "reaper_v_1");
	public static final ModelLayerLocation REAPER_V_2 = new ModelLayerLocation(new ResourceLocation("brareto", "reaper_v_2"), "reaper_v_2");
	public static final ModelLayerLocation REAPER_V_3 = new ModelLayerLocation(new ResourceLocation("brareto", "reaper_v_3"), "reaper_v_3");
	public static final ModelLayerLocation REAPER_V_4 = new ModelLayerLocation(new ResourceLocation("brareto", "reaper_v_4"), "reaper_v_4");
	public static final ModelLayerLocation REAPER_V_5 = new ModelLayerLocation(new ResourceLocation("brareto", "reaper_v_5"), "reaper_v_5");
	/**
	 * Four SMOKE_SCREEN_V_ keys, numbered 1 to 4.
	 */
	public static final ModelLayerLocation SMOKE_SCREEN_V_1 = new ModelLayerLocation(new ResourceLocation("brareto", "smoke_screen_v_1"), "smoke_screen_v_1");
	public static final ModelLayerLocation SMOKE_SCREEN_V_2 = new ModelLayerLocation(new ResourceLocation("brareto", "smoke_screen_v_2"), "smoke_screen_v_2");
	public static final ModelLayerLocation SMOKE_SCREEN_V_3 = new ModelLayerLocation(new ResourceLocation("brareto", "smoke_screen_v_3"), "smoke_screen_v_3");
	public static final ModelLayerLocation SMOKE_SCREEN_V_4 = new ModelLayerLocation(new ResourceLocation("brareto", "smoke_screen_v_4"), "smoke_screen_v_4");
	/**
	 * DIMENSIONAL_TV_ is the longest group, with six keys from 1 to 6. Unlike the other numbered
	 * groups, its names have no "_v_" infix, so the pattern "<stem>_v_<n>" does not hold for it.
	 */
	public static final ModelLayerLocation DIMENSIONAL_TV_1 = new ModelLayerLocation(new ResourceLocation("brareto", "dimensional_tv_1"), "dimensional_tv_1");
	public static final ModelLayerLocation DIMENSIONAL_TV_2 = new ModelLayerLocation(new ResourceLocation("brareto", "dimensional_tv_2"), "dimensional_tv_2");
	public static final ModelLayerLocation DIMENSIONAL_TV_3 = new ModelLayerLocation(new ResourceLocation("brareto", "dimensional_tv_3"), "dimensional_tv_3");
	public static final ModelLayerLocation DIMENSIONAL_TV_4 = new ModelLayerLocation(new ResourceLocation("brareto", "dimensional_tv_4"), "dimensional_tv_4");
	public static final ModelLayerLocation DIMENSIONAL_TV_5 = new ModelLayerLocation(new ResourceLocation("brareto", "dimensional_tv_5"), "dimensional_tv_5");
	public static final ModelLayerLocation DIMENSIONAL_TV_6 = new ModelLayerLocation(new ResourceLocation("brareto", "dimensional_tv_6"), "dimensional_tv_6");
	/**
	 * Three RESURECT_V_ keys, 1 to 3.
	 */
	public static final ModelLayerLocation RESURECT_V_1 = new ModelLayerLocation(new ResourceLocation("brareto", "resurect_v_1"), "resurect_v_1");
	public static final ModelLayerLocation RESURECT_V_2 = new ModelLayerLocation(new ResourceLocation("brareto", "resurect_v_2"), "resurect_v_2");
	public static final ModelLayerLocation RESURECT_V_3 = new ModelLayerLocation(new ResourceLocation("brareto", "resurect_v_3"), "resurect_v_3");
	/**
	 * The five PORTAL_V_ keys differ from BELL_PORTALS above, whose path is "bell_portals".
	 */
	public static final ModelLayerLocation PORTAL_V_1 = new ModelLayerLocation(new ResourceLocation("brareto", "portal_v_1"), "portal_v_1");
	public static final ModelLayerLocation PORTAL_V_2 = new ModelLayerLocation(new ResourceLocation("brareto", "portal_v_2"), "portal_v_2");
	public static final ModelLayerLocation PORTAL_V_3 = new ModelLayerLocation(new ResourceLocation("brareto", "portal_v_3"), "portal_v_3");
	public static final ModelLayerLocation PORTAL_V_4 = new ModelLayerLocation(new ResourceLocation("brareto", "portal_v_4"), "portal_v_4");
	public static final ModelLayerLocation PORTAL_V_5 = new ModelLayerLocation(new ResourceLocation("brareto", "portal_v_5"), "portal_v_5");
	/**
	 * Five SACRED_BELL_V_ keys, 1 to 5.
	 */
	public static final ModelLayerLocation SACRED_BELL_V_1 = new ModelLayerLocation(new ResourceLocation("brareto", "sacred_bell_v_1"), "sacred_bell_v_1");
	public static final ModelLayerLocation SACRED_BELL_V_2 = new ModelLayerLocation(new ResourceLocation("brareto", "sacred_bell_v_2"), "sacred_bell_v_2");
	public static final ModelLayerLocation SACRED_BELL_V_3 = new ModelLayerLocation(new ResourceLocation("brareto", "sacred_bell_v_3"), "sacred_bell_v_3");
	public static final ModelLayerLocation SACRED_BELL_V_4 = new ModelLayerLocation(new ResourceLocation("brareto", "sacred_bell_v_4"), "sacred_bell_v_4");
	public static final ModelLayerLocation SACRED_BELL_V_5 = new ModelLayerLocation(new ResourceLocation("brareto", "sacred_bell_v_5"), "sacred_bell_v_5");
	/**
	 * The four SHARD_BOW_V_ keys are separate from SHARD_BOW_BELL, whose path is "shard_bow_bell".
	 */
	public static final ModelLayerLocation SHARD_BOW_V_1 = new ModelLayerLocation(new ResourceLocation("brareto", "shard_bow_v_1"), "shard_bow_v_1");
	public static final ModelLayerLocation SHARD_BOW_V_2 = new ModelLayerLocation(new ResourceLocation("brareto", "shard_bow_v_2"), "shard_bow_v_2");
	public static final ModelLayerLocation SHARD_BOW_V_3 = new ModelLayerLocation(new ResourceLocation("brareto", "shard_bow_v_3"), "shard_bow_v_3");
	public static final ModelLayerLocation SHARD_BOW_V_4 = new ModelLayerLocation(new ResourceLocation("brareto", "shard_bow_v_4"), "shard_bow_v_4");
	/**
	 * From here to the end, each key has one model and no numbered variants. Keys compare by
	 * value, so a second ModelLayerLocation built elsewhere from the same two strings still
	 * matches these.
	 */
	public static final ModelLayerLocation PAYBACK_BELL = new ModelLayerLocation(new ResourceLocation("brareto", "payback_bell"), "payback_bell");
	public static final ModelLayerLocation CRAZY_SLOTS_BELL = new ModelLayerLocation(new ResourceLocation("brareto", "crazy_slots_bell"), "crazy_slots_bell");
	public static final ModelLayerLocation PRESERVATION = new ModelLayerLocation(new ResourceLocation("brareto", "preservation"), "preservation");
	public static final ModelLayerLocation FLIGHT_RESONANCE = new ModelLayerLocation(new ResourceLocation("brareto", "flight_resonance"), "flight_resonance");
	/**
	 * A key added after this one needs the same "brareto" namespace, since a definition registered
	 * under another namespace is a different key.
	 */
	public static final ModelLayerLocation REPULSION_BELL = new ModelLayerLocation(new ResourceLocation("brareto", "repulsion_bell"), "repulsion_bell");
}
