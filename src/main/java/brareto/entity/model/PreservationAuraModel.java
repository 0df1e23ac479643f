/*
 * Supplies GeckoLib with the animation, geometry and texture locations for PreservationAuraEntity
 * in the brareto namespace. Every instance shares the preservationaura animation and geometry, and
 * getTexture() picks the image.
 */
package brareto.entity.model;

import brareto.entity.PreservationAuraEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PreservationAuraModel extends GeoModel<PreservationAuraEntity> {
    @Override
    public ResourceLocation getAnimationResource(PreservationAuraEntity preservationAura) {
        return new ResourceLocation("brareto","animations/preservationaura.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(PreservationAuraEntity preservationAura) {
        return new ResourceLocation("brareto","geo/preservationaura.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(PreservationAuraEntity preservationAura) {
        // For example, "shield" becomes brareto:textures/entities/shield.png; the name is used
        // exactly as the entity returns it.
        return new ResourceLocation("brareto","textures/entities/" + preservationAura.getTexture() + ".png");
    }

}
