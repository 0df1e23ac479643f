/*
 * Renders BellAuraEntity via GeckoLib's GeoEntityRenderer, with drawing inherited and a new
 * BellAuraModel handed to the superclass.
 */
package brareto.client.renderer;

import brareto.entity.BellAuraEntity;
import brareto.entity.model.BellAuraModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BellAuraRenderer extends GeoEntityRenderer<BellAuraEntity> {
	public BellAuraRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BellAuraModel());
	}
}
