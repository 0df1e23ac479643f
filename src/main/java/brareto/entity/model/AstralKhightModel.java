/*
 * Supplies GeckoLib with the animation, geometry and texture locations used to render
 * AstralKhightEntity, all in the brareto namespace. The animation and geometry paths are fixed, so
 * every instance shares them. The texture path is built on each call from the entity's own
 * getTexture() name.
 */
package brareto.entity.model;

import brareto.entity.AstralKhightEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AstralKhightModel extends GeoModel<AstralKhightEntity> {
    @Override
    public ResourceLocation getAnimationResource(AstralKhightEntity astralKhightEntity) {
        return new ResourceLocation("brareto","animations/astral_golem_reanimated_lol.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(AstralKhightEntity astralKhightEntity) {
        return new ResourceLocation("brareto","geo/astral_golem_reanimated_lol.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(AstralKhightEntity astralKhightEntity) {
        // A texture name of "blue" gives brareto:textures/entities/blue.png; the name is used
        // exactly as returned, with no check that the file exists.
        return new ResourceLocation("brareto","textures/entities/" + astralKhightEntity.getTexture() + ".png");
    }

}
