/*
 * Supplies GeckoLib with the render resources for BellAuraEntity. The animation and geometry are
 * the shared bellpoweraura files, and the texture is chosen per entity from getTexture().
 */
package brareto.entity.model;

import brareto.entity.BellAuraEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BellAuraModel extends GeoModel<BellAuraEntity> {
    @Override
    public ResourceLocation getAnimationResource(BellAuraEntity aura) {
        return new ResourceLocation("brareto","animations/bellpoweraura.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(BellAuraEntity aura) {
        return new ResourceLocation("brareto","geo/bellpoweraura.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(BellAuraEntity aura) {
        // For example, "bell" becomes brareto:textures/entities/bell.png.
        return new ResourceLocation("brareto","textures/entities/" + aura.getTexture() + ".png");
    }

}
