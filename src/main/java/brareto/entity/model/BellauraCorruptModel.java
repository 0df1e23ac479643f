/*
 * Supplies GeckoLib with the render resources for BellauraCorruptEntity, all in the brareto
 * namespace. The animation and geometry are the shared bellpoweraura files, so only the texture
 * from getTexture() sets this variant apart.
 */
package brareto.entity.model;

import brareto.entity.BellauraCorruptEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BellauraCorruptModel extends GeoModel<BellauraCorruptEntity> {
    @Override
    public ResourceLocation getAnimationResource(BellauraCorruptEntity bellauraCorruptEntity) {
        return new ResourceLocation("brareto","animations/bellpoweraura.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(BellauraCorruptEntity bellauraCorruptEntity) {
        return new ResourceLocation("brareto","geo/bellpoweraura.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(BellauraCorruptEntity bellauraCorruptEntity) {
        // A texture name of "corrupt" gives brareto:textures/entities/corrupt.png, and the name is
        // taken exactly as the entity returns it.
        return new ResourceLocation("brareto","textures/entities/" + bellauraCorruptEntity.getTexture() + ".png");
    }

}
