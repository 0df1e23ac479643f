/*
 * Renders AstralKhightEntity with GeckoLib's GeoEntityRenderer, inheriting all drawing and handing
 * a new AstralKhightModel to the superclass constructor.
 */
package brareto.client.renderer;

import brareto.entity.AstralKhightEntity;
import brareto.entity.model.AstralKhightModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class AstralKhightRenderer extends GeoEntityRenderer<AstralKhightEntity> {
	public AstralKhightRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AstralKhightModel());
	}
}
