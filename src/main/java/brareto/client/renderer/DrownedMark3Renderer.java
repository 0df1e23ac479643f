/*
 * Draws DrownedMark3Entity as a mob, using the Modelteleportmarkdronw geometry and a single
 * texture for every instance.
 */
package brareto.client.renderer;

import brareto.client.model.Modelteleportmarkdronw;
import brareto.entity.DrownedMark3Entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DrownedMark3Renderer extends MobRenderer<DrownedMark3Entity, Modelteleportmarkdronw<DrownedMark3Entity>> {
	public DrownedMark3Renderer(EntityRendererProvider.Context context) {
		// The model comes from the layer baked under Modelteleportmarkdronw.LAYER_LOCATION, and
		// 0.5f is the shadow radius MobRenderer uses.
		super(context, new Modelteleportmarkdronw(context.m_174023_(Modelteleportmarkdronw.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(DrownedMark3Entity entity) {
		// The entity argument is not read, so every mark-3 entity gets this same texture path.
		return new ResourceLocation("brareto:textures/entities/drowned_mark_3.png");
	}
}
