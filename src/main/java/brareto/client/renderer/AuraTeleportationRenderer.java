/*
 * Renders AuraTeleportationEntity with GeckoLib's GeoEntityRenderer; all drawing is inherited, and
 * a fresh AuraTeleportationModel is supplied through the superclass constructor.
 */
package brareto.client.renderer;

import brareto.entity.AuraTeleportationEntity;
import brareto.entity.model.AuraTeleportationModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class AuraTeleportationRenderer extends GeoEntityRenderer<AuraTeleportationEntity> {
	public AuraTeleportationRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AuraTeleportationModel());
	}
}
