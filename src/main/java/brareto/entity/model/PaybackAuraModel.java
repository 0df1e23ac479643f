/*
 * Supplies GeckoLib with the animation, geometry and texture locations for rendering
 * PaybackAuraEntity. The paybackaura animation and geometry are fixed for every instance, and the
 * texture is picked per entity.
 */
package brareto.entity.model;

import brareto.entity.PaybackAuraEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PaybackAuraModel extends GeoModel<PaybackAuraEntity> {
    @Override
    public ResourceLocation getAnimationResource(PaybackAuraEntity paybackAura) {
        return new ResourceLocation("brareto","animations/paybackaura.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(PaybackAuraEntity paybackAura) {
        return new ResourceLocation("brareto","geo/paybackaura.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(PaybackAuraEntity paybackAura) {
        // The texture file is textures/entities/<getTexture()>.png in the brareto
        // namespace.
        return new ResourceLocation("brareto","textures/entities/" + paybackAura.getTexture() + ".png");
    }

}
