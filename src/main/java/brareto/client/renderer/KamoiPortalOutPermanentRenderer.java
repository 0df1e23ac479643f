/*
 * Renders KamoiPortalOutPermanentEntity through GeckoLib, which takes the geometry, texture and
 * animations from KamoiPortalOutPermanentModel.
 */
package brareto.client.renderer;

import brareto.entity.KamoiPortalOutPermanentEntity;
import brareto.entity.model.KamoiPortalOutPermanentModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class KamoiPortalOutPermanentRenderer extends GeoEntityRenderer<KamoiPortalOutPermanentEntity> {
	public KamoiPortalOutPermanentRenderer(EntityRendererProvider.Context renderManager) {
		// Each renderer builds its own model instance.
		super(renderManager, new KamoiPortalOutPermanentModel());
	}
}
