/*
 * Binds each of the mod's entity types to the renderer that draws it, on the client only, during
 * the renderer registration event on the mod bus. Each entity type is looked up through its
 * registry object's get(), so this handler depends on entity registration having already finished
 * when the event fires. Most entries pass a dedicated renderer class's constructor as the factory.
 * Four entries reuse the vanilla ThrownItemRenderer instead of a class of their own. An entity
 * type added to the registry needs a matching line here to get a renderer from this class.
 */
package brareto.init;

import brareto.client.renderer.AstralKhightRenderer;
import brareto.client.renderer.AstralKnightProjectileRenderer;
import brareto.client.renderer.AstralMeteorRenderer;
import brareto.client.renderer.AuraTeleportationRenderer;
import brareto.client.renderer.BellAuraDrownedRenderer;
import brareto.client.renderer.BellAuraRenderer;
import brareto.client.renderer.BellAuraVowRenderer;
import brareto.client.renderer.BellauraCorruptRenderer;
import brareto.client.renderer.BellauraLegendaryRenderer;
import brareto.client.renderer.DrownedMark1Renderer;
import brareto.client.renderer.DrownedMark2Renderer;
import brareto.client.renderer.DrownedMark3Renderer;
import brareto.client.renderer.DrownedMark4Renderer;
import brareto.client.renderer.DrownedMark5Renderer;
import brareto.client.renderer.DrownedMark6Renderer;
import brareto.client.renderer.GlobalWaypointRenderer;
import brareto.client.renderer.KamoiPortalOutPermanentRenderer;
import brareto.client.renderer.KamoiPortalOutRenderer;
import brareto.client.renderer.KamoiPortalRenderer;
import brareto.client.renderer.PaybackAuraRenderer;
import brareto.client.renderer.PileRenderer;
import brareto.client.renderer.PreservationAuraRenderer;
import brareto.client.renderer.ReperRenderer;
import brareto.client.renderer.ResurectionParticleProjectileRenderer;
import brareto.client.renderer.RunitBackentityRenderer;
import brareto.client.renderer.SacredFieldAuraRenderer;
import brareto.client.renderer.ShardBowProjectileRenderer;
import brareto.client.renderer.WayPoint1Renderer;
import brareto.client.renderer.WayPoint2Renderer;
import brareto.client.renderer.WayPoint3Renderer;
import brareto.client.renderer.Waypoint4Renderer;
import brareto.client.renderer.Waypoint5Renderer;
import brareto.client.renderer.Waypoint6Renderer;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this class from being registered on a dedicated server, where the client
 * renderer classes are absent.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BraretoModEntityRenderers {
	/**
	 * The constructor references are stored as factories, not called here; each one receives an
	 * EntityRendererProvider.Context later, when the game builds its entity renderers.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each call maps one entity type to one factory, so the order of calls between distinct
		// types does not matter.
		event.registerEntityRenderer(BraretoModEntities.WAY_POINT_1.get(), WayPoint1Renderer::new);
		event.registerEntityRenderer(BraretoModEntities.REPER.get(), ReperRenderer::new);
		event.registerEntityRenderer(BraretoModEntities.DROWNED_MARK_1.get(), DrownedMark1Renderer::new);
		event.registerEntityRenderer(BraretoModEntities.AURA_TELEPORTATION.get(), AuraTeleportationRenderer::new);
		event.registerEntityRenderer(BraretoModEntities.DROWNED_MARK_2.get(), DrownedMark2Renderer::new);
		event.registerEntityRenderer(BraretoModEntities.DROWNED_MARK_3.get(), DrownedMark3Renderer::new);
		event.registerEntityRenderer(BraretoModEntities.WAY_POINT_2.get(), WayPoint2Renderer::new);
		event.registerEntityRenderer(BraretoModEntities.WAY_POINT_3.get(), WayPoint3Renderer::new);
		event.registerEntityRenderer(BraretoModEntities.BELL_AURA.get(), BellAuraRenderer::new);
		event.registerEntityRenderer(BraretoModEntities.KAMOI_PORTAL.get(), KamoiPortalRenderer::new);
		event.registerEntityRenderer(BraretoModEntities.KAMOI_PORTAL_OUT.get(), KamoiPortalOutRenderer::new);
		event.registerEntityRenderer(BraretoModEntities.RUNIT_BACKENTITY.get(), RunitBackentityRenderer::new);
		event.registerEntityRenderer(BraretoModEntities.SACRED_FIELD_AURA.get(), SacredFieldAuraRenderer::new);
		event.registerEntityRenderer(BraretoModEntities.DROWNED_MARK_4.get(), DrownedMark4Renderer::new);
		event.registerEntityRenderer(BraretoModEntities.DROWNED_MARK_5.get(), DrownedMark5Renderer::new);
		event.registerEntityRenderer(BraretoModEntities.DROWNED_MARK_6.get(), DrownedMark6Renderer::new);
		event.registerEntityRenderer(BraretoModEntities.WAYPOINT_4.get(), Waypoint4Renderer::new);
		event.registerEntityRenderer(BraretoModEntities.WAYPOINT_5.get(), Waypoint5Renderer::new);
		event.registerEntityRenderer(BraretoModEntities.WAYPOINT_6.get(), Waypoint6Renderer::new);
		event.registerEntityRenderer(BraretoModEntities.GLOBAL_WAYPOINT.get(), GlobalWaypointRenderer::new);
		event.registerEntityRenderer(BraretoModEntities.KAMOI_PORTAL_OUT_PERMANENT.get(), KamoiPortalOutPermanentRenderer::new);
		event.registerEntityRenderer(BraretoModEntities.SHARD_BOW_PROJECTILE.get(), ShardBowProjectileRenderer::new);
		// ThrownItemRenderer draws the entity as a flat sprite of the item it supplies; its
		// generic bound requires the entity class to implement ItemSupplier, which is checked at
		// compile time.
		event.registerEntityRenderer(BraretoModEntities.BALA_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(BraretoModEntities.SOUL_VOLUNTEE_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(BraretoModEntities.COFUSING_SPARK_ITEM_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(BraretoModEntities.RESURECTION_PARTICLE_PROJECTILE.get(), ResurectionParticleProjectileRenderer::new);
		event.registerEntityRenderer(BraretoModEntities.PAYBACK_AURA.get(), PaybackAuraRenderer::new);
		event.registerEntityRenderer(BraretoModEntities.PRESERVATION_AURA.get(), PreservationAuraRenderer::new);
		// SOUL_VOLUNTE is a separate entity type from SOUL_VOLUNTEE_PROJECTILE above, so it needs
		// its own entry.
		event.registerEntityRenderer(BraretoModEntities.SOUL_VOLUNTE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(BraretoModEntities.BELLAURA_CORRUPT.get(), BellauraCorruptRenderer::new);
		event.registerEntityRenderer(BraretoModEntities.BELLAURA_LEGENDARY.get(), BellauraLegendaryRenderer::new);
		event.registerEntityRenderer(BraretoModEntities.BELL_AURA_DROWNED.get(), BellAuraDrownedRenderer::new);
		event.registerEntityRenderer(BraretoModEntities.BELL_AURA_VOW.get(), BellAuraVowRenderer::new);
		event.registerEntityRenderer(BraretoModEntities.ASTRAL_KHIGHT.get(), AstralKhightRenderer::new);
		event.registerEntityRenderer(BraretoModEntities.PILE.get(), PileRenderer::new);
		event.registerEntityRenderer(BraretoModEntities.ASTRAL_KNIGHT_PROJECTILE.get(), AstralKnightProjectileRenderer::new);
		// Each get() call here throws if its entity type has not been registered by the time this
		// event fires.
		event.registerEntityRenderer(BraretoModEntities.ASTRAL_METEOR.get(), AstralMeteorRenderer::new);
	}
}
