/*
 * Supplies GeckoLib with fixed geometry, animation and texture paths for M4Item, ignoring the
 * animatable argument. They are the same three files that M4AimItemModel uses, so renaming one of
 * them affects both items.
 */
package brareto.item.model;

import brareto.item.M4Item;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class M4ItemModel extends GeoModel<M4Item> {

	@Override
	public ResourceLocation getAnimationResource(M4Item animatable) {
		return new ResourceLocation("brareto", "animations/m.cuatronim.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(M4Item animatable) {
		return new ResourceLocation("brareto", "geo/m.cuatronim.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(M4Item animatable) {
		return new ResourceLocation("brareto", "textures/item/mcuatro_extura.png");
	}

}
