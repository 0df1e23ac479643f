/*
 * Supplies GeckoLib with the render resources for RunitBackentityEntity, using the rb.entidad
 * animation and geometry files for every instance. The texture is the only resource that changes
 * from entity to entity.
 */
package brareto.entity.model;

import brareto.entity.RunitBackentityEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class RunitBackentityModel extends GeoModel<RunitBackentityEntity> {
    @Override
    public ResourceLocation getAnimationResource(RunitBackentityEntity runit) {
        return new ResourceLocation("brareto","animations/rb.entidad.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(RunitBackentityEntity runit) {
        return new ResourceLocation("brareto","geo/rb.entidad.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(RunitBackentityEntity runit) {
        // For example, "rb" gives brareto:textures/entities/rb.png, with the name not checked
        // here.
        return new ResourceLocation("brareto","textures/entities/" + runit.getTexture() + ".png");
    }

}
