/*
 * Supplies GeckoLib with the animation, geometry and texture locations for SacredFieldAuraEntity,
 * all in the brareto namespace. The sacredfieldaura animation and geometry are the same for every
 * instance, and the texture is decided per entity.
 */
package brareto.entity.model;

import brareto.entity.SacredFieldAuraEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SacredFieldAuraModel extends GeoModel<SacredFieldAuraEntity> {
    @Override
    public ResourceLocation getAnimationResource(SacredFieldAuraEntity sacredField) {
        return new ResourceLocation("brareto","animations/sacredfieldaura.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(SacredFieldAuraEntity sacredField) {
        return new ResourceLocation("brareto","geo/sacredfieldaura.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(SacredFieldAuraEntity sacredField) {
        // The texture is chosen per entity as textures/entities/<getTexture()>.png in
        // brareto.
        return new ResourceLocation("brareto","textures/entities/" + sacredField.getTexture() + ".png");
    }

}
