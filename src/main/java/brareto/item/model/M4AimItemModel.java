/*
 * Gives GeckoLib the geometry, animation and texture locations for rendering M4AimItem. Each
 * getter ignores the animatable passed in and returns a fixed path in the brareto namespace, the
 * same three paths M4ItemModel returns.
 */
package brareto.item.model;

import brareto.item.M4AimItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class M4AimItemModel extends GeoModel<M4AimItem> {

	@Override
	public ResourceLocation getAnimationResource(M4AimItem animatable) {
		return new ResourceLocation("brareto", "animations/m.cuatronim.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(M4AimItem animatable) {
		return new ResourceLocation("brareto", "geo/m.cuatronim.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(M4AimItem animatable) {
		return new ResourceLocation("brareto", "textures/item/mcuatro_extura.png");
	}

}
