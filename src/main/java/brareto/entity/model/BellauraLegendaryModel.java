/*
 * Supplies GeckoLib with the render resources for BellauraLegendaryEntity. It uses the same
 * bellpoweraura animation and geometry files as the other bell aura models, and it builds the
 * texture path on each call from the entity's getTexture() name.
 */
package brareto.entity.model;

import brareto.entity.BellauraLegendaryEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BellauraLegendaryModel extends GeoModel<BellauraLegendaryEntity> {
    @Override
    public ResourceLocation getAnimationResource(BellauraLegendaryEntity bellauraLegendaryEntity) {
        return new ResourceLocation("brareto","animations/bellpoweraura.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(BellauraLegendaryEntity bellauraLegendaryEntity) {
        return new ResourceLocation("brareto","geo/bellpoweraura.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(BellauraLegendaryEntity bellauraLegendaryEntity) {
        // For example, "legend" resolves to brareto:textures/entities/legend.png; no fallback is
        // used if that file is absent.
        return new ResourceLocation("brareto","textures/entities/" + bellauraLegendaryEntity.getTexture() + ".png");
    }

}
