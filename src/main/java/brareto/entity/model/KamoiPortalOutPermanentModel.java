/*
 * Supplies GeckoLib with the render resources for KamoiPortalOutPermanentEntity. It reuses the
 * same kamuiportalanim animation and geometry as the other two portal models, so a change to those
 * files affects all three, while the texture comes from the entity itself.
 */
package brareto.entity.model;

import brareto.entity.KamoiPortalOutPermanentEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KamoiPortalOutPermanentModel extends GeoModel<KamoiPortalOutPermanentEntity> {
    @Override
    public ResourceLocation getAnimationResource(KamoiPortalOutPermanentEntity kamoiPortalOutPermanentEntity) {
        return new ResourceLocation("brareto","animations/kamuiportalanim.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(KamoiPortalOutPermanentEntity kamoiPortalOutPermanentEntity) {
        return new ResourceLocation("brareto","geo/kamuiportalanim.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(KamoiPortalOutPermanentEntity kamoiPortalOutPermanentEntity) {
        // A texture name of "perm" resolves to brareto:textures/entities/perm.png; the name is not
        // validated before the location is built.
        return new ResourceLocation("brareto","textures/entities/" + kamoiPortalOutPermanentEntity.getTexture() + ".png");
    }

}
