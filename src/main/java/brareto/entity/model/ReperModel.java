/*
 * Supplies GeckoLib with the render resources for ReperEntity. It loads the auramalefica animation
 * and geometry files, which are fixed for every instance, and it builds the texture path from the
 * entity's getTexture() name.
 */
package brareto.entity.model;

import brareto.entity.ReperEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ReperModel extends GeoModel<ReperEntity> {
    @Override
    public ResourceLocation getAnimationResource(ReperEntity reperEntity) {
        return new ResourceLocation("brareto","animations/auramalefica.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ReperEntity reperEntity) {
        return new ResourceLocation("brareto","geo/auramalefica.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ReperEntity reperEntity) {
        // A name of "reaper" resolves to brareto:textures/entities/reaper.png.
        return new ResourceLocation("brareto","textures/entities/" + reperEntity.getTexture() + ".png");
    }

}
