/*
 * Renders BellAuraDrownedEntity through GeckoLib's GeoEntityRenderer, inheriting all drawing and
 * passing a new BellAuraDrownedModel to the superclass constructor.
 */
package brareto.client.renderer;

import brareto.entity.BellAuraDrownedEntity;
import brareto.entity.model.BellAuraDrownedModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BellAuraDrownedRenderer extends GeoEntityRenderer<BellAuraDrownedEntity> {
	public BellAuraDrownedRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BellAuraDrownedModel());
	}
}
