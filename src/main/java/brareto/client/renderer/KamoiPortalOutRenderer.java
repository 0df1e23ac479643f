/*
 * Renders KamoiPortalOutEntity through GeckoLib, which takes geometry, texture and animation
 * resources from KamoiPortalOutModel.
 */
package brareto.client.renderer;

import brareto.entity.KamoiPortalOutEntity;
import brareto.entity.model.KamoiPortalOutModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class KamoiPortalOutRenderer extends GeoEntityRenderer<KamoiPortalOutEntity> {
	public KamoiPortalOutRenderer(EntityRendererProvider.Context renderManager) {
		// Each renderer gets its own model object.
		super(renderManager, new KamoiPortalOutModel());
	}
}
