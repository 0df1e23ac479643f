/*
 * Renders AstralMeteorEntity through GeckoLib's GeoEntityRenderer, which does all the drawing,
 * using a new AstralMeteorModel passed to the superclass.
 */
package brareto.client.renderer;

import brareto.entity.AstralMeteorEntity;
import brareto.entity.model.AstralMeteorModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class AstralMeteorRenderer extends GeoEntityRenderer<AstralMeteorEntity> {
	public AstralMeteorRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AstralMeteorModel());
	}
}
