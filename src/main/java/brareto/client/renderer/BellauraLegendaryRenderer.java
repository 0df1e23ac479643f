/*
 * Renders BellauraLegendaryEntity through GeckoLib's GeoEntityRenderer, with drawing inherited and
 * a new BellauraLegendaryModel passed to the superclass constructor.
 */
package brareto.client.renderer;

import brareto.entity.BellauraLegendaryEntity;
import brareto.entity.model.BellauraLegendaryModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BellauraLegendaryRenderer extends GeoEntityRenderer<BellauraLegendaryEntity> {
	public BellauraLegendaryRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BellauraLegendaryModel());
	}
}
