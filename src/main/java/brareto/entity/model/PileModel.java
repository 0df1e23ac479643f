/*
 * Supplies GeckoLib with the render resources for PileEntity. The pile animation and geometry
 * files are fixed, and the texture is resolved per entity from getTexture().
 */
package brareto.entity.model;

import brareto.entity.PileEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PileModel extends GeoModel<PileEntity> {

    @Override
    public ResourceLocation getAnimationResource(PileEntity entity) {
        return new ResourceLocation("brareto","animations/pile.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(PileEntity entity) {
        return new ResourceLocation("brareto","geo/pile.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(PileEntity entity) {
        // A name of "pile" gives brareto:textures/entities/pile.png.
        return new ResourceLocation("brareto","textures/entities/"+entity.getTexture()+".png");
    }
}
