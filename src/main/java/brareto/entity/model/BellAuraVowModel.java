/*
 * Supplies GeckoLib with the animation, geometry and texture locations for BellAuraVowEntity. It
 * shares the bellpoweraura animation and geometry files with the other bell aura models, so
 * changing those files affects every one of them.
 */
package brareto.entity.model;

import brareto.entity.BellAuraVowEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BellAuraVowModel extends GeoModel<BellAuraVowEntity> {
    @Override
    public ResourceLocation getAnimationResource(BellAuraVowEntity entity) {
        // This is the same path the other bell aura models return, so an edit to this animation
        // file also changes how those auras move.
        return new ResourceLocation("brareto","animations/bellpoweraura.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(BellAuraVowEntity entity) {
        return new ResourceLocation("brareto","geo/bellpoweraura.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(BellAuraVowEntity entity) {
        // Appends ".png" to the entity's texture name under textures/entities/ in brareto.
        return new ResourceLocation("brareto","textures/entities/" + entity.getTexture() + ".png");
    }

}
