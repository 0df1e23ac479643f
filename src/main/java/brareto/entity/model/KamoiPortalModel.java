/*
 * Supplies GeckoLib with the animation, geometry and texture locations for KamoiPortalEntity. The
 * kamuiportalanim animation and geometry are shared with the two other portal models, and the
 * texture varies per entity.
 */
package brareto.entity.model;

import brareto.entity.KamoiPortalEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KamoiPortalModel extends GeoModel<KamoiPortalEntity> {
    @Override
    public ResourceLocation getAnimationResource(KamoiPortalEntity kamoiPortal) {
        return new ResourceLocation("brareto","animations/kamuiportalanim.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(KamoiPortalEntity kamoiPortal) {
        return new ResourceLocation("brareto","geo/kamuiportalanim.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(KamoiPortalEntity kamoiPortalEntity) {
        // A name of "portal" gives brareto:textures/entities/portal.png, with the name used
        // unchanged.
        return new ResourceLocation("brareto","textures/entities/" + kamoiPortalEntity.getTexture() + ".png");
    }

}
