/*
 * Supplies GeckoLib with the animation, geometry and texture locations for AuraTeleportationEntity
 * in the brareto namespace. The two aurateleport files are shared by every instance, and the
 * texture comes from the entity's getTexture() name.
 */
package brareto.entity.model;

import brareto.entity.AuraTeleportationEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AuraTeleportationModel extends GeoModel<AuraTeleportationEntity> {
    @Override
    public ResourceLocation getAnimationResource(AuraTeleportationEntity auraTeleportation) {
        return new ResourceLocation("brareto","animations/aurateleport.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(AuraTeleportationEntity aura) {
        return new ResourceLocation("brareto","geo/aurateleport.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(AuraTeleportationEntity aura) {
        // The entity's name is placed between textures/entities/ and .png, so a name of "aura"
        // gives brareto:textures/entities/aura.png.
        return new ResourceLocation("brareto","textures/entities/" + aura.getTexture() + ".png");
    }

}
