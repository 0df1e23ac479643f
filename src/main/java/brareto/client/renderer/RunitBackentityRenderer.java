/*
 * Renders RunitBackentityEntity through GeckoLib, which takes geometry, texture and animation
 * resources from RunitBackentityModel.
 */
package brareto.client.renderer;

import brareto.entity.RunitBackentityEntity;
import brareto.entity.model.RunitBackentityModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RunitBackentityRenderer extends GeoEntityRenderer<RunitBackentityEntity> {
	public RunitBackentityRenderer(EntityRendererProvider.Context renderManager) {
		// Each renderer builds its own model instance.
		super(renderManager, new RunitBackentityModel());
	}
}
