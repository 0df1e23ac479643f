/*
 * Renders ReperEntity with GeckoLib, which takes geometry, texture and animations from ReperModel.
 */
package brareto.client.renderer;

import brareto.entity.ReperEntity;
import brareto.entity.model.ReperModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ReperRenderer extends GeoEntityRenderer<ReperEntity> {
	public ReperRenderer(EntityRendererProvider.Context renderManager) {
		// Each renderer creates its own ReperModel.
		super(renderManager, new ReperModel());
	}
}
