/*
 * Supplies GeckoLib with the render resources for KamoiPortalOutEntity in the brareto namespace.
 * It shares the kamuiportalanim animation and geometry files with the other portal models, so only
 * getTexture() distinguishes how it looks.
 */
package brareto.entity.model;

import brareto.entity.KamoiPortalOutEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KamoiPortalOutModel extends GeoModel<KamoiPortalOutEntity> {
    @Override
    public ResourceLocation getAnimationResource(KamoiPortalOutEntity kamoiPortalOutEntity) {
        return new ResourceLocation("brareto","animations/kamuiportalanim.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(KamoiPortalOutEntity kamoiPortalOutEntity) {
        return new ResourceLocation("brareto","geo/kamuiportalanim.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(KamoiPortalOutEntity kamoiPortalOutEntity) {
        // For example, "out" becomes brareto:textures/entities/out.png.
        return new ResourceLocation("brareto","textures/entities/" + kamoiPortalOutEntity.getTexture() + ".png");
    }

}
