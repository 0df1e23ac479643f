/*
 * Renders KamoiPortalEntity with GeckoLib, where KamoiPortalModel supplies the geometry, texture
 * and animation resources.
 */
package brareto.client.renderer;

import brareto.entity.KamoiPortalEntity;
import brareto.entity.model.KamoiPortalModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class KamoiPortalRenderer extends GeoEntityRenderer<KamoiPortalEntity> {
	public KamoiPortalRenderer(EntityRendererProvider.Context renderManager) {
		// A fresh model is created per renderer.
		super(renderManager, new KamoiPortalModel());
	}
}
