/*
 * Renders DrownedMark5Entity as a mob, reusing the Modelteleportmarkdronw geometry and giving
 * every instance the same texture.
 */
package brareto.client.renderer;

import brareto.client.model.Modelteleportmarkdronw;
import brareto.entity.DrownedMark5Entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DrownedMark5Renderer extends MobRenderer<DrownedMark5Entity, Modelteleportmarkdronw<DrownedMark5Entity>> {
	public DrownedMark5Renderer(EntityRendererProvider.Context context) {
		// The model is baked from the Modelteleportmarkdronw.LAYER_LOCATION layer, and 0.5f is the
		// shadow radius passed to MobRenderer.
		super(context, new Modelteleportmarkdronw(context.m_174023_(Modelteleportmarkdronw.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(DrownedMark5Entity entity) {
		// No field of the entity is read, so every mark-5 instance shares this texture path.
		return new ResourceLocation("brareto:textures/entities/drowned_mark_5.png");
	}
}
