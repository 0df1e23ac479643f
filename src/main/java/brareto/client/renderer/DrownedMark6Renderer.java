/*
 * Renders DrownedMark6Entity as a mob with the Modelteleportmarkdronw geometry and a single
 * texture used by all instances.
 */
package brareto.client.renderer;

import brareto.client.model.Modelteleportmarkdronw;
import brareto.entity.DrownedMark6Entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DrownedMark6Renderer extends MobRenderer<DrownedMark6Entity, Modelteleportmarkdronw<DrownedMark6Entity>> {
	public DrownedMark6Renderer(EntityRendererProvider.Context context) {
		// The geometry comes from the layer baked under Modelteleportmarkdronw.LAYER_LOCATION, and
		// 0.5f sets the shadow radius MobRenderer draws.
		super(context, new Modelteleportmarkdronw(context.m_174023_(Modelteleportmarkdronw.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(DrownedMark6Entity entity) {
		// The entity parameter is unused, so every mark-6 entity gets this one texture.
		return new ResourceLocation("brareto:textures/entities/drowned_mark_6.png");
	}
}
