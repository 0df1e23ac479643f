/*
 * Renders SacredFieldAuraEntity with GeckoLib, which takes geometry, texture and animations from
 * SacredFieldAuraModel.
 */
package brareto.client.renderer;

import brareto.entity.SacredFieldAuraEntity;
import brareto.entity.model.SacredFieldAuraModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SacredFieldAuraRenderer extends GeoEntityRenderer<SacredFieldAuraEntity> {
	public SacredFieldAuraRenderer(EntityRendererProvider.Context renderManager) {
		// A fresh model is created for each renderer instance.
		super(renderManager, new SacredFieldAuraModel());
	}
}
