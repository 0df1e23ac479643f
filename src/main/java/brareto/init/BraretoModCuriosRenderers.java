/*
 * Registers the client-side geometry and worn-item renderers of the mod's bells with Forge and
 * with the Curios API. registerLayers answers Forge's layer-definition event by binding each model
 * layer location from BraretoModLayerDefinitions to a factory that builds its LayerDefinition.
 * clientSetup then binds each item from BraretoModItems to a supplier of its Curios renderer. The
 * two methods use the same sixty constant names, one entry each, so a new bell needs an entry in
 * both and constants in both registry classes. The class holds no state of its own.
 */
package brareto.init;

import brareto.client.model.Modelbellunoreentidad;
import brareto.client.model.Modelcampanacincoentity;
import brareto.client.model.Modelcampanadosentidad;
import brareto.client.model.Modelcampanaentidad;
import brareto.client.model.Modelcampanapaybackentity;
import brareto.client.model.Modelcampanaportal_entity;
import brareto.client.model.Modelcampanaseisentityalt;
import brareto.client.model.Modelcampanashardbox_entity;
import brareto.client.model.Modelcampanatresentity;
import brareto.client.model.Modelcrazyslotentity;
import brareto.client.model.Modelflightcampana;
import brareto.client.model.Modelpreservationentity;
import brareto.client.model.Modelrepulsionbell_entity;
import brareto.client.model.Modelresurection_entity;
import brareto.client.model.Modelsacredfieldbell_entity;
import brareto.client.renderer.Bell1Renderer;
import brareto.client.renderer.BellPortalsRenderer;
import brareto.client.renderer.BellSacredRenderer;
import brareto.client.renderer.BellTestRenderer;
import brareto.client.renderer.CrazySlotsBellRenderer;
import brareto.client.renderer.DimensionalTV1Renderer;
import brareto.client.renderer.DimensionalTV2Renderer;
import brareto.client.renderer.DimensionalTV3Renderer;
import brareto.client.renderer.DimensionalTV4Renderer;
import brareto.client.renderer.DimensionalTV5Renderer;
import brareto.client.renderer.DimensionalTV6Renderer;
import brareto.client.renderer.FlightResonanceRenderer;
import brareto.client.renderer.KamuiBell1Renderer;
import brareto.client.renderer.PaybackBellRenderer;
import brareto.client.renderer.PortalV1Renderer;
import brareto.client.renderer.PortalV2Renderer;
import brareto.client.renderer.PortalV3Renderer;
import brareto.client.renderer.PortalV4Renderer;
import brareto.client.renderer.PortalV5Renderer;
import brareto.client.renderer.PreservationRenderer;
import brareto.client.renderer.ReaperBell1Renderer;
import brareto.client.renderer.ReaperV1Renderer;
import brareto.client.renderer.ReaperV2Renderer;
import brareto.client.renderer.ReaperV3Renderer;
import brareto.client.renderer.ReaperV4Renderer;
import brareto.client.renderer.ReaperV5Renderer;
import brareto.client.renderer.RepulsionBellRenderer;
import brareto.client.renderer.ResurectV1Renderer;
import brareto.client.renderer.ResurectV2Renderer;
import brareto.client.renderer.ResurectV3Renderer;
import brareto.client.renderer.ResurectionBellRenderer;
import brareto.client.renderer.RunItBackV1Renderer;
import brareto.client.renderer.RunItBackV2Renderer;
import brareto.client.renderer.RunItBackV3Renderer;
import brareto.client.renderer.RunItBackV4Renderer;
import brareto.client.renderer.RunItBackV5Renderer;
import brareto.client.renderer.SacredBellV1Renderer;
import brareto.client.renderer.SacredBellV2Renderer;
import brareto.client.renderer.SacredBellV3Renderer;
import brareto.client.renderer.SacredBellV4Renderer;
import brareto.client.renderer.SacredBellV5Renderer;
import brareto.client.renderer.ShardBowBellRenderer;
import brareto.client.renderer.ShardBowV1Renderer;
import brareto.client.renderer.ShardBowV2Renderer;
import brareto.client.renderer.ShardBowV3Renderer;
import brareto.client.renderer.ShardBowV4Renderer;
import brareto.client.renderer.SmokeScreenBell1Renderer;
import brareto.client.renderer.SmokeScreenV1Renderer;
import brareto.client.renderer.SmokeScreenV2Renderer;
import brareto.client.renderer.SmokeScreenV3Renderer;
import brareto.client.renderer.SmokeScreenV4Renderer;
import brareto.client.renderer.TPBell1Renderer;
import brareto.client.renderer.TpBellV1Renderer;
import brareto.client.renderer.TpBellV2Renderer;
import brareto.client.renderer.TpBellV3Renderer;
import brareto.client.renderer.WBell1Renderer;
import brareto.client.renderer.WindUpV1Renderer;
import brareto.client.renderer.WindUpV2Renderer;
import brareto.client.renderer.WindUpV3Renderer;
import brareto.client.renderer.WindUpV4Renderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

