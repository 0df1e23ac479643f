/*
 * Renders BellauraCorruptEntity with GeckoLib's GeoEntityRenderer, inheriting all drawing and
 * supplying a new BellauraCorruptModel to the superclass constructor.
 */
package brareto.client.renderer;

import brareto.entity.BellauraCorruptEntity;
import brareto.entity.model.BellauraCorruptModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BellauraCorruptRenderer extends GeoEntityRenderer<BellauraCorruptEntity> {
	public BellauraCorruptRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BellauraCorruptModel());
	}
}
