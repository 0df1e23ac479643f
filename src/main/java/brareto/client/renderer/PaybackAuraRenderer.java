/*
 * Renders PaybackAuraEntity with GeckoLib, which takes geometry, texture and animations from
 * PaybackAuraModel.
 */
package brareto.client.renderer;

import brareto.entity.PaybackAuraEntity;
import brareto.entity.model.PaybackAuraModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class PaybackAuraRenderer extends GeoEntityRenderer<PaybackAuraEntity> {
	public PaybackAuraRenderer(EntityRendererProvider.Context renderManager) {
		// The renderer owns a model instance of its own.
		super(renderManager, new PaybackAuraModel());
	}
}
