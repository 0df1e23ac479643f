/*
 * Renders BellAuraVowEntity through GeckoLib's GeoEntityRenderer, inheriting the drawing and
 * giving the superclass a new BellAuraVowModel.
 */
package brareto.client.renderer;

import brareto.entity.BellAuraVowEntity;
import brareto.entity.model.BellAuraVowModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BellAuraVowRenderer extends GeoEntityRenderer<BellAuraVowEntity> {
	public BellAuraVowRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BellAuraVowModel());
	}
}