/**
 * Subscribes on the mod event bus, not the Forge game bus, because both handlers listen for mod
 * lifecycle events. RegisterLayerDefinitions and FMLClientSetupEvent are posted only on the mod
 * bus, so with the default bus neither method would ever run. Both events are client-side, which
 * is why this class only touches models and renderers and is loaded only on the client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BraretoModCuriosRenderers {
    /**
     * Each call pairs a ModelLayerLocation with a method reference that serves as a Supplier of
     * LayerDefinition. createBodyLayer is not run here; it runs when the game builds its layer
     * roots, and the result is stored under that location. A location that never gets registered
     * has no entry, so baking it from the entity model set fails at runtime with an exception
     * naming the layer. Any constant baked elsewhere must therefore appear in this list.
     */
    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions evt) {
        // BELL_TEST is the only layer built from Modelcampanaentidad.
        evt.registerLayerDefinition(BraretoModLayerDefinitions.BELL_TEST, Modelcampanaentidad::createBodyLayer);
        // Modelbellunoreentidad also builds the five RUN_IT_BACK_V layers below, so editing its
        // createBodyLayer reshapes all six layers at once. A variant that must look different
        // needs its own model class.
        evt.registerLayerDefinition(BraretoModLayerDefinitions.BELL_1, Modelbellunoreentidad::createBodyLayer);
        // W_BELL_1 shares Modelcampanadosentidad with WIND_UP_V_1 to WIND_UP_V_4, five layers in
        // all.
        evt.registerLayerDefinition(BraretoModLayerDefinitions.W_BELL_1, Modelcampanadosentidad::createBodyLayer);
        // Modelcampanatresentity is the most reused factory here. It builds TP_BELL_1,
        // REAPER_BELL_1, the three TP_BELL_V layers and the five REAPER_V layers, ten locations in
        // all.
        evt.registerLayerDefinition(BraretoModLayerDefinitions.TP_BELL_1, Modelcampanatresentity::createBodyLayer);
        // REAPER_BELL_1 is given the same factory as TP_BELL_1, so both locations hold identical
        // geometry.
        evt.registerLayerDefinition(BraretoModLayerDefinitions.REAPER_BELL_1, Modelcampanatresentity::createBodyLayer);
        // SMOKE_SCREEN_BELL_1 and the four SMOKE_SCREEN_V layers all come from
        // Modelcampanacincoentity.
        evt.registerLayerDefinition(BraretoModLayerDefinitions.SMOKE_SCREEN_BELL_1, Modelcampanacincoentity::createBodyLayer);
        // KAMUI_BELL_1 and the six DIMENSIONAL_TV layers all come from Modelcampanaseisentityalt,
        // seven locations in all.
        evt.registerLayerDefinition(BraretoModLayerDefinitions.KAMUI_BELL_1, Modelcampanaseisentityalt::createBodyLayer);
		// RESURECTION_BELL and RESURECT_V_1 to RESURECT_V_3 share Modelresurection_entity.
		evt.registerLayerDefinition(BraretoModLayerDefinitions.RESURECTION_BELL, Modelresurection_entity::createBodyLayer);
		// BELL_PORTALS shares Modelcampanaportal_entity with PORTAL_V_1 to PORTAL_V_5.
		evt.registerLayerDefinition(BraretoModLayerDefinitions.BELL_PORTALS, Modelcampanaportal_entity::createBodyLayer);
		// BELL_SACRED shares Modelsacredfieldbell_entity with SACRED_BELL_V_1 to SACRED_BELL_V_5.
		evt.registerLayerDefinition(BraretoModLayerDefinitions.BELL_SACRED, Modelsacredfieldbell_entity::createBodyLayer);
		// SHARD_BOW_BELL shares Modelcampanashardbox_entity with SHARD_BOW_V_1 to SHARD_BOW_V_4.
		evt.registerLayerDefinition(BraretoModLayerDefinitions.SHARD_BOW_BELL, Modelcampanashardbox_entity::createBodyLayer);
        // The variant groups start here, and each group repeats the factory of its base bell
        // above, which is why a few factories appear many times. The order of these calls does not
        // matter, because each call only adds an entry keyed by its own location.
        evt.registerLayerDefinition(BraretoModLayerDefinitions.RUN_IT_BACK_V_1, Modelbellunoreentidad::createBodyLayer);
		evt.registerLayerDefinition(BraretoModLayerDefinitions.RUN_IT_BACK_V_2, Modelbellunoreentidad::createBodyLayer);
		evt.registerLayerDefinition(BraretoModLayerDefinitions.RUN_IT_BACK_V_3, Modelbellunoreentidad::createBodyLayer);
		evt.registerLayerDefinition(BraretoModLayerDefinitions.RUN_IT_BACK_V_4, Modelbellunoreentidad::createBodyLayer);
		evt.registerLayerDefinition(BraretoModLayerDefinitions.RUN_IT_BACK_V_5, Modelbellunoreentidad::createBodyLayer);
        evt.registerLayerDefinition(BraretoModLayerDefinitions.WIND_UP_V_1, Modelcampanadosentidad::createBodyLayer);
		evt.registerLayerDefinition(BraretoModLayerDefinitions.WIND_UP_V_2, Modelcampanadosentidad::createBodyLayer);
		evt.registerLayerDefinition(BraretoModLayerDefinitions.WIND_UP_V_3, Modelcampanadosentidad::createBodyLayer);
		evt.registerLayerDefinition(BraretoModLayerDefinitions.WIND_UP_V_4, Modelcampanadosentidad::createBodyLayer);
        // TP_BELL_V has three variants while REAPER_V has five, and the item list in clientSetup
        // has the same counts per group.
        evt.registerLayerDefinition(BraretoModLayerDefinitions.TP_BELL_V_1, Modelcampanatresentity::createBodyLayer);
		evt.registerLayerDefinition(BraretoModLayerDefinitions.TP_BELL_V_2, Modelcampanatresentity::createBodyLayer);
		evt.registerLayerDefinition(BraretoModLayerDefinitions.TP_BELL_V_3, Modelcampanatresentity::createBodyLayer);
        evt.registerLayerDefinition(BraretoModLayerDefinitions.REAPER_V_1, Modelcampanatresentity::createBodyLayer);
		evt.registerLayerDefinition(BraretoModLayerDefinitions.REAPER_V_2, Modelcampanatresentity::createBodyLayer);
		evt.registerLayerDefinition(BraretoModLayerDefinitions.REAPER_V_3, Modelcampanatresentity::createBodyLayer);
		evt.registerLayerDefinition(BraretoModLayerDefinitions.REAPER_V_4, Modelcampanatresentity::createBodyLayer);
		evt.registerLayerDefinition(BraretoModLayerDefinitions.REAPER_V_5, Modelcampanatresentity::createBodyLayer);
        evt.registerLayerDefinition(BraretoModLayerDefinitions.SMOKE_SCREEN_V_1, Modelcampanacincoentity::createBodyLayer);
		evt.registerLayerDefinition(BraretoModLayerDefinitions.SMOKE_SCREEN_V_2, Modelcampanacincoentity::createBodyLayer);
		evt.registerLayerDefinition(BraretoModLayerDefinitions.SMOKE_SCREEN_V_3, Modelcampanacincoentity::createBodyLayer);
		evt.registerLayerDefinition(BraretoModLayerDefinitions.SMOKE_SCREEN_V_4, Modelcampanacincoentity::createBodyLayer);
        // DIMENSIONAL_TV is the largest variant group, with six layers.
        evt.registerLayerDefinition(BraretoModLayerDefinitions.DIMENSIONAL_TV_1, Modelcampanaseisentityalt::createBodyLayer);
		evt.registerLayerDefinition(BraretoModLayerDefinitions.DIMENSIONAL_TV_2, Modelcampanaseisentityalt::createBodyLayer);
		evt.registerLayerDefinition(BraretoModLayerDefinitions.DIMENSIONAL_TV_3, Modelcampanaseisentityalt::createBodyLayer);
		evt.registerLayerDefinition(BraretoModLayerDefinitions.DIMENSIONAL_TV_4, Modelcampanaseisentityalt::createBodyLayer);
		evt.registerLayerDefinition(BraretoModLayerDefinitions.DIMENSIONAL_TV_5, Modelcampanaseisentityalt::createBodyLayer);
		evt.registerLayerDefinition(BraretoModLayerDefinitions.DIMENSIONAL_TV_6, Modelcampanaseisentityalt::createBodyLayer);
		evt.registerLayerDefinition(BraretoModLayerDefinitions.RESURECT_V_1, Modelresurection_entity::createBodyLayer);
		evt.registerLayerDefinition(BraretoModLayerDefinitions.RESURECT_V_2, Modelresurection_entity::createBodyLayer);
		evt.registerLayerDefinition(BraretoModLayerDefinitions.RESURECT_V_3, Modelresurection_entity::createBodyLayer);
        evt.registerLayerDefinition(BraretoModLayerDefinitions.PORTAL_V_1, Modelcampanaportal_entity::createBodyLayer);
		evt.registerLayerDefinition(BraretoModLayerDefinitions.PORTAL_V_2, Modelcampanaportal_entity::createBodyLayer);
		evt.registerLayerDefinition(BraretoModLayerDefinitions.PORTAL_V_3, Modelcampanaportal_entity::createBodyLayer);
		evt.registerLayerDefinition(BraretoModLayerDefinitions.PORTAL_V_4, Modelcampanaportal_entity::createBodyLayer);
		evt.registerLayerDefinition(BraretoModLayerDefinitions.PORTAL_V_5, Modelcampanaportal_entity::createBodyLayer);
        evt.registerLayerDefinition(BraretoModLayerDefinitions.SACRED_BELL_V_1, Modelsacredfieldbell_entity::createBodyLayer);
		evt.registerLayerDefinition(BraretoModLayerDefinitions.SACRED_BELL_V_2, Modelsacredfieldbell_entity::createBodyLayer);
		evt.registerLayerDefinition(BraretoModLayerDefinitions.SACRED_BELL_V_3, Modelsacredfieldbell_entity::createBodyLayer);
		evt.registerLayerDefinition(BraretoModLayerDefinitions.SACRED_BELL_V_4, Modelsacredfieldbell_entity::createBodyLayer);
		evt.registerLayerDefinition(BraretoModLayerDefinitions.SACRED_BELL_V_5, Modelsacredfieldbell_entity::createBodyLayer);
        evt.registerLayerDefinition(BraretoModLayerDefinitions.SHARD_BOW_V_1, Modelcampanashardbox_entity::createBodyLayer);
		evt.registerLayerDefinition(BraretoModLayerDefinitions.SHARD_BOW_V_2, Modelcampanashardbox_entity::createBodyLayer);
		evt.registerLayerDefinition(BraretoModLayerDefinitions.SHARD_BOW_V_3, Modelcampanashardbox_entity::createBodyLayer);
		evt.registerLayerDefinition(BraretoModLayerDefinitions.SHARD_BOW_V_4, Modelcampanashardbox_entity::createBodyLayer);
		// Each of the last five bells has a model class that no other layer uses.
		evt.registerLayerDefinition(BraretoModLayerDefinitions.PAYBACK_BELL, Modelcampanapaybackentity::createBodyLayer);
		evt.registerLayerDefinition(BraretoModLayerDefinitions.CRAZY_SLOTS_BELL, Modelcrazyslotentity::createBodyLayer);
		evt.registerLayerDefinition(BraretoModLayerDefinitions.PRESERVATION, Modelpreservationentity::createBodyLayer);
		evt.registerLayerDefinition(BraretoModLayerDefinitions.FLIGHT_RESONANCE, Modelflightcampana::createBodyLayer);
		// Sixty locations are registered in total. When a bell is added or removed, keep this
		// count equal to clientSetup's list, since the names there match these one for one.
		evt.registerLayerDefinition(BraretoModLayerDefinitions.REPULSION_BELL, Modelrepulsionbell_entity::createBodyLayer);
    }

    /**
     * This runs during client setup, after Forge's registries are filled, so each
     * RegistryObject.get() below returns its item. Calling get() before the item registry is
     * populated would throw, because the object would not be present yet. Each register call maps
     * an item to a constructor reference used as a Supplier, so no renderer is built in this
     * method. A renderer is only created when Curios calls the supplier, and an exception in a
     * renderer constructor surfaces then, not here.
     */
    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent evt) {
        // Unlike the layers, each item gets its own renderer class, sixty distinct classes in all,
        // even where the models are shared.
        CuriosRendererRegistry.register(BraretoModItems.BELL_TEST.get(), BellTestRenderer::new);
        CuriosRendererRegistry.register(BraretoModItems.BELL_1.get(), Bell1Renderer::new);
        CuriosRendererRegistry.register(BraretoModItems.W_BELL_1.get(), WBell1Renderer::new);
        // TPBell1Renderer and the later TpBellV renderers differ in capitalisation. Both spellings
        // are real imported class names, so match the import exactly when copying an entry.
        CuriosRendererRegistry.register(BraretoModItems.TP_BELL_1.get(), TPBell1Renderer::new);
        CuriosRendererRegistry.register(BraretoModItems.REAPER_BELL_1.get(), ReaperBell1Renderer::new);
        CuriosRendererRegistry.register(BraretoModItems.SMOKE_SCREEN_BELL_1.get(), SmokeScreenBell1Renderer::new);
        CuriosRendererRegistry.register(BraretoModItems.KAMUI_BELL_1.get(), KamuiBell1Renderer::new);
		CuriosRendererRegistry.register(BraretoModItems.RESURECTION_BELL.get(), ResurectionBellRenderer::new);
		CuriosRendererRegistry.register(BraretoModItems.BELL_PORTALS.get(), BellPortalsRenderer::new);
		CuriosRendererRegistry.register(BraretoModItems.BELL_SACRED.get(), BellSacredRenderer::new);
		CuriosRendererRegistry.register(BraretoModItems.SHARD_BOW_BELL.get(), ShardBowBellRenderer::new);
        // From here on, variant items map to V-numbered renderers in the same group order as their
        // layers in registerLayers, so the two lists can be compared entry by entry.
        CuriosRendererRegistry.register(BraretoModItems.RUN_IT_BACK_V_1.get(), RunItBackV1Renderer::new);
		CuriosRendererRegistry.register(BraretoModItems.RUN_IT_BACK_V_2.get(), RunItBackV2Renderer::new);
		CuriosRendererRegistry.register(BraretoModItems.RUN_IT_BACK_V_3.get(), RunItBackV3Renderer::new);
		CuriosRendererRegistry.register(BraretoModItems.RUN_IT_BACK_V_4.get(), RunItBackV4Renderer::new);
		CuriosRendererRegistry.register(BraretoModItems.RUN_IT_BACK_V_5.get(), RunItBackV5Renderer::new);
        CuriosRendererRegistry.register(BraretoModItems.WIND_UP_V_1.get(), WindUpV1Renderer::new);
		CuriosRendererRegistry.register(BraretoModItems.WIND_UP_V_2.get(), WindUpV2Renderer::new);
		CuriosRendererRegistry.register(BraretoModItems.WIND_UP_V_3.get(), WindUpV3Renderer::new);
		CuriosRendererRegistry.register(BraretoModItems.WIND_UP_V_4.get(), WindUpV4Renderer::new);
        CuriosRendererRegistry.register(BraretoModItems.TP_BELL_V_1.get(), TpBellV1Renderer::new);
		CuriosRendererRegistry.register(BraretoModItems.TP_BELL_V_2.get(), TpBellV2Renderer::new);
		CuriosRendererRegistry.register(BraretoModItems.TP_BELL_V_3.get(), TpBellV3Renderer::new);
        CuriosRendererRegistry.register(BraretoModItems.REAPER_V_1.get(), ReaperV1Renderer::new);
		CuriosRendererRegistry.register(BraretoModItems.REAPER_V_2.get(), ReaperV2Renderer::new);
		CuriosRendererRegistry.register(BraretoModItems.REAPER_V_3.get(), ReaperV3Renderer::new);
		CuriosRendererRegistry.register(BraretoModItems.REAPER_V_4.get(), ReaperV4Renderer::new);
		CuriosRendererRegistry.register(BraretoModItems.REAPER_V_5.get(), ReaperV5Renderer::new);
        CuriosRendererRegistry.register(BraretoModItems.SMOKE_SCREEN_V_1.get(), SmokeScreenV1Renderer::new);
		CuriosRendererRegistry.register(BraretoModItems.SMOKE_SCREEN_V_2.get(), SmokeScreenV2Renderer::new);
		CuriosRendererRegistry.register(BraretoModItems.SMOKE_SCREEN_V_3.get(), SmokeScreenV3Renderer::new);
		CuriosRendererRegistry.register(BraretoModItems.SMOKE_SCREEN_V_4.get(), SmokeScreenV4Renderer::new);
        // These six DIMENSIONAL_TV items pair with the six layers that reuse the geometry
        // registered for KAMUI_BELL_1.
        CuriosRendererRegistry.register(BraretoModItems.DIMENSIONAL_TV_1.get(), DimensionalTV1Renderer::new);
		CuriosRendererRegistry.register(BraretoModItems.DIMENSIONAL_TV_2.get(), DimensionalTV2Renderer::new);
		CuriosRendererRegistry.register(BraretoModItems.DIMENSIONAL_TV_3.get(), DimensionalTV3Renderer::new);
		CuriosRendererRegistry.register(BraretoModItems.DIMENSIONAL_TV_4.get(), DimensionalTV4Renderer::new);
		CuriosRendererRegistry.register(BraretoModItems.DIMENSIONAL_TV_5.get(), DimensionalTV5Renderer::new);
		CuriosRendererRegistry.register(BraretoModItems.DIMENSIONAL_TV_6.get(), DimensionalTV6Renderer::new);
		CuriosRendererRegistry.register(BraretoModItems.RESURECT_V_1.get(), ResurectV1Renderer::new);
		CuriosRendererRegistry.register(BraretoModItems.RESURECT_V_2.get(), ResurectV2Renderer::new);
		CuriosRendererRegistry.register(BraretoModItems.RESURECT_V_3.get(), ResurectV3Renderer::new);
        CuriosRendererRegistry.register(BraretoModItems.PORTAL_V_1.get(), PortalV1Renderer::new);
		CuriosRendererRegistry.register(BraretoModItems.PORTAL_V_2.get(), PortalV2Renderer::new);
		CuriosRendererRegistry.register(BraretoModItems.PORTAL_V_3.get(), PortalV3Renderer::new);
		CuriosRendererRegistry.register(BraretoModItems.PORTAL_V_4.get(), PortalV4Renderer::new);
		CuriosRendererRegistry.register(BraretoModItems.PORTAL_V_5.get(), PortalV5Renderer::new);
        CuriosRendererRegistry.register(BraretoModItems.SACRED_BELL_V_1.get(), SacredBellV1Renderer::new);
		CuriosRendererRegistry.register(BraretoModItems.SACRED_BELL_V_2.get(), SacredBellV2Renderer::new);
		CuriosRendererRegistry.register(BraretoModItems.SACRED_BELL_V_3.get(), SacredBellV3Renderer::new);
		CuriosRendererRegistry.register(BraretoModItems.SACRED_BELL_V_4.get(), SacredBellV4Renderer::new);
		CuriosRendererRegistry.register(BraretoModItems.SACRED_BELL_V_5.get(), SacredBellV5Renderer::new);
        CuriosRendererRegistry.register(BraretoModItems.SHARD_BOW_V_1.get(), ShardBowV1Renderer::new);
		CuriosRendererRegistry.register(BraretoModItems.SHARD_BOW_V_2.get(), ShardBowV2Renderer::new);
		CuriosRendererRegistry.register(BraretoModItems.SHARD_BOW_V_3.get(), ShardBowV3Renderer::new);
		CuriosRendererRegistry.register(BraretoModItems.SHARD_BOW_V_4.get(), ShardBowV4Renderer::new);
		// The last five items mirror the five single-use models at the end of registerLayers.
		CuriosRendererRegistry.register(BraretoModItems.PAYBACK_BELL.get(), PaybackBellRenderer::new);
		CuriosRendererRegistry.register(BraretoModItems.CRAZY_SLOTS_BELL.get(), CrazySlotsBellRenderer::new);
		CuriosRendererRegistry.register(BraretoModItems.PRESERVATION.get(), PreservationRenderer::new);
		CuriosRendererRegistry.register(BraretoModItems.FLIGHT_RESONANCE.get(), FlightResonanceRenderer::new);
		// REPULSION_BELL ends both lists. A bell added after it also needs a layer entry at the
		// end of registerLayers and matching constants in BraretoModItems and
		// BraretoModLayerDefinitions.
		CuriosRendererRegistry.register(BraretoModItems.REPULSION_BELL.get(), RepulsionBellRenderer::new);
    }
}
