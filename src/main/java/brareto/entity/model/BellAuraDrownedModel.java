/*
 * Supplies GeckoLib with the render resources for BellAuraDrownedEntity. It reuses the same
 * bellpoweraura animation and geometry files as the other bell aura models, so this variant
 * differs from them only through its texture name.
 */
package brareto.entity.model;

import brareto.entity.BellAuraDrownedEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BellAuraDrownedModel extends GeoModel<BellAuraDrownedEntity> {
    @Override
    public ResourceLocation getAnimationResource(BellAuraDrownedEntity aura) {
        return new ResourceLocation("brareto","animations/bellpoweraura.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(BellAuraDrownedEntity aura) {
        return new ResourceLocation("brareto","geo/bellpoweraura.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(BellAuraDrownedEntity aura) {
        // A name of "drowned" resolves to brareto:textures/entities/drowned.png; the name is not
        // checked here.
        return new ResourceLocation("brareto","textures/entities/" + aura.getTexture() + ".png");
    }

}
