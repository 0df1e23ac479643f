/*
 * Renders DrownedMark4Entity as a mob with the Modelteleportmarkdronw geometry and one fixed
 * texture shared by all instances.
 */
package brareto.client.renderer;

import brareto.client.model.Modelteleportmarkdronw;
import brareto.entity.DrownedMark4Entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DrownedMark4Renderer extends MobRenderer<DrownedMark4Entity, Modelteleportmarkdronw<DrownedMark4Entity>> {
	public DrownedMark4Renderer(EntityRendererProvider.Context context) {
		// The geometry is built from the layer baked under Modelteleportmarkdronw.LAYER_LOCATION,
		// and 0.5f is the shadow radius handed to MobRenderer.
		super(context, new Modelteleportmarkdronw(context.m_174023_(Modelteleportmarkdronw.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(DrownedMark4Entity entity) {
		// The entity is ignored here, so every mark-4 entity resolves to this same texture.
		return new ResourceLocation("brareto:textures/entities/drowned_mark_4.png");
	}
}
