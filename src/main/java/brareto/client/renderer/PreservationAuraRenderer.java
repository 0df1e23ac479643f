/*
 * Renders PreservationAuraEntity through GeckoLib, which takes geometry, texture and animations
 * from PreservationAuraModel.
 */
package brareto.client.renderer;

import brareto.entity.PreservationAuraEntity;
import brareto.entity.model.PreservationAuraModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class PreservationAuraRenderer extends GeoEntityRenderer<PreservationAuraEntity> {
	public PreservationAuraRenderer(EntityRendererProvider.Context renderManager) {
		// Each renderer instance creates its own model.
		super(renderManager, new PreservationAuraModel());
	}
}
