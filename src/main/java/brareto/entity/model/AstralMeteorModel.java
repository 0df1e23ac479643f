/*
 * Supplies GeckoLib with the resource locations for rendering AstralMeteorEntity. Every meteor
 * shares one animation file and one geometry file, and only the texture varies from one entity to
 * another.
 */
package brareto.entity.model;

import brareto.entity.AstralMeteorEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AstralMeteorModel extends GeoModel<AstralMeteorEntity> {
    @Override
    public ResourceLocation getAnimationResource(AstralMeteorEntity metor) {
        return new ResourceLocation("brareto","animations/astral_meteor.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(AstralMeteorEntity metor) {
        return new ResourceLocation("brareto","geo/astral_meteor.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(AstralMeteorEntity metor) {
        // The entity's texture name becomes the file textures/entities/<name>.png in the
        // brareto namespace.
        return new ResourceLocation("brareto","textures/entities/" + metor.getTexture() + ".png");
    }

}
