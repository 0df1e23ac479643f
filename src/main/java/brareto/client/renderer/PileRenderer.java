/*
 * Renders PileEntity with GeckoLib, which takes the geometry, texture and animation resources from
 * PileModel.
 */
package brareto.client.renderer;

import brareto.entity.PileEntity;
import brareto.entity.model.PileModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class PileRenderer extends GeoEntityRenderer<PileEntity> {
	public PileRenderer(EntityRendererProvider.Context renderManager) {
		// A fresh PileModel is created for each renderer.
		super(renderManager, new PileModel());
	}
}
